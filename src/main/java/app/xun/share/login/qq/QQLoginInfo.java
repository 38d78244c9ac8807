package app.xun.share.login.qq;

/**
 * The base result of a QQ login that QQLoginResponseInfo holds beside the user's profile. The
 * library only passes it on, so it holds no members of its own yet.
 */
public class QQLoginInfo {
}

package app.xun.share.login.qq;

/**
 * The simple user profile that QQLoginResponseInfo holds beside the base login result. The
 * library only passes it on, so it holds no members of its own yet.
 */
public class UserSimpleInfo {
}

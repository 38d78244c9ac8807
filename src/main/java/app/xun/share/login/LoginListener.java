/*
 * Receives a login's outcome: three identifier strings on success, or an error message.
 */
package app.xun.share.login;

public interface LoginListener {

    public void onSuccessed(String token, String openId, String imUserId);

    public void onFailed(String errorMsg);

}

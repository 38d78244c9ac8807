/*
 * Starts a login, reports through a listener, and receives forwarded activity results.
 */
package app.xun.share.login;

import android.content.Intent;

public interface LoginHelper {

    public void login();

    public void setLoginListener(LoginListener listener);

    public void onActivityResult(int requestCode, int resultCode, Intent data);

}

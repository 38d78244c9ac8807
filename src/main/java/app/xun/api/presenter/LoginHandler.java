/*
 * Adds the need-login event to the handler chain. On message 10 it calls onNeedLogin, if the
 * callback implements LoginCallback, after the parent has handled the progress codes.
 */
package app.xun.api.presenter;

import android.content.Context;
import android.os.Message;

import app.xun.api.callback.ApiCallback;
import app.xun.api.callback.LoginCallback;

public class LoginHandler extends LoadingHandler {
    private ApiCallback callback;

    public LoginHandler(Context context, ApiCallback callback) {
        super(context, callback);
        this.callback = callback;
    }

    @Override
    protected void dispatchMessage(Context context, Message msg) {
        // Runs the start and end handling first. For code 10 the parent does nothing.
        super.dispatchMessage(context, msg);

        switch (msg.what) {
            case 10: // 需要登录
                if (callback instanceof LoginCallback) {
                    ((LoginCallback) callback).onNeedLogin();
                }
                break;
            default:
                break;
        }
    }
}

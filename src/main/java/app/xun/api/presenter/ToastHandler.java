/*
 * Delivers final results. Code 0 goes to onSuccess with msg.obj cast to T, and code 3 goes to
 * onError with the message string. When enabled, a short Toast shows that message first.
 */
package app.xun.api.presenter;

import android.content.Context;
import android.os.Message;
import android.widget.Toast;

import app.xun.api.callback.ApiCallback;

public class ToastHandler<T> extends LoginHandler {
    private ApiCallback<T> callback;
    private boolean showErrorMsg = false;

    public ToastHandler(Context context, ApiCallback<T> callback, boolean isShowErrorMsg) {
        super(context, callback);
        this.callback = callback;
        this.showErrorMsg = isShowErrorMsg;
    }

    @Override
    protected void dispatchMessage(Context context, Message msg) {
        super.dispatchMessage(context, msg);

        switch (msg.what) {
            case 0: // 请求成功
                // An unchecked cast: the sender must put a T in obj for code 0.
                callback.onSuccess((T) msg.obj);
                break;
            case 3: // 请求失败
                // The Toast is shown before onError, so the callback sees the failure after the
                // user does.
                if (showErrorMsg) {
                    Toast.makeText(context, (String) msg.obj, Toast.LENGTH_SHORT).show();
                }
                callback.onError((String) msg.obj);
                break;
            default:
                break;
        }
    }
}

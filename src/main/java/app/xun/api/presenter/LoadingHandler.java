/*
 * First level of the handler chain. It maps message 1 to onStart and message 2 to onEnd when the
 * callback also implements ProgressCallback. Subclasses call this method first and then handle
 * their own codes, so progress events are delivered before the result callbacks of the same
 * message.
 */
package app.xun.api.presenter;

import android.content.Context;
import android.os.Message;

import app.xun.api.callback.ApiCallback;
import app.xun.api.callback.CallbackMarker;
import app.xun.api.callback.ProgressCallback;

public class LoadingHandler extends ActivityBoundHandler {
    private ApiCallback callback;
    private CallbackMarker markerCallback;

    public LoadingHandler(Context context, ApiCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected void dispatchMessage(Context context, Message msg) {
        switch (msg.what) {
            case 1: // 请求开始
                // A callback that does not implement ProgressCallback gets no progress events. The
                // task still delivers its result normally.
                if (callback instanceof ProgressCallback) {
                    ((ProgressCallback) callback).onStart();
                } else if (markerCallback instanceof ProgressCallback) {
                    ((ProgressCallback) markerCallback).onStart();
                }
                break;
            case 2: // 请求结束
                if (callback instanceof ProgressCallback) {
                    ((ProgressCallback) callback).onEnd();
                } else if (markerCallback instanceof ProgressCallback) {
                    ((ProgressCallback) markerCallback).onEnd();
                }
                break;
            // Codes 0, 3, 4, 5 and 10 pass through here untouched, so the subclasses can handle
            // them.
            default:
                break;
        }
    }
}

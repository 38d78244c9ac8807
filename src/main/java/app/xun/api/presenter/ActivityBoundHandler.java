/*
 * Main-looper Handler that passes a message on only while its context is an Activity that is not
 * finishing. Subclasses do their work in dispatchMessage, and this guard lets them skip their own
 * lifecycle checks.
 */
package app.xun.api.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public abstract class ActivityBoundHandler extends Handler {
    private Context context;

    public ActivityBoundHandler(Context context) {
        super(Looper.getMainLooper());
        this.context = context;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);

        // An application context or any other non-Activity context fails this test, so every
        // message is dropped silently.
        if (context != null && context instanceof Activity && !((Activity) context).isFinishing()) {
            dispatchMessage(context, msg);
        }
    }

    protected abstract void dispatchMessage(Context context, Message msg);
}

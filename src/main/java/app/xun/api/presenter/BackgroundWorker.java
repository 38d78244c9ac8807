/*
 * Runs posted Runnables one at a time on a dedicated HandlerThread, named after the owning
 * Activity or Fragment class. startFor must run first, because handler is assigned only there and
 * post, cancel and stop all use it.
 */
package app.xun.api.presenter;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.v4.app.Fragment;

public class BackgroundWorker {
    private Handler handler;

    public void startFor(Activity activity){
        startThread(activity.getClass().getSimpleName());
    }

    public void startFor(Fragment fragment){
        startThread(fragment.getClass().getSimpleName());
    }

    private void startThread(String handlerThreadName){
        HandlerThread handlerThread = new HandlerThread(handlerThreadName);
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    /**
     * Pending work is cleared before the looper quits, so queued Runnables never run. The thread
     * ends once the looper stops.
     */
    public void stop() {
        handler.removeCallbacksAndMessages(null);
        handler.getLooper().quit();
    }

    public final boolean post(Runnable r) {
        return this.handler.post(r);
    }

    public final void cancel(Runnable r) {
        this.handler.removeCallbacks(r);
    }
}

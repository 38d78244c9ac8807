/*
 * Shows a short toast and keeps it in the static ToastUtil.toast field. Any toast still held there
 * is cancelled first, so this path shows at most one toast at a time.
 */
package app.xun.share.qq;

import android.app.Activity;
import android.widget.Toast;

final class ToastRunnable implements Runnable {
    final String message;
    final Activity activity;

    ToastRunnable(Activity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        // Cancelling and clearing before creating the new toast keeps the old one from staying on
        // screen behind it.
        if (ToastUtil.toast != null) {
            ToastUtil.toast.cancel();
            ToastUtil.toast = null;
        }
        ToastUtil.toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT);
        ToastUtil.toast.show();
    }
}

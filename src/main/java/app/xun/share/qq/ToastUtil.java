package app.xun.share.qq;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;

/**
 * Shows the share results as toasts and packs thumbnails into bytes for the WeChat messages.
 */
public class ToastUtil {

    /**
     * The short toast showing now; ToastRunnable cancels it before showing the next one.
     */
    static Toast toast;

    /**
     * Shows message as a short toast on the activity's main thread.
     */
    public static void showToast(Activity activity, String message) {
        // runOnUiThread lets callers on any thread show a toast, and it runs at once on the main
        // thread.
        activity.runOnUiThread(new ToastRunnable(activity, message));
    }

    /**
     * Shows message under its title as a long toast; it is not kept in the toast field, so
     * cancelToast leaves it showing.
     */
    public static void showToast(Context context, String message, String title) {
        // A null title shows as "null: " before the message, by string concatenation.
        Toast.makeText(context, title + ": " + message, Toast.LENGTH_LONG).show();
    }

    /**
     * Cancels the short toast that is showing, if there is one.
     */
    public static void cancelToast() {
        // Clearing the field makes a second call do nothing.
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    /**
     * Compresses bmp to JPEG bytes for a message thumbnail, recycling bmp afterwards when
     * needRecycle is true.
     */
    public static byte[] compressThumb(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Quality 85 on a 0 to 100 scale; JPEG keeps no alpha channel.
        bmp.compress(Bitmap.CompressFormat.JPEG, 85, output);
        if (needRecycle) {
            // Recycled only after compress has written the pixels to output; bmp cannot be drawn
            // after this.
            bmp.recycle();
        }
        return output.toByteArray();
    }
}

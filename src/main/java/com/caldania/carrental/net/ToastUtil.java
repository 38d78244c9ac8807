package com.caldania.carrental.net;

import android.widget.Toast;

import com.caldania.carrental.BaseApplication;

/**
 * Shows a short message from anywhere in the app, through the running application.
 */
public class ToastUtil {

    public static void show(String message) {
        // Uses the application context, so the message outlives the screen that asked for it; call
        // it on the main thread.
        Toast.makeText(BaseApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Same as show.
     */
    public static void showToast(String message) {
        show(message);
    }
}

/*
 * Requires two back presses within two seconds to finish the activity. The first press shows a
 * toast and schedules ResetExitFlagTask to clear exitPending, and the second press finishes the
 * activity.
 */
package com.caldania.core.util;

import android.app.Activity;
import android.widget.Toast;

import java.util.Timer;

/**
 * 双击退出程序
 */
public class DoubleBackExitHelper {
    private Activity activity;
    /**
     * Package-private so ResetExitFlagTask can clear it from the timer thread.
     */
    boolean exitPending;

    public DoubleBackExitHelper(Activity activity) {
        super();
        this.activity = activity;
        exitPending = false;
    }

    public void handleBackPress() {
        if (!exitPending) {
            exitPending = true;
            Toast.makeText(activity, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            new Timer().schedule(new ResetExitFlagTask(this), 2000);
        } else {
            activity.finish();
        }
    }
}

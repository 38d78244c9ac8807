package com.caldania.carrental.ui;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Dims the screen behind a pop-up while it shows and restores full brightness when it closes.
 */
public class WindowDimmer {

    public void onPopupShow(Activity activity) {
        setWindowAlpha(activity, 0.5f);
    }

    public void onPopupDismiss(Activity activity) {
        setWindowAlpha(activity, 1f);
    }

    /**
     * Alpha applies to the whole window, so each onPopupShow must be matched by onPopupDismiss or
     * the screen stays at half brightness.
     */
    private void setWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        // The changed params take effect only once written back here.
        activity.getWindow().setAttributes(params);
    }
}

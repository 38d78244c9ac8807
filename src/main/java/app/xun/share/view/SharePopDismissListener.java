/*
 * Runs when the share popup closes and sets the activity window's alpha back to 1.0, undoing the
 * 0.7 dimming applied in showWithConfig.
 */
package app.xun.share.view;

import android.view.WindowManager;
import android.widget.PopupWindow;

class SharePopDismissListener implements PopupWindow.OnDismissListener {
    final SharePopView owner;

    SharePopDismissListener(SharePopView view) {
        owner = view;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams layoutparams = owner.activity.getWindow().getAttributes();
        layoutparams.alpha = 1.0F;
        owner.activity.getWindow().setAttributes(layoutparams);
    }
}

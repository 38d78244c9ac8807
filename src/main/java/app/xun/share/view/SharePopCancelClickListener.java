/*
 * Handles the cancel button: dismisses the owner's popup, which also fires its dismiss listener.
 */
package app.xun.share.view;

import android.view.View;

class SharePopCancelClickListener implements View.OnClickListener {
    final SharePopView owner;

    SharePopCancelClickListener(SharePopView view) {
        owner = view;
    }

    @Override
    public void onClick(View view) {
        owner.popupWindow.dismiss();
    }
}

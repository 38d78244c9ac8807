/*
 * Handles the QQ button: closes the popup, then asks the owner's current share helper to share to
 * a QQ friend.
 */
package app.xun.share.view;

import android.view.View;

class SharePopQQClickListener implements View.OnClickListener {
    final SharePopView owner;

    SharePopQQClickListener(SharePopView view) {
        owner = view;
    }

    @Override
    public void onClick(View view) {
        owner.popupWindow.dismiss();
        owner.shareHelper.share2qqFirend();
    }
}

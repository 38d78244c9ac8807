/*
 * Handles the WeChat friend button: closes the popup, then asks the owner's current share helper
 * to share to a WeChat friend.
 */
package app.xun.share.view;

import android.view.View;

class SharePopWechatFriendClickListener implements View.OnClickListener {
    final SharePopView owner;

    SharePopWechatFriendClickListener(SharePopView view) {
        owner = view;
    }

    @Override
    public void onClick(View view) {
        owner.popupWindow.dismiss();
        owner.shareHelper.share2wetchatFirend();
    }
}

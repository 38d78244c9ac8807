/*
 * Handles the timeline button: closes the popup, then asks the owner's current share helper to
 * share to the WeChat timeline.
 */
package app.xun.share.view;

import android.view.View;

class SharePopWechatCircleClickListener implements View.OnClickListener {
    final SharePopView owner;

    SharePopWechatCircleClickListener(SharePopView view) {
        owner = view;
    }

    @Override
    public void onClick(View view) {
        owner.popupWindow.dismiss();
        owner.shareHelper.share2wetchatCirle();
    }
}

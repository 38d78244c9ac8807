package app.xun.share.view;

import android.view.View;

class SharePopView$4 implements View.OnClickListener {
    final SharePopView owner;

    SharePopView$4(SharePopView view) {
        owner = view;
    }

    @Override
    public void onClick(View view) {
        // Dismiss first, then start the QQ share whose result comes through onActivityResult.
        owner.popupWindow.dismiss();
        owner.shareHelper.share2qqFirend();
    }
}

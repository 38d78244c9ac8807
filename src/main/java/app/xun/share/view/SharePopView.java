package app.xun.share.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.xun.share.ResourceIds;
import app.xun.share.ShareConfig;
import app.xun.share.ShareData;

/**
 * Popup of share targets; the helper is chosen by which show overload is called.
 */
public class SharePopView {

    ShareHelper shareHelper;

    Activity activity;

    private LinearLayout wechatCircleButton;
    private LinearLayout wechatFriendButton;
    private LinearLayout qqButton;

    final PopupWindow popupWindow;

    public SharePopView(Activity activity) {
        this.activity = activity;
        View layout = LayoutInflater.from(activity).inflate(ResourceIds.ImageIds.ICON_ID, null);
        wechatFriendButton = (LinearLayout) layout.findViewById(ResourceIds.StringIds.FOURTH_ID);
        wechatCircleButton = (LinearLayout) layout.findViewById(ResourceIds.StringIds.THIRD_ID);
        qqButton = (LinearLayout) layout.findViewById(ResourceIds.StringIds.SECOND_ID);
        TextView cancel = (TextView) layout.findViewById(ResourceIds.StringIds.FIRST_ID);
        // Each listener reaches back into this view for popupWindow and shareHelper.
        cancel.setOnClickListener(new SharePopView$1(this));

        wechatFriendButton.setOnClickListener(new SharePopView$2(this));
        wechatCircleButton.setOnClickListener(new SharePopView$3(this));
        qqButton.setOnClickListener(new SharePopView$4(this));

        // Focusable, full width, sized to content.
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Semi-transparent black backdrop.
        ColorDrawable ColorPopDrawable = new ColorDrawable(0x90000000);
        popupWindow.setBackgroundDrawable(ColorPopDrawable);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(ResourceIds.StyleIds.STYLE_ID);
        // Restores window alpha dimmed in getShareConfigMode.
        popupWindow.setOnDismissListener(new SharePopView$5(this));
    }

    public void show(View view, ShareData data) {
        show(view, data, null);
    }

    public void show(View view, ShareData data, ShareConfig config) {

        // Replaced on every show, so results go to the latest helper only.
        shareHelper = new ShareWebHelperIml(activity, data);
        getShareConfigMode(view, config);
    }

    public void show(View view, Bitmap bitmap) {
        show(view, bitmap, null);
    }

    public void show(View view, Bitmap bitmap, ShareConfig config) {
        shareHelper = new ShareImgOnlyHelperIml(activity, bitmap);
        getShareConfigMode(view, config);
    }

    /**
     * Mode 1 hides QQ, mode 2 hides both WeChat buttons; null or 0 shows all. Hidden buttons are
     * never made visible again, so a later show with another mode keeps them hidden.
     */
    public void getShareConfigMode(View view, ShareConfig config) {
        if (config != null && config.getMode() != 0) {
            if (config.getMode() == 1) {
                qqButton.setVisibility(View.GONE);
            } else if (config.getMode() == 2) {
                wechatFriendButton.setVisibility(View.GONE);
                wechatCircleButton.setVisibility(View.GONE);
            }
        }

        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Dims the activity while the popup is up; undone on dismiss.
        lp.alpha = 0.7f;
        activity.getWindow().setAttributes(lp);

        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Must be called from the activity's onActivityResult for QQ callbacks to arrive.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (shareHelper != null) {
            shareHelper.onActivityResult(requestCode, resultCode, data);
        }
    }


}

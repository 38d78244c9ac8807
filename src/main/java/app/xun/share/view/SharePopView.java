/*
 * Builds a bottom popup with WeChat friend, WeChat timeline, QQ and cancel buttons, wiring each to
 * a small listener that reads this object's package-visible fields. Each show overload first sets
 * shareHelper, choosing a web-link helper for ShareData or an image helper for a Bitmap, so the
 * buttons act on whatever was shown last. Showing dims the activity window to 0.7 alpha, and the
 * dismiss listener restores it. The host activity must pass its onActivityResult calls here so a
 * QQ share can receive its result.
 */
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

public class SharePopView {

    /**
     * Replaced on every show and read by the button listeners, so it must be set before any button
     * can be clicked.
     */
    ShareHelper shareHelper;

    /**
     * Package-visible so the dismiss listener can reach the window and reset its alpha.
     */
    Activity activity;

    private LinearLayout wechatCircleButton;
    private LinearLayout wechatFriendButton;
    private LinearLayout qqButton;

    /**
     * Created once and reused across shows, so button visibility changes persist between them.
     */
    final PopupWindow popupWindow;

    public SharePopView(Activity activity) {
        this.activity = activity;
        View layout = LayoutInflater.from(activity).inflate(ResourceIds.LayoutIds.SHARE_POPUP, null);
        wechatFriendButton = (LinearLayout) layout.findViewById(ResourceIds.ViewIds.SHARE_WECHAT_FRIEND);
        wechatCircleButton = (LinearLayout) layout.findViewById(ResourceIds.ViewIds.SHARE_WECHAT_CIRCLE);
        qqButton = (LinearLayout) layout.findViewById(ResourceIds.ViewIds.SHARE_QQ);
        TextView cancel = (TextView) layout.findViewById(ResourceIds.ViewIds.SHARE_CANCEL);
        cancel.setOnClickListener(new SharePopCancelClickListener(this));

        wechatFriendButton.setOnClickListener(new SharePopWechatFriendClickListener(this));
        wechatCircleButton.setOnClickListener(new SharePopWechatCircleClickListener(this));
        qqButton.setOnClickListener(new SharePopQQClickListener(this));

        // The final true makes the popup focusable, and its width fills the screen while its
        // height wraps its content.
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Black at alpha 0x90, about 56% opaque, behind the popup content.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x90000000));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(ResourceIds.StyleIds.SHARE_POPUP_ANIMATION);
        // Restores window alpha dimmed in showWithConfig.
        popupWindow.setOnDismissListener(new SharePopDismissListener(this));
    }

    public void show(View view, ShareData data) {
        show(view, data, null);
    }

    public void show(View view, ShareData data, ShareConfig config) {

        // A fresh helper per show means a QQ share begun from an earlier show no longer receives
        // forwarded results.
        shareHelper = new ShareWebHelperIml(activity, data);
        showWithConfig(view, config);
    }

    public void show(View view, Bitmap bitmap) {
        show(view, bitmap, null);
    }

    public void show(View view, Bitmap bitmap, ShareConfig config) {
        shareHelper = new ShareImgOnlyHelperIml(activity, bitmap);
        showWithConfig(view, config);
    }

    /**
     * MODE_WECHAT hides QQ, MODE_QQ hides both WeChat buttons; null or MODE_BOTH shows all. Hidden
     * buttons are never made visible again, so a later show with another mode keeps them hidden.
     */
    public void showWithConfig(View view, ShareConfig config) {
        // Example: MODE_QQ hides both WeChat buttons and leaves QQ and cancel, while null or
        // MODE_BOTH skips this block and changes nothing.
        if (config != null && config.getMode() != ShareConfig.MODE_BOTH) {
            if (config.getMode() == ShareConfig.MODE_WECHAT) {
                qqButton.setVisibility(View.GONE);
            } else if (config.getMode() == ShareConfig.MODE_QQ) {
                wechatFriendButton.setVisibility(View.GONE);
                wechatCircleButton.setVisibility(View.GONE);
            }
        }

        // Dims the host window behind the popup, and SharePopDismissListener puts alpha back to
        // 1.0.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        activity.getWindow().setAttributes(lp);

        // Anchored to the bottom of the window that holds view, with zero offsets.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Does nothing before the first show, because shareHelper is still null.
        if (shareHelper != null) {
            shareHelper.onActivityResult(requestCode, resultCode, data);
        }
    }


}

/*
 * Shares a web link built from ShareData's title, description, icon and link to a WeChat friend,
 * the WeChat timeline or a QQ friend. The two WeChat methods build a new WeChatShareFacade per
 * call and keep nothing. The QQ method stores the QQShare it creates so that activity results
 * forwarded by SharePopView reach it.
 */
package app.xun.share.view;

import android.app.Activity;
import android.content.Intent;

import app.xun.share.ShareData;
import app.xun.share.ShareTarget;
import app.xun.share.qq.QQShare;
import app.xun.share.wechat.WeChatShareFacade;

class ShareWebHelperIml implements ShareHelper {
    private Activity activity;
    private ShareData shareData;
    /**
     * Set only by share2qqFirend, and each QQ share replaces it.
     */
    private QQShare qqShare;

    public ShareWebHelperIml(Activity activity, ShareData shareData) {
        this.activity = activity;
        this.shareData = shareData;
    }

    @Override
    public void share2wetchatFirend() {
        ShareTarget share = new WeChatShareFacade(activity, shareData.getTitle(), shareData.getDescription(), shareData.getIcon(), shareData.getLink());
        share.share();
    }

    @Override
    public void share2wetchatCirle() {
        ShareTarget share = new WeChatShareFacade(activity, shareData.getTitle(), shareData.getDescription(), shareData.getIcon(), shareData.getLink());
        share.shareToCircle();
    }

    @Override
    public void share2qqFirend() {
        // QQShare takes the icon before the description, unlike WeChatShareFacade, so keep this
        // argument order when editing.
        qqShare = new QQShare(activity, shareData.getTitle(), shareData.getIcon(), shareData.getDescription(), shareData.getLink());
        qqShare.share();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Before any QQ share, incoming results are ignored.
        if (qqShare != null) {
            qqShare.onActivityResult(requestCode, resultCode, data);
        }
    }
}

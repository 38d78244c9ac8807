/*
 * Shares a single bitmap to WeChat friends, the WeChat timeline or a QQ friend. Both WeChat
 * methods reuse one ImageShareTask built in the constructor, and QQ gets a new QQShare on each
 * call. SharePopView forwards activity results here, and they reach only the latest QQShare.
 */
package app.xun.share.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

import app.xun.share.ImageCacheUtil;
import app.xun.share.qq.QQShare;
import app.xun.share.wechat.ImageShareTask;

public class ShareImgOnlyHelperIml implements ShareHelper {

    private Activity activity;
    private Bitmap bitmap;
    private ImageShareTask imageShare;
    private QQShare qqShare;

    public ShareImgOnlyHelperIml(Activity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
        // Built once, so a scene set on it carries over to later sends.
        imageShare = new ImageShareTask(300, 300, activity, bitmap);
    }


    @Override
    public void share2wetchatFirend() {
        imageShare.send();
    }

    @Override
    public void share2wetchatCirle() {
        // The timeline scene is set on the shared task and never reset, so a later friend share from
        // this instance also goes to the timeline.
        imageShare.setScene(SendMessageToWX.Req.WXSceneTimeline);
        imageShare.send();
    }

    @Override
    public void share2qqFirend() {
        // QQ receives the string returned by ImageCacheUtil.saveTempBitmap rather than the bitmap,
        // and this runs again on every QQ share.
        String imgUrl = ImageCacheUtil.saveTempBitmap(bitmap, activity);
        qqShare = new QQShare(activity, imgUrl);
        qqShare.shareImage();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // qqShare stays null until the first QQ share, so earlier results are dropped.
        if (qqShare != null) {
            qqShare.onActivityResult(requestCode, resultCode, data);
        }
    }
}

/*
 * Entry point for sharing a web page to WeChat chat or timeline. Each share call starts a new
 * thread running ShareThumbnailTask, which loads the thumbnail, builds the request and sends it.
 * Share methods therefore return at once, and the package-private fields here are read and written
 * by that task.
 */
package app.xun.share.wechat;

import android.content.Context;
import android.util.Log;

import app.xun.share.ShareTarget;
import app.xun.share.ShareWebPage;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

public class WeChatShareFacade implements ShareTarget{
    /**
     * A non-null photoImgUrl replaces this value; ShareThumbnailTask falls back to the default URL
     * if it is null.
     */
    String photoUrl = "http://www.share-demo.example/update/demo/imgs/app_icon.png";
    final ShareWebPage webPage;
    /**
     * Set by the background task to the request it last built, so a later share replaces the value
     * from an earlier one.
     */
    WeChatShareTarget shareTask;
    Context context;

    public WeChatShareFacade(Context context, String title, String description, String photoImgUrl, String targetUrl) {
        this.context = context;
        if (photoImgUrl != null) {
            photoUrl = photoImgUrl;
        }
        Log.v("AA", "url:" + targetUrl);
        Log.v("AA", "photoImgUrl:" + photoImgUrl);
        this.webPage = new ShareWebPage(title, description, targetUrl);
    }

    @Override
    public void share() {
        Log.v(WeChatShareFacade.class.getSimpleName(), "share2Friend");
        shareWithScene(SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * Calls are not ordered: two quick shares run on separate threads and can send in either
     * order.
     */
    private void shareWithScene(int scene) {
        new Thread(new ShareThumbnailTask(this, scene)).start();
    }

    /**
     * 分享到朋友圈
     */
    @Override
    public void shareToCircle() {
        Log.v(WeChatShareFacade.class.getSimpleName(), "share2Circle");
        shareWithScene(SendMessageToWX.Req.WXSceneTimeline);
    }

}

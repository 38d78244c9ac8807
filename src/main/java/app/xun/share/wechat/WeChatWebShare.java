/*
 * Builds a WeChat web-page message from a ShareWebPage when constructed. The target URL becomes
 * the page link, and the title and description are copied. The thumbnail bitmap is scaled to the
 * given size and compressed into thumbData. The base class's send dispatches the message.
 */
package app.xun.share.wechat;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import app.xun.share.ShareWebPage;
import app.xun.share.qq.ToastUtil;

import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;

class WeChatWebShare extends WeChatShareBase {
    private Bitmap thumb;
    private int thumbWidth;
    private int thumbHeight;
    private ShareWebPage webPage;

    public WeChatWebShare(Context context, ShareWebPage webPage, Bitmap thumb, int thumbWidth, int thumbHeight) {
        super(context);
        this.webPage = webPage;
        this.thumb = thumb;
        this.thumbWidth = thumbWidth;
        this.thumbHeight = thumbHeight;
        setMessage(buildMessage());
    }

    private WXMediaMessage buildMessage() {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webPage.getTargetUrl();
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = webPage.getTitle();
        message.description = webPage.getDescription();
        // Scaling ignores the aspect ratio, so the 30×30 bitmap from ShareThumbnailTask becomes
        // 150×150.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, thumbWidth, thumbHeight, true);
        message.thumbData = ToastUtil.compressThumb(thumbBmp, true);
        // Logs the uncompressed size of the scaled bitmap in KiB; integer division drops any
        // remainder.
        Log.v("AA", "thumbData:" + thumbBmp.getByteCount() / 1024);
        return message;
    }
}

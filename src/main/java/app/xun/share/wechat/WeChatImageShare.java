/*
 * Builds a WeChat image message when constructed and stores it on the base request, so send only
 * has to dispatch it. The full bitmap becomes the image object, with an optional URL. A copy
 * scaled to width×height is compressed into the thumbnail bytes.
 */
package app.xun.share.wechat;

import android.content.Context;
import android.graphics.Bitmap;

import app.xun.share.qq.ToastUtil;

import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;

public class WeChatImageShare extends WeChatShareBase {
    private Bitmap bitmap;
    private String imageUrl;
    private int width;
    private int height;

    public WeChatImageShare(Context context, Bitmap bitmap, int width, int height) {
        this(context, bitmap, width, height, null);
    }

    /**
     * imageUrl may be null, in which case only the bitmap is attached.
     */
    public WeChatImageShare(Context context, Bitmap bitmap, int width, int height, String imageUrl) {
        super(context);
        this.bitmap = bitmap;
        this.width = width;
        this.height = height;
        this.imageUrl = imageUrl;

        setMessage(buildMessage());
    }
    private WXMediaMessage buildMessage() {
        WXMediaMessage message = new WXMediaMessage();
        WXImageObject image = new WXImageObject(bitmap);
        if (imageUrl != null) {
            image.imageUrl = imageUrl;
        }
        message.mediaObject = image;
        // createScaledBitmap ignores the aspect ratio: with width and height of 100, a 400×200
        // source gives a 100×100 thumbnail.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, width, height, true);
        if (bitmap != null && bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
        message.thumbData = ToastUtil.compressThumb(thumbBmp, true);
        return message;
    }
}

/*
 * Waits until send to build a WeChat image share. It keeps the bitmap, thumbnail size and scene,
 * then on send creates a WeChatImageShare, applies the scene and sends it.
 */
package app.xun.share.wechat;

import android.content.Context;
import android.graphics.Bitmap;

public class ImageShareTask implements WeChatShareTarget {
    private final int width;
    private final int height;
    private Bitmap bitmap;
    private WeChatImageShare imageShare;
    private Context context;
    /**
     * Stays 0 unless setScene is called; send applies whatever value it holds.
     */
    private int scene;

    public ImageShareTask(int width, int height, Context context, Bitmap bitmap) {
        super();
        this.width = width;
        this.height = height;
        this.bitmap = bitmap;
        this.context = context;
    }

    @Override
    public void setScene(int scene) {
        this.scene = scene;

    }

    @Override
    public void send() {
        // Each send builds a new share object, so each send gets a new request with its own
        // transaction id.
        imageShare = new WeChatImageShare(context, bitmap, width, height);
        imageShare.setScene(scene);
        imageShare.send();
    }

}

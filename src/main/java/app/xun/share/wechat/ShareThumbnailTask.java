/*
 * Background step of a WeChat web share. It loads the owner's photo with Glide as a 30×30 bitmap,
 * waiting until the load finishes. It then builds a WeChatWebShare with a 150×150 thumbnail for
 * the chosen scene and sends it. It writes into the owner's photoUrl and shareTask fields.
 */
package app.xun.share.wechat;

import android.graphics.Bitmap;

import com.caldania.log.TagLogger;
import com.bumptech.glide.Glide;

import java.util.concurrent.ExecutionException;

class ShareThumbnailTask implements Runnable {
    final WeChatShareFacade owner;
    final int scene;

    ShareThumbnailTask(WeChatShareFacade owner, int scene) {
        this.owner = owner;
        this.scene = scene;
    }

    @Override
    public void run() {
        try {
            // Falls back to the default icon URL when photoUrl is null, and stores that choice
            // back on the owner.
            owner.photoUrl = owner.photoUrl == null ? "http://www.share-demo.example/update/demo/imgs/app_icon.png" : owner.photoUrl;
            TagLogger.logVerbose(owner, "photoImgUrl:" + owner.photoUrl);
            // get() blocks until the load completes, so this cannot run on the main thread;
            // WeChatShareFacade starts it on a new Thread.
            Bitmap bm = Glide.with(owner.context).load(owner.photoUrl).asBitmap().into(30, 30).get();
            if (bm != null) {
                owner.shareTask = new WeChatWebShare(owner.context, owner.webPage, bm, 150, 150);
                owner.shareTask.setScene(scene);
                owner.shareTask.send();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
    }

}

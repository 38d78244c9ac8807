/*
 * Shares a web page or a local image to QQ, and shares to Qzone, through the Tencent SDK. The
 * constructor reads the app id from metadata and creates the SDK instance. Each share method fills
 * the params Bundle and hands it over with a new QQShareListener, which reports the outcome.
 * params is state shared between calls: share and shareImage replace it, and shareToCircle reuses
 * it.
 */
package app.xun.share.qq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import app.xun.share.AppConfig;
import app.xun.share.ShareTarget;
import app.xun.share.ShareWebPage;

import com.tencent.tauth.Tencent;

public class QQShare implements ShareTarget {
    private String imageUrl = "http://www.share-demo.example/update/demo/imgs/app_icon.png";
    protected Tencent tencent;
    private String title;
    private String description;
    private String targetUrl;
    Activity activity;

    protected Bundle params;

    /**
     * image replaces the default icon URL only when it is non-null. Every "tencent" substring is
     * removed from the metadata value, so a stored "tencent123" becomes the id "123".
     */
    public QQShare(Activity activity, String title, String image, String description, String targetUrl) {
        this.activity = activity;
        this.title = title;
        if (image != null) {
            imageUrl = image;
        }
        this.description = description;
        this.targetUrl = targetUrl;
        String appId = AppConfig.getMetaData(activity, "QQ_APP_ID");
        Log.v("QQShare", "appId:" + appId);

        tencent = Tencent.createInstance(appId.replace("tencent", ""), activity);
    }

    /**
     * Passes url as the image and leaves title, description and target URL null.
     */
    public QQShare(Activity activity, String url) {
        this(activity, null, url, null, null);
    }

    @Override
    public void share() {
        // Replaces any params left by shareImage, then adds the app name and image URL to the
        // web-page fields.
        this.fillWebParams(new ShareWebPage(title, description, targetUrl));
        params.putString("appName", "示例应用");
        params.putString("imageUrl", imageUrl);

        tencent.shareToQQ(activity, params, new QQShareListener(this.activity));
    }

    /**
     * The second put of req_type replaces the 1, so the Bundle goes out with req_type 5 and with
     * imageLocalUrl taken from imageUrl.
     */
    public void shareImage() {
        params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("targetUrl", "http://www.demo-home.example/");
        params.putString("appName", "示例应用");

        params.putInt("req_type", 5);
        params.putString("imageLocalUrl", imageUrl);
        tencent.shareToQQ(activity, params, new QQShareListener(this.activity));
    }

    @Override
    public void shareToCircle() {
        // Reuses params from the last share or shareImage call; before either has run, the web
        // page this share was made with is sent.
        if (params == null) {
            this.fillWebParams(new ShareWebPage(title, description, targetUrl));
        }
        tencent.shareToQzone(activity, params, new QQShareListener(this.activity));
    }

    /**
     * A fresh Bundle on each call keeps keys from an earlier request, such as imageLocalUrl, from
     * carrying over.
     */
    private void fillWebParams(ShareWebPage webPage) {
        params = new Bundle();

        params.putInt("req_type", 1);
        params.putString("title", webPage.getTitle());
        params.putString("summary", webPage.getDescription());
        params.putString("targetUrl", webPage.getTargetUrl());

    }

    /**
     * Passes the activity result to the SDK with a null listener.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Tencent.onActivityResultData(requestCode, resultCode, data, null);
    }

}

/*
 * Drives SharePopView by clicking the buttons in its popup content, then reads what reached the
 * WeChat and QQ SDK classes through their static lastRequest fields. setUp clears those fields, so
 * a request left over from one test cannot satisfy another test's assertion. A web-page share
 * loads its thumbnail from a local HTTP server, and the test has to keep idling the main looper
 * while that happens. A bitmap share is sent at once, apart from QQ's error callback. Native
 * graphics mode gives real pixel data to the bitmaps that are compressed and sent.
 */
package app.xun.share.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.caldania.carrental.R;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.AbsentWXAPI;
import com.tencent.tauth.Tencent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;

import app.xun.share.ShareConfig;
import app.xun.share.ShareData;

/**
 * A caller's activity opens the share pop-up and shares a web page or a bitmap through the WeChat
 * and QQ stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SharePopViewTest {
    private Activity activity;
    private View anchor;
    private SharePopView popView;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The activity's content frame is the anchor the popup is shown against.
        anchor = activity.findViewById(android.R.id.content);
        popView = new SharePopView(activity);
        AbsentWXAPI.lastRequest = null;
        Tencent.lastRequest = null;
    }

    /**
     * Clicking through the popup's own content view reaches the same buttons a user taps. Idling
     * afterwards runs anything the click posted to the main looper.
     */
    private void click(int id) {
        popView.popupWindow.getContentView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Makes a 60 by 60 bitmap of one colour. It is used as the shared image, or compressed to PNG
     * as the icon served over HTTP.
     */
    private static Bitmap solid(int color) {
        Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    @Test
    public void webPageGoesToWeChatFriendWithThumbnailAndToQQ() throws Exception {
        // The page's icon is served over http from this machine, as a web page's icon would be.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        solid(Color.RED).compress(Bitmap.CompressFormat.PNG, 100, png);
        final byte[] iconBytes = png.toByteArray();
        // Port 0 lets the system pick a free port, which is read back from getAddress to build the
        // icon URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/icon.png", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                exchange.sendResponseHeaders(200, iconBytes.length);
                exchange.getResponseBody().write(iconBytes);
                exchange.close();
            }
        });
        server.start();
        String icon = "http://localhost:" + server.getAddress().getPort() + "/icon.png";
        // The arguments are title, icon URL, summary and target URL, in that order; the WeChat and
        // QQ assertions below read them back in the same roles.
        ShareData data = new ShareData("租车优惠", icon, "周末八折", "http://localhost/article");

        popView.show(anchor, data);
        click(R.id.share_wechat_friend);
        // Picking a target closes the popup at once, before the thumbnail has arrived.
        assertFalse(popView.popupWindow.isShowing());
        // The thumbnail loads on a worker thread; Glide hands it over through the main looper.
        for (int i = 0; i < 500 && AbsentWXAPI.lastRequest == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The server is stopped only after the wait, because the thumbnail is fetched during it.
        server.stop(0);
        SendMessageToWX.Req req = AbsentWXAPI.lastRequest;
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("租车优惠", req.message.title);
        assertEquals("http://localhost/article", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        // A non-empty thumbData shows that the downloaded icon was attached to the message.
        assertTrue(req.message.thumbData.length > 0);
        // Only the first two characters of the app id are checked.
        assertEquals("wx", AbsentWXAPI.lastRequestAppId.substring(0, 2));

        // The same popup instance can be shown again after a share.
        popView.show(anchor, data);
        click(R.id.share_qq);
        assertEquals("qq", Tencent.lastRequestTarget);
        // A QQ page share carries req_type 1 and passes the icon URL through unchanged.
        assertEquals(1, Tencent.lastRequest.getInt("req_type"));
        assertEquals("周末八折", Tencent.lastRequest.getString("summary"));
        assertEquals(icon, Tencent.lastRequest.getString("imageUrl"));
    }

    @Test
    public void bitmapGoesToMomentsAndToQQThroughTempFile() {
        // A bitmap shared to Moments is sent as the image itself in a WXImageObject, not as a web
        // page.
        popView.show(anchor, solid(Color.BLUE));
        click(R.id.share_wechat_circle);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, AbsentWXAPI.lastRequest.scene);
        assertTrue(((WXImageObject) AbsentWXAPI.lastRequest.message.mediaObject).imageData.length > 0);

        popView.show(anchor, solid(Color.GREEN));
        // There is no idle after this click. The request and its temp file are checked before QQ's
        // error callback runs on the main looper.
        popView.popupWindow.getContentView().findViewById(R.id.share_qq).performClick();
        String path = Tencent.lastRequest.getString("imageLocalUrl");
        // A bitmap share to QQ carries req_type 5, and its picture travels as a local file path.
        assertEquals(5, Tencent.lastRequest.getInt("req_type"));
        assertTrue(new File(path).exists());
        // The absent QQ answers with an error: it is shown, and the temp image is removed.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.getTextOfLatestToast().toString().contains("没有安装手机QQ"));
        assertFalse(new File(path).exists());
        // Passing an activity result on to the view after the temp file is gone must complete
        // without throwing.
        popView.onActivityResult(10103, Activity.RESULT_OK, null);
    }

    @Test
    public void showDimsTheWindowAndCancelRestoresIt() {
        popView.show(anchor, solid(Color.BLUE));
        assertTrue(popView.popupWindow.isShowing());
        // The dimming is set on the host activity's window attributes, not on the popup, so
        // closing the popup has to put the alpha back.
        assertEquals(0.7f, activity.getWindow().getAttributes().alpha, 0.001f);
        click(R.id.share_cancel);
        assertFalse(popView.popupWindow.isShowing());
        assertEquals(1.0f, activity.getWindow().getAttributes().alpha, 0.001f);
    }

    @Test
    public void modeHidesQQOrTheWeChatButtons() {
        ShareConfig config = new ShareConfig();
        config.setMode(ShareConfig.MODE_WECHAT);
        // The three-argument show takes the config, and its mode decides which share buttons the
        // popup shows.
        popView.show(anchor, solid(Color.BLUE), config);
        View content = popView.popupWindow.getContentView();
        assertEquals(View.GONE, content.findViewById(R.id.share_qq).getVisibility());
        assertEquals(View.VISIBLE, content.findViewById(R.id.share_wechat_friend).getVisibility());

        // A fresh SharePopView is used, so the QQ-only check looks at a popup built only with that
        // mode.
        SharePopView qqOnly = new SharePopView(activity);
        config.setMode(ShareConfig.MODE_QQ);
        qqOnly.show(anchor, solid(Color.BLUE), config);
        content = qqOnly.popupWindow.getContentView();
        assertEquals(View.GONE, content.findViewById(R.id.share_wechat_friend).getVisibility());
        assertEquals(View.GONE, content.findViewById(R.id.share_wechat_circle).getVisibility());
        assertEquals(View.VISIBLE, content.findViewById(R.id.share_qq).getVisibility());
    }

    @Test
    public void qqFeedShareBeforeAnyOtherShareSendsThePage() {
        // QQShare is used directly, without the popup and with a null image. The Qzone request
        // still carries the target URL.
        new app.xun.share.qq.QQShare(activity, "租车优惠", null, "周末八折", "http://example.test/a").shareToCircle();
        assertEquals("qzone", Tencent.lastRequestTarget);
        assertEquals("http://example.test/a", Tencent.lastRequest.getString("targetUrl"));
    }
}

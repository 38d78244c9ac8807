/*
 * Shared request handling for WeChat shares. The constructor registers the app with the WeChat API
 * using the metadata app id and prepares a request that defaults to the chat (session) scene.
 * Subclasses attach a message through setMessage, callers may change the scene, and send
 * dispatches the request.
 */
package app.xun.share.wechat;

import android.content.Context;
import android.util.Log;

import app.xun.share.AppConfig;
import app.xun.share.ShareConfig;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public abstract class WeChatShareBase implements WeChatShareTarget {
    private final IWXAPI api;
    private SendMessageToWX.Req request;

    public WeChatShareBase(Context context) {
        String appId = AppConfig.getMetaData(context, "WETCHAT_APP_ID");
        Log.v("BaseShare", "appId:" + appId);
        api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);

        request = new SendMessageToWX.Req();
        // The current time in milliseconds is the transaction id, so two objects built in the same
        // millisecond get the same id.
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.scene = SendMessageToWX.Req.WXSceneSession;
    }

    @Override
    public void setScene(int scene) {
        request.scene = scene;
    }

    @Override
    public void send() {
        // Sets the ShareConfig flag to the share value before dispatch, for code that reads
        // getWantFlag later.
        ShareConfig.setWechatShareFlag();
        // The boolean from sendReq is only logged; the caller does not receive it.
        boolean sent = api.sendReq(request);
        Log.v(WeChatShareBase.class.getSimpleName(), "api.sendReq(req):" + sent);
    }

    /**
     * Subclasses call this from their constructors, so the request has its message before send
     * runs.
     */
    public void setMessage(WXMediaMessage message) {
        request.message = message;
    }
}

// Stand-in for the Tencent QQ SDK's Tencent entry point (no registry serves the SDK), for a device where
// the QQ app is not installed. shareToQQ shares to a QQ friend, shareToQzone to QZone. Each checks the
// request, keeps it as QQ would have received it (lastRequest and lastRequestTarget, for a test to read),
// and then reports to the listener, as an absent QQ does, that QQ is not installed.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

public class Tencent {
    /** The share kinds (req_type) the share library sends: a web page, and a local image. */
    static final int REQ_TYPE_DEFAULT = 1;
    static final int REQ_TYPE_IMAGE = 5;

    static final int ERROR_PARAM = -6;
    static final int ERROR_NOT_INSTALLED = -4;

    /** The last request that passed the check, as QQ would have received it, and where it was going. */
    public static Bundle lastRequest;
    public static String lastRequestTarget;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        if (TextUtils.isEmpty(appId)) {
            return null;
        }
        return new Tencent(appId);
    }

    /** Shares to a QQ friend. */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        send("qq", params, listener);
    }

    /** Shares to QZone. */
    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        send("qzone", params, listener);
    }

    private void send(String target, Bundle params, IUiListener listener) {
        String problem = check(params);
        if (problem != null) {
            listener.onError(new UiError(ERROR_PARAM, "传入参数有误!", problem));
            return;
        }
        Bundle request = new Bundle(params);
        request.putString("appId", appId);
        lastRequest = request;
        lastRequestTarget = target;
        listener.onError(new UiError(ERROR_NOT_INSTALLED, "没有安装手机QQ", "QQ is not installed on this device"));
    }

    /** What is wrong with the request, or null when QQ would take it. */
    private static String check(Bundle params) {
        if (params == null) {
            return "no params";
        }
        int reqType = params.getInt("req_type", REQ_TYPE_DEFAULT);
        if (reqType == REQ_TYPE_IMAGE) {
            return TextUtils.isEmpty(params.getString("imageLocalUrl")) ? "no imageLocalUrl" : null;
        }
        if (reqType == REQ_TYPE_DEFAULT) {
            if (TextUtils.isEmpty(params.getString("targetUrl"))) {
                return "no targetUrl";
            }
            return TextUtils.isEmpty(params.getString("title")) ? "no title" : null;
        }
        return "unknown req_type " + reqType;
    }

    /**
     * Hands a QQ screen's result to the listener. No QQ screen is ever opened here, so there is no
     * result of QQ's to hand on.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}

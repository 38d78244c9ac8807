// Part of the stand-in for the old WeChat SDK (no registry serves that SDK): the line to WeChat on a
// device where WeChat is not installed. A request that WeChat would take is kept as WeChat would have
// received it (lastRequest, for a test to read); then, as with an absent WeChat, nothing is sent and
// sendReq answers false.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

public final class AbsentWXAPI implements IWXAPI {
    /** The last well-formed request, and the app id it was made under. */
    public static SendMessageToWX.Req lastRequest;
    public static String lastRequestAppId;

    private String appId;

    AbsentWXAPI(String appId) {
        this.appId = appId;
    }

    /** Notes the app id; with no WeChat to register with, it answers false. */
    @Override
    public boolean registerApp(String appId) {
        this.appId = appId;
        return false;
    }

    @Override
    public boolean sendReq(SendMessageToWX.Req request) {
        if (request != null && request.checkArgs()) {
            lastRequest = request;
            lastRequestAppId = appId;
        }
        return false;
    }
}

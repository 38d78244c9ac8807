// Stand-in for the old WeChat SDK's IWXAPI (no registry serves that SDK): the app's line to WeChat.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean sendReq(SendMessageToWX.Req request);
}

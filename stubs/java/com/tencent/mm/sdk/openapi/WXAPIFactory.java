// Stand-in for the old WeChat SDK's WXAPIFactory (no registry serves that SDK): makes the app's line to
// WeChat, here one to a WeChat that is not installed (AbsentWXAPI).
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public final class WXAPIFactory {
    private WXAPIFactory() {
    }

    /**
     * Ignores context and checkSignature.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new AbsentWXAPI(appId);
    }
}

// Stand-in for the old WeChat SDK's SendMessageToWX (no registry serves that SDK): the request that sends
// a message to a WeChat chat (WXSceneSession) or to the moments (WXSceneTimeline).
package com.tencent.mm.sdk.modelmsg;

public final class SendMessageToWX {
    private SendMessageToWX() {
    }

    public static class Req {
        public static final int WXSceneSession = 0;
        public static final int WXSceneTimeline = 1;

        public String transaction;
        public WXMediaMessage message;
        public int scene;

        /** True when WeChat would take the request: a known scene and a well-formed message. */
        public boolean checkArgs() {
            if (scene != WXSceneSession && scene != WXSceneTimeline) {
                return false;
            }
            return message != null && message.checkArgs();
        }
    }
}

// Stand-in for the old WeChat SDK's WXWebpageObject (no registry serves that SDK): a web page's address
// sent as a message.
package com.tencent.mm.sdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    static final int MAX_URL_LENGTH = 10240;

    public String webpageUrl;

    @Override
    public boolean checkArgs() {
        return webpageUrl != null && webpageUrl.length() > 0 && webpageUrl.length() <= MAX_URL_LENGTH;
    }
}

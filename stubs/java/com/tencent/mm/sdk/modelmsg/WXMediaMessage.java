// Stand-in for the old WeChat SDK's WXMediaMessage (no registry serves that SDK): a message with a title,
// a description, a thumbnail and one media object (a web page or an image).
package com.tencent.mm.sdk.modelmsg;

public class WXMediaMessage {
    /** WeChat's limits on a message's parts. */
    static final int MAX_THUMB_BYTES = 32 * 1024;
    static final int MAX_TITLE_LENGTH = 512;
    static final int MAX_DESCRIPTION_LENGTH = 1024;

    /** The media a message carries. */
    public interface IMediaObject {
        boolean checkArgs();
    }

    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public WXMediaMessage() {
    }

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    /** True when WeChat would take the message. */
    boolean checkArgs() {
        if (thumbData != null && thumbData.length > MAX_THUMB_BYTES) {
            return false;
        }
        if (title != null && title.length() > MAX_TITLE_LENGTH) {
            return false;
        }
        if (description != null && description.length() > MAX_DESCRIPTION_LENGTH) {
            return false;
        }
        return mediaObject != null && mediaObject.checkArgs();
    }
}

// Stand-in for the old WeChat SDK's WXImageObject (no registry serves that SDK): an image sent as a
// message, as the picture's bytes and/or the address it can be fetched from (imageUrl).
package com.tencent.mm.sdk.modelmsg;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class WXImageObject implements WXMediaMessage.IMediaObject {
    static final int MAX_IMAGE_BYTES = 10 * 1024 * 1024;

    public byte[] imageData;
    public String imageUrl;

    /** Keeps the picture as JPEG bytes, the form WeChat receives it in. */
    public WXImageObject(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        imageData = out.toByteArray();
    }

    @Override
    public boolean checkArgs() {
        boolean hasData = imageData != null && imageData.length > 0;
        boolean hasUrl = imageUrl != null && imageUrl.length() > 0;
        if (!hasData && !hasUrl) {
            return false;
        }
        return !hasData || imageData.length <= MAX_IMAGE_BYTES;
    }
}

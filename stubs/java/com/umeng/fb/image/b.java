// Stand-in for umeng feedback's image scaler, under the name the feedback code calls (com.umeng.fb.image.b;
// no registry serves umeng feedback). a(Bitmap) makes a picture small enough to send: one whose longer
// side is over MAX_SIDE pixels comes back scaled down to it; a smaller one, or none, comes back as it is.
package com.umeng.fb.image;

import android.graphics.Bitmap;

public class b {
    static final int MAX_SIDE = 1280;

    public static Bitmap a(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int longer = Math.max(width, height);
        if (longer <= MAX_SIDE) {
            return bitmap;
        }
        float scale = (float) MAX_SIDE / longer;
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)),
                Math.max(1, Math.round(height * scale)), true);
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }
}

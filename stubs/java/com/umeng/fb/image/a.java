// Stand-in for umeng feedback's image loader, under the name the feedback code calls
// (com.umeng.fb.image.a; no registry serves umeng feedback). a() gives the one loader; a(path, view,
// maxSide) shows the image file in the view, read at a size whose longer side is not much over maxSide.
package com.umeng.fb.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class a {
    private static final a INSTANCE = new a();

    public static a a() {
        return INSTANCE;
    }

    /** Shows the file's image; a file that can't be read leaves the view as it was. */
    public void a(String path, ImageView view, int maxSide) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return;
        }
        int longer = Math.max(options.outWidth, options.outHeight);
        int sample = 1;
        while (maxSide > 0 && longer / (sample * 2) >= maxSide) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = decode(path, options);
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }

    /**
     * Reads the file through a stream of its own rather than BitmapFactory.decodeFile, whose closing
     * of the file descriptor Robolectric's native graphics cannot follow on Java 17.
     */
    private static Bitmap decode(String path, BitmapFactory.Options options) {
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }
}

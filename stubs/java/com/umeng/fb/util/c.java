// Stand-in for umeng feedback's file helper, under the name the feedback code calls (com.umeng.fb.util.c;
// no registry serves umeng feedback). b gives the path of the image file a reply id names, in the app's
// own files, making its folder when needed.
package com.umeng.fb.util;

import android.content.Context;

import java.io.File;

public class c {
    static final String IMAGE_FOLDER = "umeng_fb_images";

    public static String b(Context context, String name) {
        File folder = new File(context.getFilesDir(), IMAGE_FOLDER);
        folder.mkdirs();
        return new File(folder, name).getPath();
    }
}

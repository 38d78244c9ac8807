/*
 * Logs at verbose level under a tag built from the caller's class name, cut to its last 23
 * characters.
 */
package com.caldania.log;

import android.support.annotation.NonNull;
import android.util.Log;

public class TagLogger {

    public static void logVerbose(@NonNull final Object target, @NonNull final String str) {
        Log.v(getTag(target.getClass().getName()), str);
    }

    private static String getTag(@NonNull final String tag) {
        return tag.length() > 23 ? tag.substring(tag.length() - 23) : tag;
    }

}

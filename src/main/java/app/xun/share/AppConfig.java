package app.xun.share;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads the share SDK keys (QQ_APP_ID, WETCHAT_APP_ID) that the app declares as meta-data in its
 * manifest, so the library carries no app ids of its own.
 */
public class AppConfig {

    /**
     * Returns the meta-data value stored under key, or null when the manifest has none.
     */
    public static String getMetaData(Context context, String key) {
        try {
            // Without GET_META_DATA, info.metaData is not filled in.
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // Returns null when the manifest declares no meta-data, when key is absent, or when
            // the value under key is not a string.
            return metaData == null ? null : metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}

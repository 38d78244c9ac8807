// Stand-in for umeng update's UmengUpdateAgent (no registry serves umeng update). There is no update
// server here: the newest version is the one this machine's setting names, the Java system property
// umeng.update.version (a version code). An update check compares it with the installed app's version
// code and tells the listener, on the main thread, 0 with the newer version when it is higher, and 1
// (nothing newer) when it is not higher or no newest version is named.
package com.umeng.update;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

public class UmengUpdateAgent {
    static final int STATUS_UPDATE = 0;
    static final int STATUS_NO_UPDATE = 1;

    private static UmengUpdateListener listener;

    public static void setUpdateListener(UmengUpdateListener updateListener) {
        listener = updateListener;
    }

    /** Checks now, whatever the network. */
    public static void forceUpdate(Context context) {
        final int installed;
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        final int newest = newestVersion();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (newest > installed) {
                    listener.onUpdateReturned(STATUS_UPDATE, new UpdateResponse(true, String.valueOf(newest)));
                } else {
                    listener.onUpdateReturned(STATUS_NO_UPDATE, new UpdateResponse(false, null));
                }
            }
        });
    }

    /** The newest version code the setting names, or 0 when none is named. */
    private static int newestVersion() {
        String newest = System.getProperty("umeng.update.version");
        if (newest == null) {
            return 0;
        }
        try {
            return Integer.parseInt(newest.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

// Stand-in for umeng update's UmengUpdateAgent (no registry serves umeng update). There is no update
// server here: the newest version is the one this machine's setting names, the Java system property
// umeng.update.version (a version code). An update check compares it with the installed app's version
// code and tells the listener, on the main thread, 0 with the newer version when it is higher, and 1
// (nothing newer) when it is not higher or no newest version is named. For a newer version it first
// shows the SDK's own prompt: a plain dialog that names the version, with one button that closes it,
// since there is no download here.
package com.umeng.update;

import android.app.AlertDialog;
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
    public static void forceUpdate(final Context context) {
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
                UpdateResponse response = new UpdateResponse(newest > installed ? String.valueOf(newest) : null);
                if (response.version != null) {
                    new AlertDialog.Builder(context).setTitle("发现新版本")
                            .setMessage("新版本：" + response.version).setPositiveButton("关闭", null).show();
                }
                if (listener != null) {
                    listener.onUpdateReturned(response.version != null ? STATUS_UPDATE : STATUS_NO_UPDATE, response);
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

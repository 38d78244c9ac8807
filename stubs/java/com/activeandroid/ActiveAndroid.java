// Stand-in for ActiveAndroid's start-up (no registry serves ActiveAndroid): initialize opens (and so
// creates) the app's database, named by the AA_DB_NAME meta-data of the manifest at the version
// AA_DB_VERSION gives.
package com.activeandroid;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;

public final class ActiveAndroid {

    public static synchronized void initialize(Context context) {
        Bundle meta;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            meta = info.metaData != null ? info.metaData : new Bundle();
        } catch (PackageManager.NameNotFoundException e) {
            meta = new Bundle();
        }
        String name = meta.getString("AA_DB_NAME", "Application.db");
        int version = meta.getInt("AA_DB_VERSION", 1);
        SQLiteOpenHelper helper = new SQLiteOpenHelper(context, name, null, version) {
            // Creates no tables here, unlike ActiveAndroid, which makes one per model class.
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        helper.getWritableDatabase();
    }
}

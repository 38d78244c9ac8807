package com.caldania.carrental.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Remembers the last driver name in the default shared preferences.
 */
public class DriverNamePrefs {
    private static String KEY = "driverName";
    public static void setDriverName(Context context,String driverName){
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(KEY, driverName);
        // apply writes to disk in the background; a read right after still sees the new value.
        editor.apply();
    }

    public static String getDriverName(Context context){
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // Never null: falls back to the empty string when nothing was saved.
        return sp.getString(KEY,"");
    }

}

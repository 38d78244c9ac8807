/*
 * Persists one URL string under the key "ApiConf" in the app's default SharedPreferences and reads
 * it back. getApiUrl falls back to a fixed URL when nothing is saved.
 */
package com.caldania.carrental.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class ApiUrlPrefs {
    private static String KEY = "ApiConf";
    public static void setApiUrl(Context context,String apiurl){
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(KEY, apiurl);
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // getApiUrl right after this already sees the new URL.
        editor.apply();
    }

    public static String getApiUrl(Context context){
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getString(KEY, "https://api.carrental.example/");
    }

}

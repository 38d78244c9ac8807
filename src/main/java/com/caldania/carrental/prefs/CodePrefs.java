/*
 * Keeps one string under the key "code" in the app's default SharedPreferences. setCode writes it
 * with apply() and getCode reads it back.
 */
package com.caldania.carrental.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class CodePrefs {
    private static String KEY = "code";
    public static void setCode(Context context,String code){
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(KEY, code);
        editor.apply();
    }

    public static String getCode(Context context){
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns an empty string when nothing was stored, so callers can test isEmpty() rather
        // than null.
        return sp.getString(KEY,"");
    }

}

/*
 * Saves a string under the key "pass" in the app's default SharedPreferences and reads it back.
 * The value is stored exactly as given.
 */
package com.caldania.carrental.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PassPrefs {
    private static String KEY = "pass";
    public static void setPass(Context context,String pass){
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(KEY, pass);
        editor.apply();
    }

    public static String getPass(Context context){
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns an empty string when the key has never been written.
        return sp.getString(KEY,"");
    }

}

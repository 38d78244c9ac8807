/*
 * Saves and loads one string under the key "city" in the default SharedPreferences, the same file
 * the other prefs helpers use. setCity's apply() makes the value visible to getCity at once.
 */
package com.caldania.carrental.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class CityPrefs {
    private static String KEY = "city";
    public static void setCity(Context context,String city){
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(KEY, city);
        editor.apply();
    }

    public static String getCity(Context context){
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // An absent key yields an empty string rather than null.
        return sp.getString(KEY,"");
    }

}

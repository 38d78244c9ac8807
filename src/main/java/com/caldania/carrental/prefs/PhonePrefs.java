/*
 * Stores one string under the key "phone" in the default SharedPreferences, shared with the other
 * prefs helpers, and reads it back.
 */
package com.caldania.carrental.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PhonePrefs {
    private static String KEY = "phone";
    public static void setPhone(Context context,String phone){
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(KEY, phone);
        // apply() returns before the disk write ends, but getPhone sees the new value immediately.
        editor.apply();
    }

    public static String getPhone(Context context){
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getString(KEY,"");
    }

}

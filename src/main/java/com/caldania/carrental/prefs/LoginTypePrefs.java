/*
 * Persists one int under the key "login_type" in the default SharedPreferences and returns it from
 * getLoginType.
 */
package com.caldania.carrental.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class LoginTypePrefs {
    private static String KEY = "login_type";
    public static void setLoginType(Context context,int login_type){
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(KEY, login_type);
        editor.apply();
    }

    public static int getLoginType(Context context){
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing key reads as 0, so a stored 0 cannot be told apart from an unsaved value.
        return sp.getInt(KEY, 0);
    }

}

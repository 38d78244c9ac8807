/*
 * Holds one boolean under the key "loginState" in the default SharedPreferences. setLoginState
 * writes it asynchronously with apply() and getLoginState reads it.
 */
package com.caldania.carrental.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class LoginStatePrefs {
    private static String KEY = "loginState";
    public static void setLoginState(Context context,boolean islogin){
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(KEY, islogin);
        editor.apply();
    }

    public static boolean getLoginState(Context context){
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // Before any call to setLoginState the key is absent, so this returns false.
        return sp.getBoolean(KEY, false);
    }

}

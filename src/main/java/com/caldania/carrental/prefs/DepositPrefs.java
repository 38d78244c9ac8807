/*
 * Stores a float under the key "deposit" in the default SharedPreferences and reads it back.
 * getDeposit gives 0 when the key is missing.
 */
package com.caldania.carrental.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class DepositPrefs {
    private static String KEY = "deposit";
    public static void setDeposit(Context context,Float deposit){
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        // The Float argument is unboxed here, so passing null throws NullPointerException.
        editor.putFloat(KEY, deposit);
        editor.apply();
    }

    public static float getDeposit(Context context){
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getFloat(KEY, 0.00f);
    }

}

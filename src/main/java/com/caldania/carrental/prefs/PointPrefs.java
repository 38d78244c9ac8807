/*
 * Keeps a float under the key "point" in the default SharedPreferences. setPoint writes it and
 * getPoint returns it boxed as a Float.
 */
package com.caldania.carrental.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PointPrefs {
    private static String KEY = "point";
    public static void setPoint(Context context,Float point){
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        // Unboxing a null Float here throws NullPointerException.
        editor.putFloat(KEY, point);
        editor.apply();
    }

    public static Float getPoint(Context context){
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing key gives 0, which is autoboxed into the Float return value.
        return sp.getFloat(KEY, 0.00f);
    }

}

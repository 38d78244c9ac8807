/*
 * Stores a set of strings in SharedPreferences as one joined string and splits it back apart on
 * read. The delimiter is itself read from the preferences, with a comma as the default.
 */
package com.caldania.core.util;

import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * 用于保存String类型的Set到SharedPreferences的方法
 */
public class PreferencesUtil {
	/**
	 * 读取
	 */
	public static Set<String> getStringSet(SharedPreferences sp, String key)
    {
        Set<String> out = new LinkedHashSet<String>();
        String base = sp.getString(key, null);
        // An empty set is stored as an empty string, which reads back as an empty set.
        if (base != null && !base.isEmpty())
            out.addAll(Arrays.asList(base.split(sp.getString("com.example.delimiter", ","))));
        return out;
    }
	/**
	 * 保存
	 */
    public static void putStringSet(SharedPreferences sp, String key, Set<String> stringSet)
    {
        String base = StringUtils.join(stringSet,sp.getString("com.example.delimiter", ","));
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(key, base);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        edit.apply();
    }
}

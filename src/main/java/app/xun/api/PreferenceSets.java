package app.xun.api;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import org.apache.commons.lang3.StringUtils;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stores a string set as one joined string under a single key.
 */
public class PreferenceSets {
	public static Set<String> getStringSet(
			SharedPreferences sharedPreferences, String key) {
		// LinkedHashSet keeps the stored order and drops duplicates on read.
		Set<String> result = new LinkedHashSet<>();

        String raw = sharedPreferences.getString(key, null);

        // An empty set is stored as an empty string, which reads back as an empty set.
        if(raw != null && !raw.isEmpty()) {
            // The delimiter is used as a regex by split, so a delimiter holding regex characters
            // splits differently from the join; an item containing the delimiter comes back as
            // several items.
            String[] split = raw.split(sharedPreferences.getString("com.example.delimiter", ","));
            result.addAll(Arrays.asList(split));
        }

        return result;
	}

	public static void putStringSet(
			SharedPreferences sharedPreferences, String key, Set<String> stringSet) {

        // An empty set is stored as an empty string.
        String result = StringUtils.join(stringSet.toArray(), sharedPreferences.getString("com.example.delimiter", ","));

		@SuppressLint("CommitPrefEdits")
		SharedPreferences.Editor edit = sharedPreferences.edit();

        edit.putString(key, result);

        edit.apply();
	}
}

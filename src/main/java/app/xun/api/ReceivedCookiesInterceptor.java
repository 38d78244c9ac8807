/*
 * Takes the name=value part of each Set-Cookie header on a response and stores those parts as a
 * string set under KEY in the default shared preferences, where AddCookiesInterceptor reads them.
 * The response itself goes back unchanged.
 */
package app.xun.api;

import android.content.Context;
import android.preference.PreferenceManager;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Okhttp interceptor that keeps the cookies a response sets, so that AddCookiesInterceptor sends them
 * back on the following requests.
 */
public class ReceivedCookiesInterceptor implements Interceptor {
    static final String KEY = "cookies";
    private Context context;

    public ReceivedCookiesInterceptor(Context mContext) {
        this.context = mContext;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // A response with no Set-Cookie header writes nothing, so the cookies stored earlier stay
        // in place.
        if (!response.headers("Set-Cookie").isEmpty()) {
            // A LinkedHashSet keeps header order and drops repeats. For example, two headers "a=1;
            // Path=/" and "a=1; HttpOnly" store "a=1" once. The set holds only this response's
            // cookies.
            Set<String> cookies = new LinkedHashSet<>();
            for (String header : response.headers("Set-Cookie")) {
                cookies.add(header.split(";", 2)[0].trim());
            }
            PreferenceSets.putStringSet(PreferenceManager.getDefaultSharedPreferences(context), KEY, cookies);
        }
        return response;
    }
}

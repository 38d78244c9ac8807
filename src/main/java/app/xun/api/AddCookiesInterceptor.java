/*
 * Adds one Cookie header to each outgoing request for every name=value string that
 * ReceivedCookiesInterceptor stored under its KEY in the default shared preferences, then sends
 * the rebuilt request on down the chain.
 */
package app.xun.api;

import android.content.Context;
import android.preference.PreferenceManager;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

/**
 * Okhttp interceptor that sends back, as Cookie headers, the cookies ReceivedCookiesInterceptor kept.
 */
public class AddCookiesInterceptor implements Interceptor {
    private Context context;

    public AddCookiesInterceptor(Context mContext) {
        this.context = mContext;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // The set is read again on every request, so cookies saved from one response go out on the
        // next request.
        for (String cookie : PreferenceSets.getStringSet(
                PreferenceManager.getDefaultSharedPreferences(context), ReceivedCookiesInterceptor.KEY)) {
            builder.addHeader("Cookie", cookie);
        }
        return chain.proceed(builder.build());
    }
}

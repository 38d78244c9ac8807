package app.xun.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Response;

import java.io.IOException;

/**
 * Okhttp interceptor that saves the "adminsid" cookie a response sets, where AddAdminsidInterceptor
 * reads it for the following requests.
 */
public class ReceivedAdminsidInterceptor implements Interceptor {
    private Context context;

    public ReceivedAdminsidInterceptor(Context mContext) {
        this.context = mContext;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The request goes on unchanged; only the response's Set-Cookie headers are read.
        Response response = chain.proceed(chain.request());
        for (String header : response.headers("Set-Cookie")) {
            // Only the name=value part before the first ';' is the cookie; the rest are attributes.
            String cookie = header.split(";", 2)[0].trim();
            // Other cookies are ignored. If several adminsid cookies arrive, the last one is
            // stored, and a response without one keeps the saved value.
            if (cookie.startsWith("adminsid=")) {
                // Only the value after "adminsid=" is stored, under "adminsid" in the private
                // "api" file; apply writes it in the background.
                SharedPreferences sp = context.getSharedPreferences("api", Context.MODE_PRIVATE);
                sp.edit().putString("adminsid", cookie.substring("adminsid=".length())).apply();
            }
        }
        return response;
    }
}

/*
 * Adds an admin session cookie to every outgoing OkHttp request. The value is read from the "api"
 * preferences on each call, so a newly saved adminsid takes effect on the next request.
 */
package app.xun.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

public class AddAdminsidInterceptor implements Interceptor {
    private Context context;

    public AddAdminsidInterceptor(Context mContext) {
        this.context = mContext;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();

        SharedPreferences sp=context.getSharedPreferences("api",Context.MODE_PRIVATE);
        String adminsid=sp.getString("adminsid", null);
        if (adminsid != null) {
            // The value is added alongside any Cookie header already on the request. When no
            // adminsid is stored, the request goes out unchanged.
            builder.addHeader("Cookie", "adminsid=" + adminsid);
        }
        return chain.proceed(builder.build());
    }
}

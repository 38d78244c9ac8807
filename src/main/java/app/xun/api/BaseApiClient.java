/*
 * Builds a Retrofit 1 REST interface for the API class and root URL that a subclass supplies.
 * Requests go through an OkHttp client with cookie interceptors and use NetworkErrorHandler for
 * errors. By default the built-in add and receive cookie interceptors are attached. Custom
 * interceptors replace them only after setAutoCookieDisable has been called. Any setter must run
 * before get(), because its settings are read only while the adapter is being built.
 */
package app.xun.api;

import android.content.Context;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

public abstract class BaseApiClient<API> {
    private Context context;
    private API api;
    private boolean autoCookieEnabled = true;
    private Interceptor addCookiesInterceptor;
    private Interceptor receiveCookiesInterceptor;

    protected BaseApiClient(Context mContext) {
        this.context = mContext;
    }

    /**
     * Each call builds a new client and adapter, so interceptor settings changed between calls
     * apply to the next instance returned.
     */
    public API get() {
        return createApi();
    }

    private API createApi() {
        OkHttpClient okHttpClient = new OkHttpClient();
        // With auto cookies on, the built-in pair is used and custom interceptors are ignored.
        // With auto cookies off, either custom interceptor may be null and is then skipped.
        if (autoCookieEnabled) {
            okHttpClient.interceptors().add(new AddCookiesInterceptor(context));
            okHttpClient.interceptors().add(new ReceivedCookiesInterceptor(context));
        } else {
            if (addCookiesInterceptor != null) {
                okHttpClient.interceptors().add(addCookiesInterceptor);
            }
            if (receiveCookiesInterceptor != null) {
                okHttpClient.interceptors().add(receiveCookiesInterceptor);
            }
        }


        RestAdapter.Builder builder = new RestAdapter.Builder()
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .setEndpoint(getRoot())
                .setErrorHandler(new NetworkErrorHandler())
                .setClient(new OkClient(okHttpClient));
        RestAdapter restAdapter = builder.build();

        api = restAdapter.create(getAPIClass());
        return api;
    }

    /**
     * There is no way to turn auto cookies back on for this instance.
     */
    public void setAutoCookieDisable() {
        this.autoCookieEnabled = false;
    }

    public void setAddCookiesInterceptor(Interceptor addCookiesInterceptor) {
        this.addCookiesInterceptor = addCookiesInterceptor;
    }

    public void setReceivedCookiesInterceptor(Interceptor receivedCookiesInterceptor) {
        this.receiveCookiesInterceptor = receivedCookiesInterceptor;
    }

    protected abstract Class<API> getAPIClass();

    protected abstract String getRoot();
}

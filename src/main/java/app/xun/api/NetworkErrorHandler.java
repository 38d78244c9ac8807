/*
 * Replaces network-kind Retrofit errors with a plain Exception that carries a fixed user-facing
 * message. Errors of every other kind are returned unchanged.
 */
package app.xun.api;

import retrofit.ErrorHandler;
import retrofit.RetrofitError;

public class NetworkErrorHandler implements ErrorHandler {
    @Override
    public Throwable handleError(RetrofitError error) {
        if (error.getKind().equals(RetrofitError.Kind.NETWORK)) {
            return new Exception("网络异常，请稍后再试");
        }
        return error;
    }
}

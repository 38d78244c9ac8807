/*
 * Receives a task's outcome on the main thread: the data on success, or the failure message.
 */
package app.xun.api.callback;

public interface ApiCallback<T> {
    void onSuccess(T result);

    void onError(String msg);
}

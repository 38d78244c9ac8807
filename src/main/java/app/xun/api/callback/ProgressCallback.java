/*
 * Optional callback that is told on the main thread when a task starts and when it ends.
 */
package app.xun.api.callback;

public interface ProgressCallback {
    void onStart();

    void onEnd();
}

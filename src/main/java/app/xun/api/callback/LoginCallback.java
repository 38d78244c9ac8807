/*
 * Optional callback whose onNeedLogin runs when a task reports error code 1.
 */
package app.xun.api.callback;

public interface LoginCallback {
    void onNeedLogin();
}

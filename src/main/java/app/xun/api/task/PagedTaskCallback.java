package app.xun.api.task;

import app.xun.api.callback.PagedCallback;

/**
 * Paged callback whose onStart runs when a page comes back empty.
 */
public interface PagedTaskCallback<T> extends PagedCallback<T> {
    void onStart();
}

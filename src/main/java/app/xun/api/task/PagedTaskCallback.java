package app.xun.api.task;

import app.xun.api.callback.PagedCallback;

/**
 * Paged callback whose onNoMoreData runs when a page comes back empty.
 */
public interface PagedTaskCallback<T> extends PagedCallback<T> {
    void onNoMoreData();
}

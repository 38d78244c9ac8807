/*
 * Optional callback that receives each page after the first in a paged list task.
 */
package app.xun.api.callback;

public interface PagedCallback<T> {
    void onPage(T result);
}

/*
 * Runnable for paged list requests that keeps its own page counter across runs of the same
 * instance. Each run calls execute with the current page and sends messages to a PagedHandler. The
 * first non-empty page goes to onSuccess (code 0), later pages go to onPage (code 5), and an empty
 * or null list sends code 4 for onNoMoreData. Failures send code 3 and, for error code 1, code 10
 * as well.
 */
package app.xun.api.task;

import android.content.Context;
import android.os.Message;

import app.xun.api.ApiResult;
import app.xun.api.callback.ApiCallback;
import app.xun.api.callback.PagedCallback;
import app.xun.api.presenter.LoadingHandler;
import app.xun.api.presenter.ToastHandler;

import java.util.List;

public abstract class ListApiTask<T extends List> implements Runnable {
    private Context context;

    /**
     * Read and changed only inside run and deliver, so it is safe only while runs of one instance
     * do not overlap. Failures and empty pages leave it unchanged, so the next run retries the
     * same page.
     */
    private int page = 1;
    protected LoadingHandler handler;

    public ListApiTask(Context context, ApiCallback<T> callback, boolean showErrorMsg) {
        super();
        this.context = context;

        this.handler = new PagedHandler<>(callback, context, showErrorMsg);
    }

    @Override
    public void run() {
        handler.sendEmptyMessage(1);

        ApiResult<T> apiResult;
        try {
            apiResult = execute(context, page);
        } catch (Exception e) {
            e.printStackTrace();
            apiResult = new ApiResult<T>(false, e.toString());
        }
        deliver(apiResult);

        handler.sendEmptyMessage(2);
    }

    protected abstract ApiResult<T> execute(Context context, int page);

    protected void deliver(ApiResult<T> apiResult) {
        if (apiResult.isSuccess()) {
            T data = apiResult.getData();
            // An empty page does not advance the counter. Running again asks for that page once
            // more.
            if (data == null || data.isEmpty()) {
                // 没有更多数据
                handler.sendEmptyMessage(4);
            } else {
                // Example: three runs that each return items call execute with pages 1, 2 and 3.
                // They send code 0, then 5, then 5, and page ends at 4.
                if (page == 1) {
                    handler.sendMessage(handler.obtainMessage(0, apiResult.getData()));
                    page = 2;
                } else {
                    // 后续页
                    handler.sendMessage(handler.obtainMessage(5, apiResult.getData()));
                    page++;
                }
            }
        } else {
            // Same failure path as ApiTask. The page is not advanced.
            handler.sendMessage(handler.obtainMessage(3, apiResult.getMessage()));

            if (apiResult.getErrorCode() == 1) {
                handler.sendEmptyMessage(10);
            }
        }
    }

    /**
     * Last link of the handler chain. It handles codes 4 and 5 after its parents have handled the
     * progress, success, failure and login codes.
     */
    public static class PagedHandler<T> extends ToastHandler<T> {
        private ApiCallback<T> callback;

        public PagedHandler(ApiCallback<T> callback, Context context, boolean isShowErrorMsg) {
            super(context, callback, isShowErrorMsg);

            this.callback = callback;
        }

        @Override
        protected void dispatchMessage(Context context, Message msg) {
            super.dispatchMessage(context, msg);

            switch (msg.what) {
                case 5: // 后续页
                    if (callback instanceof PagedCallback) {
                        ((PagedCallback) callback).onPage(msg.obj);
                    }
                    break;
                case 4: // 没有更多数据
                    if (callback instanceof PagedTaskCallback) {
                        ((PagedTaskCallback) callback).onNoMoreData();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}

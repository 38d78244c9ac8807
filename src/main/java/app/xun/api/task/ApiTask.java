/*
 * Runnable that performs one API call, intended to run off the main thread, for example through
 * BackgroundWorker.post. Progress and results are sent as message codes to a ToastHandler on the
 * main looper. Because they share one handler and looper, they arrive in order: 1, then 0 or 3
 * (plus 10 for error code 1), then 2.
 */
package app.xun.api.task;

import android.content.Context;

import app.xun.api.ApiResult;
import app.xun.api.callback.ApiCallback;
import app.xun.api.presenter.LoadingHandler;
import app.xun.api.presenter.ToastHandler;

public abstract class ApiTask<T> implements Runnable {
    private Context context;

    protected LoadingHandler handler;

    public ApiTask(Context context, ApiCallback<T> callback, boolean isShowErrorMsg) {
        super();
        this.context = context;

        handler = new ToastHandler<>(context, callback, isShowErrorMsg);
    }

    @Override
    public void run() {
        handler.sendEmptyMessage(1);

        ApiResult<T> apiResult;
        try {
            apiResult = execute(context);
        } catch (Exception e) {
            e.printStackTrace();
            apiResult = new ApiResult<T>(false, e.toString());
        }
        deliver(apiResult);

        handler.sendEmptyMessage(2);
    }

    protected abstract ApiResult<T> execute(Context context);

    protected void deliver(ApiResult<T> apiResult) {
        if (apiResult.isSuccess()) {
            handler.sendMessage(handler.obtainMessage(0, apiResult.getData()));
        } else { // 请求失败
            handler.sendMessage(handler.obtainMessage(3, apiResult.getMessage()));
            // Example: a failure with errorCode 1 produces messages 1, 3, 10, 2. The callback gets
            // onStart, onError, onNeedLogin and then onEnd.
            if (apiResult.getErrorCode() == 1) { // 错误码 1 时通知需要登录
                handler.sendEmptyMessage(10);
            }
        }
    }
}

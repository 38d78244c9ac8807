/*
 * Result of one API call, passed from a task's execute method to its deliver step. On success it
 * carries data; on failure it carries a message. The two-argument constructor leaves data null.
 */
package app.xun.api;

public class ApiResult<T> {
    private boolean success; //接口请求 是否成功
    private T data; //接口请求 返回的结果
    private String message; //接口请求 失败时，返回的提示信息
    /**
     * Defaults to 0. ApiTask and ListApiTask treat only the value 1 specially, by also sending a
     * need-login message.
     */
    private int errorCode;

    public ApiResult() {
    }

    public ApiResult(boolean isSuccess, T t, String errorMsg) {
        this.success = isSuccess;
        this.data = t;
        this.message = errorMsg;
    }

    public ApiResult(boolean isSuccess, String errorMsg) {
        this.success = isSuccess;
        this.message = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setSuccess(boolean isSuccess) {
        this.success = isSuccess;
    }

    public void setData(T t) {
        this.data = t;
    }

    public void setMessage(String errorMsg) {
        this.message = errorMsg;
    }

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}

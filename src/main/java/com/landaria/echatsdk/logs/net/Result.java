/*
 * Outcome of a log-server call, filled either by error or by a handler through the setters.
 */
package com.landaria.echatsdk.logs.net;

/**
 * A log-server call's outcome. errorCode 2 = HTTP error, 3 = collection disabled.
 */
public class Result<T> {
    private T result;
    private boolean successful;
    private String errorMsg;
    private int errorCode;

    /**
     * Leaves successful false and result null, so a caller that checks isSuccessful sees a
     * failure.
     */
    public static <T> Result<T> error(int code, String msg) {
        Result<T> r = new Result<>();
        r.errorCode = code;
        r.errorMsg = msg;
        return r;
    }

    public T getResult() { return result; }
    public void setResult(T result) { this.result = result; }
    public boolean isSuccessful() { return successful; }
    public void setSuccessful(boolean successful) { this.successful = successful; }
    public String getErrorMsg() { return errorMsg; }
    public int getErrorCode() { return errorCode; }
}

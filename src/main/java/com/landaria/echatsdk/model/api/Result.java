/*
 * Reply wrapper for chat API calls, either parsed from JSON or built by error or success.
 */
package com.landaria.echatsdk.model.api;

import com.landaria.echatsdk.model.BaseModel;

/**
 * The reply of the chat API: errorCode 0 is success, errorMsg tells why not, result carries data.
 */
public class Result<T> extends BaseModel {
    /**
     * Starts at -1, so a Result whose errorCode is never set does not count as successful.
     */
    private int errorCode = -1;
    private String errorMsg;
    private T result;

    public static <T> Result<T> error(int errorCode, String errorMsg) {
        Result<T> r = new Result<>();
        r.errorCode = errorCode;
        r.errorMsg = errorMsg;
        return r;
    }

    /**
     * Sets errorCode to 0, the only value isSuccessful accepts; result may be null.
     */
    public static <T> Result<T> success(T result) {
        Result<T> r = new Result<>();
        r.errorCode = 0;
        r.result = result;
        return r;
    }

    public boolean isSuccessful() {
        return errorCode == 0;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public T getResult() {
        return result;
    }
}

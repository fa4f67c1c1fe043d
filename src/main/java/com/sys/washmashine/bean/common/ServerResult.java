package com.sys.washmashine.bean.common;

/**
 * The washer API's answer: success is 1 on success, else the error code (105: login expired), msg
 * the server's text and rsObj the payload.
 */
public class ServerResult<T> {
    private int success;
    private String msg;
    private T rsObj;

    public int getSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public T getRsObj() {
        return rsObj;
    }

    @Override
    public String toString() {
        return "ServerResult{success=" + success + ", msg='" + msg + "', rsObj=" + rsObj + "}";
    }
}

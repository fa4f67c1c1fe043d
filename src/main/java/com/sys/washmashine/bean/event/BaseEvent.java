package com.sys.washmashine.bean.event;

/**
 * An event posted on the event bus: a code saying what happened, a message and optional data.
 */
public class BaseEvent<T> {
    private int code;
    private String msg;
    private T data;

    public BaseEvent(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public BaseEvent(int code, String msg, T data) {
        this(code, msg);
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}

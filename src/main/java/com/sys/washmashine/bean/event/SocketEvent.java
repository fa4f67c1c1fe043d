package com.sys.washmashine.bean.event;

/**
 * An event of the server connection, posted with its code, message and data.
 */
public class SocketEvent<T> extends BaseEvent<T> {
    public SocketEvent(int code, String msg, T data) {
        super(code, msg, data);
    }
}

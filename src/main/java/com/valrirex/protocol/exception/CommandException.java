package com.valrirex.protocol.exception;

/**
 * Protocol failure carrying one of the ErrorCode values.
 */
public class CommandException extends Exception {

    private static final long serialVersionUID = 1L;

    private int code;

    public CommandException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

/*
 * Numeric error codes for protocol failures, with an English message for each. The command classes
 * throw CommandException with a code and the text getErrMsg returns for it, for example -4
 * (CODE_PARSE_ERROR) on a short frame.
 */
package com.valrirex.protocol.exception;

public class ErrorCode {

    public static final int CODE_CHECKDATA_FAIL = -1;
    public static final int CODE_UNKNOWN_COMMAND = -2;
    public static final int CODE_PRAMETER_ERROR = -3;
    public static final int CODE_PARSE_ERROR = -4;
    public static final int CODE_ERROR_VER = -5;
    public static final int CODE_CHECKSUM_ERROR = -6;

    public static final String getErrMsg(int code) {
        String msg = null;

        switch (code) {
            case -1:
                msg = "Check data fail!";
                break;
            case -2:
                msg = "Unknown command!";
                break;
            case -3:
                msg = "Error parameter!";
                break;
            case -4:
                msg = "Parse command error!";
                break;
            case -5:
                msg = "Error version";
                break;
            case -6:
                msg = "Error checksum";
                break;
            // Any code outside -1 to -6 yields null rather than a message.
            default:
                msg = null;
        }

        return msg;
    }
}

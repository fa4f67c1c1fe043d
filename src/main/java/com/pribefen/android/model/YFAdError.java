/*
 * The parseErr factories build an error and supply a built-in message, chosen by the code string,
 * whenever no message is given.
 */
package com.pribefen.android.model;

/** An error code of the ad core or of a channel, with its message. */
public class YFAdError {
    public final String code;
    public final String msg;

    public YFAdError(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() { return code; }

    public String getMsg() { return msg; }

    public static YFAdError parseErr(String code) {
        return new YFAdError(code, messageOf(code));
    }

    public static YFAdError parseErr(String code, String msg) {
        // A null or empty msg falls back to the built-in text, so parseErr("9902", "") gives "load
        // timeout".
        return new YFAdError(code, msg == null || msg.isEmpty() ? messageOf(code) : msg);
    }

    public static YFAdError parseErr(int code, String msg) {
        // The int code becomes its decimal string, so 9901 matches the "9901" case.
        return parseErr(String.valueOf(code), msg);
    }

    private static String messageOf(String code) {
        switch (code) {
            case "9901": return "no ad";
            case "9902": return "load timeout";
            case "9903": return "placement strategy unavailable";
            case "9916": return "channel init failed";
            case "9923":
            case "9925": return "context is not an activity";
            // Unknown codes get a generic text built from the code, for example "error 1234".
            default: return "error " + code;
        }
    }

    @Override
    public String toString() {
        return "YFAdError{" + code + ", " + msg + "}";
    }
}

/*
 * Stand-in of the vivo ad SDK, not the real one: it loads no real ad. Loads answer with an empty
 * ad (priced by position) or an error; the ad's view reports clicked, skipped and shown when the user
 * touches it, so the app's vivo adapters run their paths.
 */
package com.vivo.mobilead.unified.base;

public class VivoAdError {
    private final int code;
    private final String msg;

    public VivoAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() { return code; }

    public String getMsg() { return msg; }
}

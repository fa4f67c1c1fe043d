/*
 * Stand-in of the vivo ad SDK, not the real one: it loads no real ad. Loads answer with an empty
 * ad (priced by position) or an error; the ad's view reports clicked, skipped and shown when the user
 * touches it, so the app's vivo adapters run their paths.
 */
package com.vivo.mobilead.unified.base;

public class AdParams {
    public final String positionId;
    public int fetchTimeout, splashOrientation, width, height;
    public String wxAppId;

    private AdParams(String positionId) { this.positionId = positionId; }

    public static class Builder {
        private final AdParams p;

        public Builder(String positionId) { p = new AdParams(positionId); }

        public Builder setFetchTimeout(int v) { p.fetchTimeout = v; return this; }

        public Builder setWxAppid(String v) { p.wxAppId = v; return this; }

        public Builder setSplashOrientation(int v) { p.splashOrientation = v; return this; }

        public Builder setNativeExpressWidth(int v) { p.width = v; return this; }

        public Builder setNativeExpressHegiht(int v) { p.height = v; return this; }

        public AdParams build() { return p; }
    }
}

/*
 * Stand-in of the TanX (Alimama) ad SDK, not the real one: it loads no real ad. It answers loads
 * with empty ads (no creative, priced by slot) or an error, and its ad views report shown, clicked and
 * closed when the user touches them, so the app's TanX adapters run their paths.
 */
package com.alimm.tanx.core.config;

public class TanxConfig {
    public String appName, appId, appKey, imei, oaid;
    public boolean oaidSwitch, imeiSwitch;
    public SettingConfig dark;

    public static class Builder {
        private final TanxConfig c = new TanxConfig();

        public Builder appName(String v) { c.appName = v; return this; }

        public Builder appId(String v) { c.appId = v; return this; }

        public Builder appKey(String v) { c.appKey = v; return this; }

        public Builder imei(String v) { c.imei = v; return this; }

        public Builder oaid(String v) { c.oaid = v; return this; }

        public Builder oaidSwitch(boolean v) { c.oaidSwitch = v; return this; }

        public Builder imeiSwitch(boolean v) { c.imeiSwitch = v; return this; }

        public Builder dark(SettingConfig v) { c.dark = v; return this; }

        public TanxConfig build() { return c; }
    }
}

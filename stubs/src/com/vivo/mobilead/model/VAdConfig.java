/*
 * Stand-in of the vivo ad SDK, not the real one: it loads no real ad. Loads answer with an empty
 * ad (priced by position) or an error; the ad's view reports clicked, skipped and shown when the user
 * touches it, so the app's vivo adapters run their paths.
 */
package com.vivo.mobilead.model;

public class VAdConfig {
    public String mediaId;
    public boolean debug;
    public VCustomController controller;

    public static class Builder {
        private final VAdConfig c = new VAdConfig();

        public Builder setMediaId(String v) { c.mediaId = v; return this; }

        public Builder setDebug(boolean v) { c.debug = v; return this; }

        public Builder setCustomController(VCustomController v) { c.controller = v; return this; }

        public VAdConfig build() { return c; }
    }
}

/*
 * Stand-in of the vivo ad SDK, not the real one: it loads no real ad. Loads answer with an empty
 * ad (priced by position) or an error; the ad's view reports clicked, skipped and shown when the user
 * touches it, so the app's vivo adapters run their paths.
 */
package com.vivo.mobilead.model;

public abstract class VCustomController {
    public boolean isCanUseLocation() { return true; }

    public VLocation getLocation() { return null; }

    public String getImei() { return null; }

    public boolean isCanPersonalRecommend() { return true; }

    public boolean isCanUseImsi() { return true; }

    public boolean isCanUseApplist() { return true; }

    public boolean isCanUsePhoneState() { return true; }

    public boolean isCanUseWriteExternal() { return true; }
}

/*
 * Stand-in of the vivo ad SDK, not the real one: it loads no real ad. Loads answer with an empty
 * ad (priced by position) or an error; the ad's view reports clicked, skipped and shown when the user
 * touches it, so the app's vivo adapters run their paths.
 */
package com.vivo.ad.nativead;

import com.vivo.ad.model.AppElement;

public interface NativeResponse {
    String getTitle();

    String getDesc();

    AppElement getAppMiitInfo();
}

/*
 * Stand-in of the vivo ad SDK, not the real one: it loads no real ad. Loads answer with an empty
 * ad (priced by position) or an error; the ad's view reports clicked, skipped and shown when the user
 * touches it, so the app's vivo adapters run their paths.
 */
package com.vivo.mobilead.manager;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();
    public static final Handler MAIN = new Handler(Looper.getMainLooper());
    private VAdConfig config;

    public static VivoAdManager getInstance() { return INSTANCE; }

    /** init needs a media id; it answers on the main thread */
    public void init(Application app, VAdConfig config, VInitCallback callback) {
        MAIN.post(() -> {
            if (TextUtils.isEmpty(config.mediaId)) {
                callback.failed(new VivoAdError(402, "media id empty"));
            } else {
                this.config = config;
                callback.suceess();
            }
        });
    }

    /** The network's bid for an ad of the position, in fen of eCPM (100 to 999): its own figure for each media and position id. */
    public int price(String positionId) {
        return 100 + Math.floorMod(java.util.UUID.nameUUIDFromBytes((config.mediaId + "/" + positionId).getBytes()).hashCode(), 900);
    }

    /** null when a load may go on, else why not */
    public VivoAdError check(String positionId) {
        if (config == null) return new VivoAdError(401, "sdk not init");
        if (TextUtils.isEmpty(positionId)) return new VivoAdError(403, "position id empty");
        return null;
    }
}

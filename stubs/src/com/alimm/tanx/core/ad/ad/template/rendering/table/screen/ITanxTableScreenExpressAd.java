/*
 * Stand-in of the TanX (Alimama) ad SDK, not the real one: it loads no real ad. It answers loads
 * with empty ads (no creative, priced by slot) or an error, and its ad views report shown, clicked and
 * closed when the user touches them, so the app's TanX adapters run their paths.
 */
package com.alimm.tanx.core.ad.ad.template.rendering.table.screen;

import android.app.Activity;

import com.alimm.tanx.core.ad.ITanxAd;
import com.alimm.tanx.core.ad.ITanxAdBidding;
import com.alimm.tanx.core.ad.view.TanxAdView;

public interface ITanxTableScreenExpressAd extends ITanxAd, ITanxAdBidding {
    interface OnTableScreenAdListener {
        void onAdShow(ITanxAd ad);

        void onAdClicked(TanxAdView view, ITanxAd ad);

        void onAdShake();

        void onAdClose();
    }

    void showAd(Activity activity);

    void setOnTableScreenAdListener(OnTableScreenAdListener listener);

    void destroy();
}

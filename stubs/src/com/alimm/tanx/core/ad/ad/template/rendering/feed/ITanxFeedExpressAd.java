/*
 * Stand-in of the TanX (Alimama) ad SDK, not the real one: it loads no real ad. It answers loads
 * with empty ads (no creative, priced by slot) or an error, and its ad views report shown, clicked and
 * closed when the user touches them, so the app's TanX adapters run their paths.
 */
package com.alimm.tanx.core.ad.ad.template.rendering.feed;

import android.app.Activity;
import android.view.View;

import com.alimm.tanx.core.ad.ITanxAd;
import com.alimm.tanx.core.ad.ITanxAdBidding;

public interface ITanxFeedExpressAd extends ITanxAd, ITanxAdBidding {
    interface OnFeedAdListener {
        void onError(String errorCode);

        void onAdShow(ITanxAd ad);

        void onAdClose(ITanxAd ad);

        void onClick(ITanxAd ad);
    }

    View getAdView(Activity activity);

    void setOnFeedAdListener(OnFeedAdListener listener);

    void destroy();
}

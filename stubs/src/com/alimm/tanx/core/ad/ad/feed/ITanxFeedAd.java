/*
 * Stand-in of the TanX (Alimama) ad SDK, not the real one: it loads no real ad. It answers loads
 * with empty ads (no creative, priced by slot) or an error, and its ad views report shown, clicked and
 * closed when the user touches them, so the app's TanX adapters run their paths.
 */
package com.alimm.tanx.core.ad.ad.feed;

import android.content.Context;
import android.view.View;

import com.alimm.tanx.core.ad.ITanxAd;
import com.alimm.tanx.core.ad.ITanxAdBidding;
import com.alimm.tanx.core.ad.view.TanxAdView;

import java.util.List;

public interface ITanxFeedAd extends ITanxAd, ITanxAdBidding {
    int getAdType();

    ITanxVideoView getITanxVideoView(Context context);

    void bindFeedAdView(TanxAdView adView, List<View> clickViews, View closeView, ITanxFeedInteractionListener listener);

    void destroy();
}

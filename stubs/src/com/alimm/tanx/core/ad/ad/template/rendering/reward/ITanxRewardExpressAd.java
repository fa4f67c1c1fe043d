/*
 * Stand-in of the TanX (Alimama) ad SDK, not the real one: it loads no real ad. It answers loads
 * with empty ads (no creative, priced by slot) or an error, and its ad views report shown, clicked and
 * closed when the user touches them, so the app's TanX adapters run their paths.
 */
package com.alimm.tanx.core.ad.ad.template.rendering.reward;

import android.app.Activity;

import com.alimm.tanx.core.ad.ITanxAd;
import com.alimm.tanx.core.ad.ITanxAdBidding;
import com.alimm.tanx.core.ad.ad.reward.ITanxRewardVideoAd;
import com.alimm.tanx.core.ad.ad.reward.model.VideoParam;
import com.alimm.tanx.core.ad.view.TanxAdView;
import com.alimm.tanx.core.request.TanxPlayerError;

import java.util.Map;

public interface ITanxRewardExpressAd extends ITanxAd, ITanxAdBidding {
    interface OnRewardAdListener {
        void onAdClose();

        void onAdShow(ITanxRewardVideoAd ad);

        void onAdClicked(TanxAdView view, ITanxRewardVideoAd ad);

        void onSkippedVideo();

        void onVideoComplete();

        void onVideoError(TanxPlayerError error);

        void onRewardArrived(boolean rewardVerify, int rewardType, Map<String, Object> extraInfo);
    }

    void showAd(Activity activity, VideoParam param);

    void setOnRewardAdListener(OnRewardAdListener listener);

    void destroy();
}

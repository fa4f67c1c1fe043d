/*
 * Stand-in of the TanX (Alimama) ad SDK, not the real one: it loads no real ad. It answers loads
 * with empty ads (no creative, priced by slot) or an error, and its ad views report shown, clicked and
 * closed when the user touches them, so the app's TanX adapters run their paths.
 */
package com.alimm.tanx.core.request;

import com.alimm.tanx.core.ad.ad.reward.model.VideoParam;
import com.alimm.tanx.core.ad.bean.RewardParam;

public class TanxAdSlot {
    public int adCount = 1;
    public String pid;
    public String mediaUid;
    public boolean feedBackDialog, clickAdClose, cacheUnderWifi, playUnderWifi, notAutoPlay;
    public int expressViewWidth;
    public TanxAdLoadType loadType = TanxAdLoadType.REAL_TIME;
    public VideoParam videoParam;
    public RewardParam rewardParam;

    public static class Builder {
        private final TanxAdSlot s = new TanxAdSlot();

        public Builder adCount(int v) { s.adCount = v; return this; }

        public Builder pid(String v) { s.pid = v; return this; }

        public Builder setMediaUid(String v) { s.mediaUid = v; return this; }

        public Builder setFeedBackDialog(boolean v) { s.feedBackDialog = v; return this; }

        public Builder setLoadType(TanxAdLoadType v) { s.loadType = v; return this; }

        public Builder setRewardParam(RewardParam v) { s.rewardParam = v; return this; }

        public Builder setClickAdClose(boolean v) { s.clickAdClose = v; return this; }

        public Builder setCacheUnderWifi(boolean v) { s.cacheUnderWifi = v; return this; }

        public Builder setPlayUnderWifi(boolean v) { s.playUnderWifi = v; return this; }

        public Builder setNotAutoPlay(boolean v) { s.notAutoPlay = v; return this; }

        public Builder setVideoParam(VideoParam v) { s.videoParam = v; return this; }

        public Builder setExpressViewAcceptedSize(int v) { s.expressViewWidth = v; return this; }

        public TanxAdSlot build() { return s; }
    }
}

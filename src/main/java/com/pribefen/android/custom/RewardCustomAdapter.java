/*
 * Channel adapters for rewarded video extend this class, which keeps the reward setting and
 * forwards the cached, video-complete and reward events to it with this adapter as the source. The
 * cached flag is only stored here, and subclasses set and read it.
 */
package com.pribefen.android.custom;

import android.app.Activity;

import com.pribefen.android.core.reward.YFRewardServerCallBackInf;
import com.pribefen.android.core.reward.YFRewardVideoSetting;
import com.pribefen.android.utils.YFLog;

public abstract class RewardCustomAdapter extends BaseCustomAdapter {
    public YFRewardVideoSetting rewardSetting;
    /**
     * The flag stays false until a subclass calls setVideoCached(true).
     */
    private boolean videoCached;

    public RewardCustomAdapter(YFRewardVideoSetting setting) {
        super(setting);
        this.rewardSetting = setting;
    }

    public abstract void doShowAD(Activity activity);

    public String getUserId() { return rewardSetting.getUserId(); }

    public void setVideoCached(boolean cached) { videoCached = cached; }

    public boolean isVideoCached() { return videoCached; }

    public void handleCached() { rewardSetting.adapterDidCached(this); }

    public void handleVideoComplete() { rewardSetting.adapterVideoComplete(this); }

    public void handleReward(YFRewardServerCallBackInf inf) { rewardSetting.adapterDidReward(this, inf); }

    public void reportSdk(int eventType) { YFLog.debug(tag + "report event " + eventType); }
}

package com.pribefen.android.core.reward;

import android.app.Activity;

import com.pribefen.android.core.BaseAdSetting;
import com.pribefen.android.custom.BaseCustomAdapter;
import com.pribefen.android.custom.RewardCustomAdapter;

/** A reward video request; userId and appExtra go to the channel and come back with the reward. */
public class YFRewardVideoSetting extends BaseAdSetting {
    private final YFRewardVideoListener listener;
    private String userId = "";
    private String appExtra = "";

    public YFRewardVideoSetting(Activity activity, YFRewardVideoListener listener) {
        super(activity, listener);
        this.listener = listener;
    }

    @Override
    protected String adapterKind() { return "RewardVideo"; }

    public String getUserId() { return userId; }

    public void setUserId(String userId) { this.userId = userId; }

    public String getAppExtra() { return appExtra; }

    public void setAppExtra(String appExtra) { this.appExtra = appExtra; }

    public void showAds(Activity activity) {
        if (prepareShow()) ((RewardCustomAdapter) winner).doShowAD(activity);
    }

    public void adapterDidCached(BaseCustomAdapter adapter) {
        if (adapter == winner) listener.onVideoCached();
    }

    public void adapterVideoComplete(BaseCustomAdapter adapter) {
        if (adapter == winner) listener.onVideoComplete();
    }

    public void adapterDidReward(BaseCustomAdapter adapter, YFRewardServerCallBackInf inf) {
        if (adapter == winner) listener.onAdReward(inf);
    }
}

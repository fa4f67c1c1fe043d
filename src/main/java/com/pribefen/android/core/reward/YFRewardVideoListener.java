package com.pribefen.android.core.reward;

import com.pribefen.android.core.YFAdBaseListener;

public interface YFRewardVideoListener extends YFAdBaseListener {
    void onVideoCached();

    void onVideoComplete();

    void onAdReward(YFRewardServerCallBackInf inf);
}

package com.pribefen.android.core.reward;

/** What a channel reported when the user earned a reward. */
public class YFRewardServerCallBackInf {
    public RewardInf rewardInf;

    public enum Type { VIVO, TANX }

    public static class RewardInf {
        public final Type type;
        public String appExtra;

        public RewardInf(Type type) { this.type = type; }

        public void setAppExtra(String appExtra) { this.appExtra = appExtra; }
    }

    public static class TanxRewardInf extends RewardInf {
        public final boolean rewardVerify;

        public TanxRewardInf(boolean rewardVerify) {
            super(Type.TANX);
            this.rewardVerify = rewardVerify;
        }
    }
}

package com.pribefen.android.utils;

public class YFAdsConst {
    /** the channels the core knows; the strategy names a supplier's channel by this value */
    public enum ReportAdnIdValue {
        TANX(16, "tanx.TanX"), VIVO(1, "vivo.ViVo");

        private final int value;
        /** package and class prefix of the channel's adapters under com.pribefen.ads.chanel */
        public final String adapterPrefix;

        ReportAdnIdValue(int value, String adapterPrefix) {
            this.value = value;
            this.adapterPrefix = adapterPrefix;
        }

        public int getValue() { return value; }

        public static ReportAdnIdValue of(int value) {
            for (ReportAdnIdValue v : values()) if (v.value == value) return v;
            return null;
        }
    }

    public enum ReportETypeValue {
        ADS_INIT_START(1), ADS_INIT_SUCCESS(2), ADS_INIT_FAIL(3), SDK_REWARD(10);

        private final int value;

        ReportETypeValue(int value) { this.value = value; }

        public int getValue() { return value; }
    }
}

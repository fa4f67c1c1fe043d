package com.pribefen.android.adx.core.model;

/** An ADX (the YF exchange's own) native ad's listeners. */
public interface AdxNativeAd {
    interface AdInteractionListener {
        void onAdClicked();
    }

    interface VideoPlayWholeListener {
        void onVideoPlayComplete();

        void onVideoPlayError(int what, int error);

        void onVideoPlayPause();

        void onVideoPlayReady();

        void onVideoPlayResume();

        void onVideoPlayStart();

        /** 25, 50 or 75: the percent of the video played */
        void onVideoProgress(int progress);
    }
}

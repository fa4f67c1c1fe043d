package com.torvalia.ptgapi.activity;

/** The landscape host of an interstitial ad (InterstitialConfig screen type 1); the manifest fixes its orientation. */
public class PtgInteractionLandscapeActivity extends PtgInteractionPortraitActivity {
}

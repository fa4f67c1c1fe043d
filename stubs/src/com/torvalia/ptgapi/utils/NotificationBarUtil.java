/*
 * Stand-in of the Ptg ad SDK (com.torvalia adsdk / ptgapi), not the real one: it loads no real
 * ad. It keeps the interstitial ads handed to it, shows their image or video in the SDK's own
 * interstitial activity, and reports shown, clicked, closed and render errors to the listener.
 */
package com.torvalia.ptgapi.utils;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

public class NotificationBarUtil {
    private static final NotificationBarUtil INSTANCE = new NotificationBarUtil();

    public static NotificationBarUtil getInstance() { return INSTANCE; }

    /** lays the window under a transparent status bar */
    public boolean isImmersive(Window window) {
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
        return true;
    }
}

package com.landaria.echatsdk.sdk.pro;

import android.app.Application;

import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.EChatSDK;
import com.landaria.echatsdk.core.OnePaces;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;

/**
 * Makes sure the SDK is initialised in this process (the chat process gets the host's config with
 * the intent) before a screen or service uses it.
 */
public final class ChatInitializer {
    private static final String TAG = "EChat_Init";

    private ChatInitializer() {
    }

    /** Inits from the config when this process has not been initialised, then runs the task. */
    public static void init(Application app, OnePaces.Config config, Runnable task) {
        if (!EChatCore.getInstance().isInitialized() && config != null) {
            EChatSDK.init(app, config);
        }
        ThreadUtils.runOnUiThread(task);
    }

    /** As init, but the task runs only once the SDK is initialised. */
    public static void runWhenReady(Application app, OnePaces.Config config, Runnable task) {
        if (!EChatCore.getInstance().isInitialized() && config != null) {
            EChatSDK.init(app, config);
        }
        if (EChatCore.getInstance().isInitialized()) {
            ThreadUtils.runOnUiThread(task);
        } else {
            LogUtils.eTag(TAG, "EChatSDK is not initialised: call EChatSDK.init(...) first");
        }
    }
}

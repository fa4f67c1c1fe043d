/*
 * Handles the server's order to refresh the chat page's local resources: whatever the message
 * carries, it asks the shared resource updater, obtained with the core's context, to update at
 * once. The three outcomes (updated, failed, nothing to update) are only logged under the
 * handler's tag, so no caller learns which one happened.
 */
package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.utils.privacy.H5ResAutoUpdateUtils;

import java.util.Map;

import org.cometd.bayeux.client.ClientSessionChannel;

/**
 * mt 11002: the chat page's resources must be updated now.
 */
public class ForceUpdateH5DataStream extends DataStreamHandler {
    @Override
    public void onMessage(ClientSessionChannel channel, Map<String, Object> data) {
        H5ResAutoUpdateUtils.getInstance(EChatCore.getInstance().getContext()).getUpdater().update(new H5ResAutoUpdateUtils.AutoUpdateCallBack() {
            @Override
            public void ok() {
                LogUtils.iTag(TAG, "[11002] res is updated");
            }

            @Override
            public void failed() {
                LogUtils.iTag(TAG, "[11002] res update is failed");
            }

            @Override
            public void noUpdate() {
                LogUtils.iTag(TAG, "[11002] res is noUpdate");
            }
        });
    }
}

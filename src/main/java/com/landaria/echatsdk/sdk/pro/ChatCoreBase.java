/*
 * Declares, without implementing any of it, the state a chat core exposes on top of ICore: app
 * key, token, session and visitor identifiers, server URL, the work-order token, shared
 * preferences, the VipInfoStore of per-user data, chat and extra parameter configuration, a
 * numeric status and a readiness flag. Every member is abstract, so subclasses decide where each
 * value is held and when it changes.
 */
package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.core.ICore;
import com.landaria.echatsdk.core.model.ChatParamConfig;
import com.landaria.echatsdk.core.model.ExtraParamConfig;
import com.landaria.echatsdk.core.utils.provider.MultiProcessSharedPreferences;
import com.landaria.echatsdk.model.WorkOrderToken;

public abstract class ChatCoreBase implements ICore {
    public abstract WorkOrderToken getWorkOrderToken();

    public abstract void setWorkOrderToken(WorkOrderToken workOrderToken);

    public abstract MultiProcessSharedPreferences getPreferences();

    public abstract String getAppKey();

    public abstract String getToken();

    public abstract String getSessionId();

    public abstract String getServerUrl();

    public abstract String getVisitorId();

    public abstract void setUid(String uid);

    public abstract VipInfoStore getMetaDataStore();

    public abstract ChatParamConfig getChatParamConfig();

    public abstract void setChatParamConfig(ChatParamConfig chatParamConfig);

    public abstract int getStatus();

    public abstract boolean isReady();

    public abstract ExtraParamConfig getExtraParamConfig();

    public abstract void setExtraParamConfig(ExtraParamConfig extraParamConfig);

}

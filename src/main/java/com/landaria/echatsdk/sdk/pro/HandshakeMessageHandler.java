/*
 * Applies the server's handshake reply to global SDK state, then stores the raw reply and
 * subscribes to channels. The parsed fields set the visitor and company ids, API server URL,
 * upload limits, VIP state with the user's metaData, roaming, H5 resource update settings and data
 * stream version. That parsing part sits inside a catch-all that only logs. If it fails, the raw
 * map is still saved as a ConfigMessage row keyed by visitor, company and mt, and channel
 * subscription still runs. The visitor id is set before the transaction, so the row is stored
 * under the new id.
 */
package com.landaria.echatsdk.sdk.pro;

import android.text.TextUtils;
import android.util.Log;

import com.landaria.echatsdk.broadcast.UserStatusReceiver;
import com.landaria.echatsdk.connect.model.receive.HandshakenMessage;
import com.landaria.echatsdk.core.EChatConstants;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.UiMessageUtils;
import com.landaria.echatsdk.datalib.entity.ConfigMessage;
import com.landaria.echatsdk.utils.privacy.H5ResAutoUpdateUtils;
import com.landaria.echatsdk.utils.privacy.I18nRulesUtils;
import com.landaria.echatsdk.utils.pub.UserInfoManager;

import java.util.List;
import java.util.Map;

import org.cometd.bayeux.Message;
import org.cometd.bayeux.client.ClientSessionChannel;

public class HandshakeMessageHandler extends DataStreamHandler {

    @Override
    public void onMessage(ClientSessionChannel channel, Message message) {
        try {
            HandshakenMessage handshakenModel = GsonUtils.toBean(message.getDataAsMap(), HandshakenMessage.class);

            // Computed before setVisitorId overwrites the old value. It is true when there was no
            // previous id or the id differs, and it triggers the UI broadcast further down.
            boolean visitIdChanged = (TextUtils.isEmpty(EChatCore.getInstance().getVisitorId()) || !EChatCore.getInstance().getVisitorId().equals(handshakenModel.getVisitorId()));
            EChatCore.getInstance().setVisitorId(handshakenModel.getVisitorId());
            EChatCore.getInstance().setEncryptVisitorId(handshakenModel.getEncryptVID());
            // A non-null, non-negative platformId takes precedence over companyId. For example, 0
            // is used, while null or -1 falls back to companyId.
            if (handshakenModel.getPlatformId() != null && handshakenModel.getPlatformId() >= 0) {
                EChatCore.getInstance().setCompanyId(handshakenModel.getPlatformId());
            } else {
                EChatCore.getInstance().setCompanyId(handshakenModel.getCompanyId());
            }
            EChatCore.getInstance().setCompanyVersionType(handshakenModel.getCompanyVersionType());
            String https = "https";
            String schemeAttr = EChatCore.getInstance().getHostUrl().contains(https) ? https:"http";
            EChatCore.getInstance().setApiServerUrl(schemeAttr + "://" + handshakenModel.getApiServerDomain());
            // 设置文件上传大小与类型配置
            UploadConfig.Options.getInstance()
                    .setFileSize(handshakenModel.getUploadFileSize())
                    .setFileTypes(handshakenModel.getUploadFileType());

            //v login & meta data
            String uid = VipInfoStore.getInstance().reload().getCurrentUid();
            String metaData = EChatCore.getInstance().getMetaData();
            LogUtils.iTag("EChat_CM", "visitorId vip -> " + (handshakenModel.getVisitorType() == 1) + ", type -> " + handshakenModel.getVisitorType());
            // Only visitorType 1 counts as VIP.
            EChatCore.getInstance().setVip(handshakenModel.getVisitorType() == 1);
            // Runs only when the app supplied metaData. Type 1 keeps it. Any other type sends a
            // logout broadcast with reason "metaData error" and clears it. In both cases the
            // stored VIP info is written only if the user store has not migrated to V2.
            if (!TextUtils.isEmpty(metaData)) {

                if (handshakenModel.getVisitorType() == 1) {
                    if (!UserInfoManager.getInstance().isMigratedV2()) {
                        EChatCore.getInstance().getVipInfo().setUid(uid).setMetaData(metaData).setVip(true);
                        EChatCore.getInstance().getVipInfo().save();
                    }
                    LogUtils.iTag("EChat_CM", "user vip info - uid: " + uid + " -> set metaData: " + metaData);

                } else {
                    UserStatusReceiver.sendLogoutBroadcast(uid, metaData, "metaData error");
                    if (!UserInfoManager.getInstance().isMigratedV2()) {
                        EChatCore.getInstance().getVipInfo().setUid(uid).clearMetaData().setVip(false);
                        EChatCore.getInstance().getVipInfo().save();
                    }
                    LogUtils.iTag("EChat_CM", "user vip info - uid: " + uid + " -> clear metaData, mistake/not vip");
                }
            }

            // Sent after the new id has been stored, so listeners read the updated value.
            if (visitIdChanged) {
                UiMessageUtils.getInstance().send(EChatConstants.HANDLE_MESSAGE_UPDATE_VISITORID);
            }
            if (DebugConfig.isDebug()) {
                LogUtils.iTag("EChat_CM", "[mt = 600] roam on/off -> " + (handshakenModel.getRoam() == 1));
            }
            // Roaming is on only when the flag equals 1. ChatStatusHandler checks the setting made
            // here before saving history.
            MessageSyncManager.getInstance().setRoamEnabled(handshakenModel.getRoam() == 1);

            //设置html自动更新间隔
            H5ResAutoUpdateUtils.getInstance(EChatCore.getInstance().getContext()).setUpdateInterval(handshakenModel.getSdkHtmlUpdateInterval());

            //判断信息是否可以强制更新，并自动更新
            if (handshakenModel.getSdkHtmlForceUpdate() == 1 && H5ResAutoUpdateUtils.isNewVersion(handshakenModel.getSdkHtmlVersion())) {
                H5ResAutoUpdateUtils.getInstance(EChatCore.getInstance().getContext()).getUpdater().update(new H5ResAutoUpdateUtils.AutoUpdateCallBack() {
                    @Override
                    public void failed() {
                        Log.w("EChat_H5", "[600] res update is failed");
                    }

                    @Override
                    public void noUpdate() {
                        Log.i("EChat_H5", "[600] res is noUpdate");
                    }

                    @Override
                    public void ok() {
                        Log.i("EChat_H5", "[600] res is updated");
                    }
                });
            }

            I18nRulesUtils aiUtils = I18nRulesUtils.getInstance(EChatCore.getInstance().getContext());
            // The i18n rules are refreshed on every handshake, not only when the visitor id
            // changes.
            aiUtils.refresh();

            // set ds version
            if(handshakenModel.getDsVersion() > 0){
                getDataStreamStatusMgr().setDataStreamVersion(handshakenModel.getDsVersion());
            }
        } catch (Exception e) {
            LogUtils.iTag("EChat_CM", e);
        }

        // This step works on the raw map and does not depend on the parsed model above.
        final Map map = message.getDataAsMap();
        Long cid = toLong(getMapValue(map, "companyId"));
        String mt = toStringValue(getMapValue(map, "mt"));
        final Long companyId = cid;
        if (DebugConfig.isMessageLogEnabled()) {
            LogUtils.iTag("EChat_CM", String.format("1. handShake config Message: %s Save to Db", mt));
        }

        // A single transaction keeps the update of the first row and the deletion of the
        // duplicates atomic.
        EChatCore.getInstance().getDatabase().runInTransaction(new Runnable() {
            @Override
            public void run() {
                // Nothing is stored when the company id is 0 or mt is empty.
                if (companyId != 0 && !TextUtils.isEmpty(mt)) {
                    List<ConfigMessage> dbList = EChatCore.getInstance().getConfigMessageDao().findByCompanyAndMt(EChatCore.getInstance().getVisitorId(), companyId, mt);
                    // Keeps exactly one row per visitor, company and mt. For example, with three
                    // matches, row 0 is overwritten with the new data and rows 1 and 2 are
                    // deleted.
                    if (dbList.size() > 0) {
                        ConfigMessage configMessage = dbList.get(0);
                        configMessage.setIsPublic(1);
                        configMessage.setIsForward(0);
                        configMessage.setData(map);
                        configMessage.updateTm();
                        EChatCore.getInstance().getConfigMessageDao().update(configMessage);

                        if (dbList.size() > 1) {
                            for (int i = 1; i < dbList.size(); i++) {
                                EChatCore.getInstance().getConfigMessageDao().delete(dbList.get(i));
                            }
                        }
                    } else {
                        // A first-time row is inserted with the same public and not-forwarded
                        // flags an update would set.
                        ConfigMessage configMessage = new ConfigMessage(EChatCore.getInstance().getVisitorId(), companyId, map, mt);
                        configMessage.setIsPublic(1);
                        configMessage.setIsForward(0);
                        EChatCore.getInstance().getConfigMessageDao().insert(configMessage);
                    }
                }
            }
        });
        if (DebugConfig.logEnabled) {
            LogUtils.iTag("EChat_CM", "1. handShake sub channel");
        }
        // Channels are subscribed only after the config row has been written.
        getChannelManager().subscribeChannel();
    }
}

/*
 * Reconciles the local Chat table with a chat-status push that lists the visitor's currently open
 * chats. An empty or missing list resets every stored chat of the visitor to a closed state.
 * Otherwise each listed company's chat is created or updated with status 2 and its talk id and
 * type. When roaming is enabled in both EChatCore and MessageSyncManager, that chat's talk and
 * history are also handed to MessageSyncManager. Finally the processed company ids go to a bulk
 * DAO update and a talk-state refresh, and the message is passed to the superclass.
 */
package com.landaria.echatsdk.sdk.pro;

import android.util.Log;

import com.landaria.echatsdk.connect.model.receive.MT690ChatStatusMessage;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.TimeUtils;
import com.landaria.echatsdk.datalib.entity.Chat;

import java.util.ArrayList;
import java.util.List;

import org.cometd.bayeux.Message;
import org.cometd.bayeux.client.ClientSessionChannel;

/**
 * 处理 mt = 690 会话状态消息
 */
public class ChatStatusHandler extends DataStreamHandler {
    @Override
    public void onMessage(ClientSessionChannel channel, Message message) {

        if (DebugConfig.isMessageLogEnabled()) {
            LogUtils.iTag("EChat_CM", "mt = 690 handle ChatStatus", GsonUtils.toJson(message));
        }

        MT690ChatStatusMessage body = GsonUtils.toBean(message.getDataAsMap(), MT690ChatStatusMessage.class);

        final String vId = EChatCore.getInstance().getVisitorId();
        MessageSyncManager messageSyncManager = MessageSyncManager.getInstance();
        // Values above 1 collapse to 0, so 1 passes through and 2 becomes 0. This value seeds the
        // needSync flag below.
        int newDevice = body.getNewDevice() > 1 ? 0 : body.getNewDevice();

        // Collects every company id touched in either branch, for the bulk update and the final
        // log.
        ArrayList<Long> processedCompanyIds = new ArrayList<>();
        if (body.getCurrentChatInfoList() == null || body.getCurrentChatInfoList().size() == 0) {
            if (DebugConfig.logEnabled) {
                LogUtils.iTag("EChat_CM", "mt = 690 No chat opened and reset chat status");
            }

            // Reset branch: each stored chat of the visitor gets needSync 0, chatStatus 0 and
            // minMid 0, and is saved one by one.
            List<Chat> closedChatList = EChatCore.getInstance().getChatDao().getChatsByVisitor(EChatCore.getInstance().getVisitorId());
            for (Chat chat : closedChatList) {
                processedCompanyIds.add(chat.getCompanyId());
                // 关闭跟重置状态类似，包含needSync
                chat.setNeedSync(0);
                chat.setChatStatus(0);
                chat.setMinMid(0L);
                chat.setUpdateTime(TimeUtils.getNowMills());
                EChatCore.getInstance().getChatDao().updateChat(chat);
            }
            // Refreshes talk state for the whole visitor, not per company.
            messageSyncManager.updateTalkState(vId);
            if (DebugConfig.logEnabled) {
                LogUtils.iTag("EChat_CM", "mt = 690 after foreach list:", closedChatList);
            }
        }

        // The condition is the exact complement of the reset branch, so only one of the two
        // branches runs per message.
        if (body.getCurrentChatInfoList() != null && body.getCurrentChatInfoList().size() > 0) {
            boolean isRoamEnable = EChatCore.getInstance().isRoamEnabled();

            for (MT690ChatStatusMessage.ChatInfo chatInfo : body.getCurrentChatInfoList()) {
                Chat targetChat = EChatCore.getInstance().getChatDao().findByVisitorAndCompany(vId, chatInfo.getCompanyId());
                // A new chat takes needSync from newDevice. An existing chat only takes it when
                // its flag is 0, so a pending 1 is never cleared here.
                boolean needCreateChat = (targetChat == null);
                if (needCreateChat) {
                    targetChat = new Chat();
                    targetChat.setCreateTime(System.currentTimeMillis());
                    targetChat.updateTm();
                    targetChat.setVisitorId(EChatCore.getInstance().getVisitorId());
                    targetChat.setCompanyId(chatInfo.getCompanyId());
                    targetChat.setNeedSync(newDevice);
                } else {
                    // 保持之前的标记
                    if (targetChat.getNeedSync() == 0) {
                        targetChat.setNeedSync(newDevice);
                    }
                    targetChat.updateTm();
                }
                // Status 2 marks a chat listed as open, as opposed to the 0 written by the reset
                // branch.
                targetChat.setChatStatus(2);
                targetChat.setTalkId(chatInfo.getTalkId());
                targetChat.setTalkType(chatInfo.getTalkType());

                if (needCreateChat) {
                    // The returned row id is converted with toEchatId and set on the in-memory
                    // object, which is then what the sync manager receives.
                    long dataChatId = EChatCore.getInstance().getChatDao().insertChat(targetChat);
                    targetChat.setEchatId(toEchatId(dataChatId));
                    Log.i("EChat_CM", "mt = 690 save new chat chatId -> " + dataChatId + ", companyId -> " + chatInfo.getCompanyId());
                } else {
                    EChatCore.getInstance().getChatDao().updateChat(targetChat);
                }
                processedCompanyIds.add(chatInfo.getCompanyId());

                // Both the core flag and the sync manager's own flag must be on before talk and
                // history are saved.
                if (isRoamEnable) {
                    if (messageSyncManager.isRoamEnabled()) {
                        // 会话更新 - 并保存history数据
                        messageSyncManager.handleWebsocketTalk(targetChat, body.getMid(), body.getTm());
                        messageSyncManager.saveWebsocketHistory(targetChat, chatInfo.getHistory(), "690");
                    }
                }
            }
            if (!processedCompanyIds.isEmpty()) {
                // The DAO and the sync manager are given the same processed company list, so both
                // act on the same set of companies.
                EChatCore.getInstance().getChatDao().updateStatusAndMinMid(vId, 0, 0, 0L, processedCompanyIds);
                messageSyncManager.updateTalkStateByCompanies(vId, processedCompanyIds);
            }
        }
        if (DebugConfig.logEnabled) {
            LogUtils.iTag("EChat_CM", "mt = 690 handle all alive chat", processedCompanyIds);
        }
        // Called last, so base handling sees the database already updated.
        super.onMessage(channel, message);
    }

}

/*
 * Handles an incoming robot-start push. It parses the message and drops duplicates by their bin
 * value. For a positive company ID it creates or updates the visitor's chat row with fixed status
 * and talk type. When roaming is enabled, it passes the chat, message ID and time to the sync
 * manager. The message then goes to the base onMessage.
 */
package com.landaria.echatsdk.sdk.pro;

import android.util.Log;

import com.landaria.echatsdk.connect.model.receive.MT687RobotStartMessage;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.datalib.entity.Chat;

import org.cometd.bayeux.Message;
import org.cometd.bayeux.client.ClientSessionChannel;

public class RobotStartMessageHandler extends DataStreamHandler {

    @Override
    public void onMessage(ClientSessionChannel channel, Message message) {
        MT687RobotStartMessage data = GsonUtils.toBean(message.getDataAsMap(), MT687RobotStartMessage.class);
        long companyId = data.getCompanyId();
        // A duplicate returns before the base onMessage, so it is not passed on at all.
        if (isMessageDeduplicate(data.getBin())) {
            return;
        }

        if (companyId > 0) {
            String talkId = data.getTalkId();
            data.getTalkType();
            Long mid = data.getMid();

            EChatCore echatCore = EChatCore.getInstance();
            ChatDao chatDbHelper = echatCore.getChatDbHelper();

            Chat dbChat = chatDbHelper.findByVisitorAndCompany(echatCore.getVisitorId(), companyId);
            boolean isNew = dbChat == null;

            Chat chat;
            if (isNew) {
                chat = new Chat();
                chat.setCreateTime(System.currentTimeMillis());
                // A new chat gets its creation time and its visitor and company keys here. An
                // existing row only has updateTm applied.
                chat.updateTm();
                chat.setVisitorId(echatCore.getVisitorId());
                chat.setCompanyId(companyId);
            } else {
                chat = dbChat;
                chat.updateTm();
            }

            chat.setChatStatus(2);
            chat.setTalkId(talkId);
            chat.setTalkType(5);
            chat.setHide(0);

            if (isNew) {
                // Only a new row is inserted, and the ID that insertChat returns is turned into
                // the chat's echat ID. An existing row is updated in place.
                long chatId = chatDbHelper.insertChat(chat);
                chat.setEchatId(toEchatId(chatId));
                Log.i("EChat_CM", "mt = 687 save new chat chatId -> " + chatId + ", companyId -> " + chat.getCompanyId());
            } else {
                chatDbHelper.updateChat(chat);
            }
            LogUtils.iTag("EChat_CM", "mt = 687 update chat status");

            //信息同步
            if (MessageSyncManager.getInstance().isRoamEnabled()) {
                MessageSyncManager.getInstance().handleWebsocketTalk(chat, mid, data.getTm());
            }
        }

        super.onMessage(channel, message);
    }

}

/*
 * Records the outcome of sending a chat message in the local messages table and reports it to the
 * UI. sendFailed pulls the save and resend flags, company id, et and bridgeMsgId out of the
 * outgoing payload, clears the flag fields on it and, unless told not to save or that it is a
 * resend, inserts the payload as a visible, already-forwarded ChatMessage. sendStatusCallback
 * finds a row by visitor, company and bridgeMsgId, stores the send status and any server mid, and
 * posts the server reply to the UI as a forwardMessageCallback. The two paths meet only through
 * rows keyed by bridgeMsgId.
 */
package com.landaria.echatsdk.sdk.pro;

import android.text.TextUtils;

import com.landaria.echatsdk.connect.model.send.SendMessage;
import com.landaria.echatsdk.core.EChatConstants;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.core.utils.JsonUtils;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.TimeUtils;
import com.landaria.echatsdk.core.utils.UiMessageUtils;
import com.landaria.echatsdk.datalib.entity.Chat;
import com.landaria.echatsdk.datalib.entity.ChatMessage;

import java.util.HashMap;
import java.util.Map;

import org.cometd.bayeux.Message;
import org.json.JSONObject;

/**
 * 处理消息发送状态的回调以及发送失败的处理。
 **/
public class SendResultHandler extends DataStreamHandler {

    /**
     * 发送失败时，将需要保存的消息写入本地数据库。
     *
     * @param data 消息的数据
     */
    @Override
    public void sendFailed(Object data) {

        // The visitor id comes from EChatCore at call time; nothing in the payload sets it.
        String visitorId = EChatCore.getInstance().getVisitorId();
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.setVisitorId(visitorId);

        // These defaults stand when data is neither a SendMessage nor a Map: the message is saved
        // and treated as a first send.
        boolean isSave = true;
        boolean isResend = false;
        try {

            if (DebugConfig.isDebugEnabled()) {
                LogUtils.iTag("EChat_CM", "data type = " + data.getClass().getSimpleName());
            }

            // The flag fields are nulled on the caller's SendMessage after reading, so they are no
            // longer set when the payload is serialized into the row below.
            if (data instanceof SendMessage) {
                if (DebugConfig.verboseLog) {
                    LogUtils.iTag("EChat_CM", "[sendFailed] data is SendMessage to save");
                }
                isSave = 1 == ((SendMessage) data).isSave;
                isResend = 1 == ((SendMessage) data).isResend;
                chatMessage.setCompanyId(toInt(((SendMessage) data).companyId));
                chatMessage.setEt(((SendMessage) data).et);
                chatMessage.setBridgeMsgId(((SendMessage) data).bridgeMsgId);

                ((SendMessage) data).bridgeMsgId = null;
                ((SendMessage) data).isSave = null;
                ((SendMessage) data).isResend = null;
            } else if (data instanceof Map) {
                if (DebugConfig.isDebugEnabled()) {
                    LogUtils.iTag("EChat_CM", "[sendFailed] data is map to save");
                }
                // A flag counts as set only when its value converts to 1; for example, an isSave
                // of 0 skips the insert.
                isSave = 1 == toInt(getMapValue((Map<String, Object>) data, "isSave"));
                isResend = 1 == toInt(getMapValue((Map<String, Object>) data, "isResend"));

                chatMessage.setCompanyId(toInt(getMapValue((Map<String, Object>) data, "companyId")));
                chatMessage.setBridgeMsgId(toStringValue(getMapValue((Map<String, Object>) data, "bridgeMsgId")));
                chatMessage.setEt(toStringValue(getMapValue((Map<String, Object>) data, "et")));
                // Removing the keys changes the caller's map; a failure here, such as an
                // unmodifiable map, is logged and does not stop the save.
                try {
                    ((Map<String, Object>) data).remove("bridgeMsgId");
                    ((Map<String, Object>) data).remove("isResend");
                    ((Map<String, Object>) data).remove("isSave");
                } catch (Exception e) {
                    LogUtils.eTag("EChat_CM", e);
                }
            }

        } catch (Exception e) {
            // Any exception in the typed extraction above falls back to serializing data to JSON
            // and reading the same fields by name; nothing is removed from the payload on this
            // path.
            JSONObject dataO = JsonUtils.fromJson(GsonUtils.toJson(data));
            isSave = 1 == toInt(JsonUtils.getInt(dataO, "isSave"));
            isResend = 1 == toInt(JsonUtils.getInt(dataO, "isResend"));
            chatMessage.setCompanyId(JsonUtils.getInt(dataO, "companyId"));
            chatMessage.setBridgeMsgId(JsonUtils.getString(dataO, "bridgeMsgId"));
            chatMessage.setEt(JsonUtils.getString(dataO, "et"));
            if (DebugConfig.isDebugEnabled()) {
                LogUtils.iTag("EChat_CM", "[sendFailed] use to json get companyId");
            }
        }

        if (!isSave) {
            if (DebugConfig.isDebugEnabled()) {
                LogUtils.iTag("EChat_CM", "[sendFailed]  This message decided not to save in db -> " + GsonUtils.toJson(data));
            }
            return;
        }

        // Resent payloads get no new row; only first sends are inserted.
        if (!isResend) {

            Chat chat = EChatCore.getInstance().getChatDao().findByVisitorAndCompany(visitorId, chatMessage.getCompanyId());

            if (null != chat &&
                    chat.getTalkType() > 0 &&
                    !TextUtils.isEmpty(chat.getTalkId())) {
                // The group key joins talkType and talkId; for example, talkType 2 and talkId "t9"
                // give "2_t9".
                chatMessage.setTalkGroupId(chat.getTalkType() + "_" + chat.getTalkId());
            }

            // The failed message reuses the highest mid for this visitor and company, or 0 when
            // there is none. It also reuses this visitor's latest createTime across all companies,
            // or now when the visitor has none. This places it beside the newest message under
            // mid-descending order.
            long maxMid = EChatCore.getInstance().getMessageDao().getMaxMid(chatMessage.getVisitorId(), Long.valueOf(chatMessage.getCompanyId()));
            Long latestCreateTime = EChatCore.getInstance().getMessageDao().getLatestCreateTime(chatMessage.getVisitorId());

            // The payload is round-tripped through JSON into a String-to-Object map for storage.
            chatMessage.setData(GsonUtils.fromJson(GsonUtils.toJson(data), GsonUtils.getMapType(String.class, Object.class)));
            // isForward 1 keeps the row out of the unforwarded queries and counts, which filter on
            // isForward 0, while show 1 lets the paged and range queries return it.
            chatMessage.setIsForward(1);
            // For example, a highest stored mid of 57 gives this row mid 57, so it sorts beside
            // the newest message; the long is narrowed to int.
            chatMessage.setMid((int) maxMid);
            chatMessage.setShow(1);
            chatMessage.setCreateTime(latestCreateTime != null ? latestCreateTime : TimeUtils.getNowMills());

            // insert replaces on conflict rather than failing.
            EChatCore.getInstance().getMessageDao().insert(chatMessage);
            if (DebugConfig.isDebugEnabled()) {
                LogUtils.iTag("EChat_CM", "[sendFailed] This message save in db is successful");
            }
        }

    }

    /**
     * 发送消息的回调
     */
    @Override
    public void sendStatusCallback(String bridgeMsgId, Long companyId, Message.Mutable args) {

        // Without a bridgeMsgId or a non-zero company id, neither the database nor the UI is
        // touched.
        if (TextUtils.isEmpty(bridgeMsgId) || companyId == 0) {
            if (DebugConfig.isDebugEnabled()) {
                LogUtils.iTag("EChat_CM", "[SendCallback] no to change status, bridgeMsgId/companyId == null");
            }
            return;
        }

        // 1 marks success; an unsuccessful reply or any errorCode key turns it into 0, even when
        // isSuccessful is true.
        int sentStatus = 1;

        if (!args.isSuccessful()) {
            sentStatus = 0;
            if (DebugConfig.isDebugEnabled()) {
                LogUtils.iTag("EChat_CM", "[SendCallback] send message fail, isSuccessful = false");
            }
        }

        if (args.containsKey("errorCode")) {
            Object errorCode = getMapValue(args, "errorCode");
            if (DebugConfig.isDebugEnabled()) {
                LogUtils.iTag("EChat_CM", "[SendCallback] send message fail, errorCode = " + errorCode);
            }
            sentStatus = 0;
        }

        String currentUserId = EChatCore.getInstance().getVisitorId();

        if (DebugConfig.isDebugEnabled()) {
            LogUtils.iTag("EChat_CM", String.format("[SendCallback] companyId %d, visitorId: %s, bridgeMsgId: %s", companyId, currentUserId, bridgeMsgId));
        }

        // Among duplicates, the row with the highest echatId for this visitor, company and
        // bridgeMsgId is the one updated.
        ChatMessage chatMessage = EChatCore.getInstance().getMessageDao().getByBridgeMsgId(currentUserId, companyId, bridgeMsgId);
        if (null != chatMessage) {

            // The chat is looked up by the row's own company id, and the talk group key is rebuilt
            // as in sendFailed.
            Chat chat = EChatCore.getInstance().getChatDao().findByVisitorAndCompany(currentUserId, chatMessage.getCompanyId());

            if (null != chat && chat.getTalkType() > 0 && !TextUtils.isEmpty(chat.getTalkId())) {
                chatMessage.setTalkGroupId(chat.getTalkType() + "_" + chat.getTalkId());
            }

            chatMessage.setIsForward(1);
            chatMessage.setSendStatus(sentStatus);
            // A missing or zero mid in the reply keeps the mid already stored, such as the one set
            // in sendFailed.
            if (args.containsKey("mid")) {
                int mid = toInt(args.get("mid"));
                if (0 != mid) { // 如果 mid 不为 0
                    chatMessage.setMid(mid);
                }
            }
            chatMessage.updateTm();
            // Room's update matches the row by primary key and writes back every field changed
            // above.
            EChatCore.getInstance().getMessageDao().update(chatMessage);

            // echatId is added to the reply only when a row was found, so the UI can match the
            // reply to its local message.
            args.put("bridgeMsgId", bridgeMsgId);
            args.put("echatId", chatMessage.getEchatId());

        } else {
            // 如果没有在数据库中找到消息
            if (DebugConfig.verboseLog) {
                LogUtils.wTag("EChat_CM", "[SendCallback] not found sent message data in db");
            }
        }

        // These keys are set whether or not a row was found, with companyId sent as a string.
        args.put("bridgeMsgId", bridgeMsgId);
        args.put("companyId", String.valueOf(companyId));

        Map<String, Object> send = new HashMap<>();
        send.put("functionName", "forwardMessageCallback");
        send.put("value", args);

        // The reply travels to the UI as JSON, wrapped with functionName forwardMessageCallback
        // under HANDLE_SEND_MESSAGE_CALLBACK.
        UiMessageUtils.getInstance().send(EChatConstants.HANDLE_SEND_MESSAGE_CALLBACK, GsonUtils.toJson(send));

    }
}

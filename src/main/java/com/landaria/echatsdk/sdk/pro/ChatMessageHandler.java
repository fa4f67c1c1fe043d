/*
 * Helpers shared by message handlers built on the data stream base. One writes text as its chat's
 * last message in the local database. One turns a received chat message's payload into a typed
 * local media model. One wraps an uploaded message as a JSON bridge call and posts it to the UI
 * message bus. The methods share no state and need no call order.
 */
package com.landaria.echatsdk.sdk.pro;

import android.text.TextUtils;
import android.util.Log;

import com.landaria.echatsdk.core.EChatConstants;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.UiMessageUtils;
import com.landaria.echatsdk.datalib.entity.Chat;
import com.landaria.echatsdk.datalib.entity.ChatMessage;
import com.landaria.echatsdk.model.local.FileLocalMsg;
import com.landaria.echatsdk.model.local.ImageLocalMsg;
import com.landaria.echatsdk.model.local.LocalMsg;
import com.landaria.echatsdk.model.local.VideoLocalMsg;
import com.landaria.echatsdk.model.local.VoiceLocalMsg;

import java.util.HashMap;

/**
 * @hide
 */
public abstract class ChatMessageHandler extends DataStreamHandler {
    /**
     * 保存并更新内容
     *
     * @param companyId 公司ID
     * @param content 消息内容
     */
    public void updateLastContent(Long companyId, String content) {
        // Null or empty content leaves the stored chat untouched, so its last message is never
        // blanked.
        if (!TextUtils.isEmpty(content)) {
            if (DebugConfig.isDebug()) {
                Log.i("EChat_CM", "update last content to chat: " + content);
            }
            EChatCore chatCore = EChatCore.getInstance();
            ChatDao chatDbHelper = chatCore.getChatDbHelper();
            // The chat is looked up by the current visitor and the given company, and the same row
            // object is then handed back to insertChat with its new text and time.
            Chat chat = chatDbHelper.findByVisitorAndCompany(chatCore.getVisitorId(), companyId.longValue());
            chat.setLastMessage(content);
            chat.updateTm();
            chatDbHelper.insertChat(chat);
        }
    }

    /**
     * 本地模型转换对象
     */
    public static LocalMsg toLocalMsg(ChatMessage data) {
        if (data == null) {
            return null;
        }

        LocalMsg msg = null;

        // The et field is used when it is set and mt is the fallback. The codes below pick the
        // model class: 642 and 164 both give FileLocalMsg, and any other code leaves the result
        // null.
        String et = TextUtils.isEmpty(data.getEt()) ? data.getMt() : data.getEt();

        if ("161".equals(et)) {
            // The payload goes to JSON and back, so whatever object getData returns is rebuilt as
            // the chosen model class.
            msg = GsonUtils.fromJson(GsonUtils.toJson(data.getData()), ImageLocalMsg.class);
        } else if ("162".equals(et)) {
            msg = GsonUtils.fromJson(GsonUtils.toJson(data.getData()), VideoLocalMsg.class);
        } else if ("163".equals(et)) {
            msg = GsonUtils.fromJson(GsonUtils.toJson(data.getData()), VoiceLocalMsg.class);
        } else if ("642".equals(et)) {
            msg= GsonUtils.fromJson(GsonUtils.toJson(data.getData()), FileLocalMsg.class);
        } else if ("164".equals(et)) {
            msg = GsonUtils.fromJson(GsonUtils.toJson(data.getData()), FileLocalMsg.class);
        }

        return msg;
    }

    /**
     * 发送上传成功消息
     */
    public void sendUploadSuccess(ChatMessage msg) {
        // The resulting JSON has functionName uploadSuccess and carries the whole message under
        // value.
        HashMap<String, Object> uploadMsg = new HashMap<>();
        uploadMsg.put("functionName", "uploadSuccess");
        uploadMsg.put("value", msg);
        String jsonString = GsonUtils.toJson(uploadMsg);

        if (DebugConfig.isDebug()) {
            LogUtils.iTag("EChat_CM", MessageFormatter.concat("mt = 86x, 转发H5数据：", jsonString));
        }
        UiMessageUtils.getInstance().send(EChatConstants.HANDLE_UPLOAD_SERVICE_MESSAGE, jsonString);
    }
}

/*
 * Handles a server push on a channel by closing the connection and deciding whether to reconnect.
 * Each push is logged, the connection is closed, every chat of the current visitor gets status 0,
 * and a copy of the packet with an adjusted "bin" value is built. Types 7 and 8 go to the UI as a
 * configuration error and stop there. Every other type is passed to DataStreamHandler, and all
 * except type 12 are also logged as errors. Only a type 12 push while the connection should be
 * kept or the chat UI is showing leads to a reconnect, at most five in a row, counted in a static
 * field.
 */
package com.landaria.echatsdk.sdk.pro;

import android.util.Log;

import com.landaria.echatsdk.core.EChatConstants;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.UiMessageUtils;
import com.landaria.echatsdk.datalib.entity.Chat;
import com.landaria.echatsdk.logs.LogManager;
import com.landaria.echatsdk.logs.db.LogAction;
import com.landaria.echatsdk.logs.pub.LogContent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.cometd.bayeux.client.ClientSessionChannel;

public class WebSocketMessageHandler extends DataStreamHandler {

    public static final byte MESSAGE_TYPE_ONE = 1;
    public static final byte MESSAGE_TYPE_TWO = 2;
    public static final byte MESSAGE_TYPE_THREE = 3;
    public static final byte MESSAGE_TYPE_FOUR = 4;
    public static final byte MESSAGE_TYPE_FIVE = 5;
    public static final byte MESSAGE_TYPE_SIX = 6;
    public static final byte MESSAGE_TYPE_SEVEN = 7;
    public static final byte MESSAGE_TYPE_EIGHT = 8;
    public static final byte MESSAGE_TYPE_NINE = 9;
    public static final byte MESSAGE_TYPE_TEN = 10;
    public static final byte MESSAGE_TYPE_ELEVEN = 11;
    public static final byte MESSAGE_TYPE_TWELVE = 12;
    public static final byte MESSAGE_TYPE_THIRTEEN = 13;

    /**
     * Counts consecutive reconnects and is shared by all instances. It is reset to 0 whenever no
     * reconnect is needed or the limit of five is hit.
     */
    public static int reconnectCount;

    /**
     * 处理数据，继承自DataStreamHandler
     */
    @Override
    public void onMessage(ClientSessionChannel channel, Map<String, Object> messagePacketBody) {

        if (DebugConfig.isDebug()) LogUtils.iTag("EChat_CM", getLogTag() + GsonUtils.toJson(messagePacketBody));
        if (DebugConfig.verbose) LogUtils.iTag("EChat_CM", getLogTag() + "重新打开通信次数: " + reconnectCount);

        // A packet without "type" keeps 0 and takes the default branch.
        int messageType = 0;
        if (messagePacketBody.containsKey("type")) {
            messageType = toInt(messagePacketBody.get("type"));
        }
        // Read before disconnecting; the reconnect check at the end uses this saved value.
        final boolean keepConnection = getConnection().isKeepConnection();
        getConnection().disconnect();
        if (DebugConfig.verbose) LogUtils.iTag("EChat_CM", getLogTag() + "已关闭连接");

        List<Chat> chats = EChatCore.getInstance().getChatDao().getChatsByVisitor(EChatCore.getInstance().getVisitorId());
        List<Long> companyIdList = new ArrayList<>();
        // Runs for every type, including 7 and 8, which return early, so each of the visitor's
        // chats is written with status 0 first.
        for (Chat chat : chats) {
            companyIdList.add(chat.getCompanyId());
            chat.setChatStatus(0);
            EChatCore.getInstance().getChatDao().updateChat(chat);
        }
        if (DebugConfig.warn) LogUtils.iTag("EChat_CM", getLogTag() + "clear chats status -> " + joinChatKeys(chats));

        // Works on a copy, so the caller's map is not changed by the bin adjustment.
        HashMap<String, Object> newData = new HashMap<>();
        newData.putAll(messagePacketBody);
        if (newData.containsKey("bin")) {
            int bin = toInt(newData.get("bin"));
            // 0 becomes 40, and other values get bit 0x20 set: 3 becomes 35, and 40 stays 40.
            bin = bin == 0 ? 40 : bin | 0x20;
            newData.put("bin", bin);
        }
        if (DebugConfig.verbose) LogUtils.iTag("EChat_CM", getLogTag() + "newData -> " + GsonUtils.toJson(newData));

        switch (messageType) {
            case MESSAGE_TYPE_SEVEN:
            // Both types send the message text to the UI as an illegal SDK configuration and
            // return, skipping the parent handler and any reconnect.
            case MESSAGE_TYPE_EIGHT: {
                String msg = "";
                if (newData.containsKey("msg")) {
                    msg = toStringValue(newData.get("msg"));
                }
                if (DebugConfig.warn) Log.i("EChat_CM", getLogTag() + "SDK配置有误：" + msg);
                UiMessageUtils.getInstance().send(EChatConstants.HANDLE_SDK_CONFIG_ILLEGAL, msg);
                LogManager.getInstance().error(LogAction.WEBSOCKET_ERROR, new LogContent("10009(" + messageType + ")", "back_end", MessageFormatter.concat("SDK配置有误：", msg)));
                return;
            }
            case MESSAGE_TYPE_TWELVE: {
                break;
            }
            default: {
                LogManager.getInstance().error(LogAction.WEBSOCKET_ERROR, new LogContent("10009(" + messageType + ")", "back_end", null));
                break;
            }
        }
        super.onMessage(channel, newData);
        // Parsed as (not kept and UI not showing) or (type is not 12). Any other type returns
        // here, and type 12 returns unless the connection was to be kept or the chat UI is
        // showing.
        if (!keepConnection && !EChatCore.isChatUiShowing() || MESSAGE_TYPE_TWELVE != messageType) {
            reconnectCount = 0;
            if (DebugConfig.verbose) LogUtils.iTag("EChat_CM", getLogTag() + "无需保持连接, UI也许不在界面上");
            return;
        }

        // Allows up to five reconnects in a row. The sixth consecutive type 12 push logs an error
        // and resets the counter instead, so the push after that may try again.
        if (reconnectCount < 5) {
            ChatConnectFacade.SingletonHolder.get().connect();
            reconnectCount++;
            if (DebugConfig.verbose) LogUtils.iTag("EChat_CM", getLogTag() + "正在业务窗口上, 尝试重连" + "  次数 -> " + reconnectCount);
        } else {
            LogManager.getInstance().error(LogAction.WEBSOCKET_ERROR, new LogContent("10009", "back_end", "正在UI界面，重连次数操作5次，终止重连"));
            reconnectCount = 0;
            if (DebugConfig.verbose) LogUtils.iTag("EChat_CM", getLogTag() + "重新打开通信次数超限, 不再重连");
        }
    }

    public final String getLogTag() {
        return "[mt = 10009] ";
    }

    /**
     * Joins one key per chat, built from its company id and talk id, separated by commas. The
     * trailing comma is removed, and an empty list gives an empty string.
     */
    public final String joinChatKeys(List<Chat> chats) {
        StringBuilder keys = new StringBuilder();
        for (Chat chat : chats) {
            keys.append(chat.getCompanyId())
                    .append("_")
                    .append(chat.getTalkId())
                    .append("_")
                    .append(chat.getTalkId())
                    .append(",");
        }
        if (keys.length() > 0) keys.deleteCharAt(keys.length() -1);
        return keys.toString();
    }
}

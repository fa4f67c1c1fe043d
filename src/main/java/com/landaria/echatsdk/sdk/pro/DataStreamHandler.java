/*
 * Receives messages pushed on a channel and, unless a subclass handles them itself, files each one
 * by the flags in its bin field. The two onMessage entry points convert between a Bayeux Message
 * and a plain map and dispatch to whichever form a subclass overrides; with neither overridden,
 * store runs. A config bit upserts one configs row per company and mt, a general bit saves a chat
 * message, and a real-time or force-forward bit also sends the message to the UI. The static
 * helpers turn loosely typed map values into numbers and strings.
 */
package com.landaria.echatsdk.sdk.pro;

import android.text.TextUtils;

import com.landaria.echatsdk.connect.ConnectManager;
import com.landaria.echatsdk.connect.IDataStream;
import com.landaria.echatsdk.connect.model.BaseMessage;
import com.landaria.echatsdk.core.EChatConstants;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.utils.EChatCoreUtils;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.UiMessageUtils;
import com.landaria.echatsdk.data.DataStreamFactory;
import com.landaria.echatsdk.datalib.entity.Chat;
import com.landaria.echatsdk.datalib.entity.ChatMessage;
import com.landaria.echatsdk.datalib.entity.ConfigMessage;
import com.landaria.echatsdk.utils.pub.notification.EChatNotificationManager;
import com.landaria.echatsdk.utils.pub.notification.EChatPushData;

import java.util.List;
import java.util.Map;

import org.cometd.bayeux.Message;
import org.cometd.bayeux.client.ClientSessionChannel;
import org.cometd.common.HashMapMessage;

/**
 * Base of the pushed-message handlers. By default a message is stored by its bin flags
 * (BaseMessage): a config message in configs, a chat message in messages (with its chat's unread
 * count and last content), a real-time one forwarded to the page at once, and a local-push one
 * shown as a notification when the chat screen is not showing.
 */
public abstract class DataStreamHandler implements IDataStream {
    public static final String TAG = "EChat_CM";

    /**
     * A Bayeux message goes to the subclass's map handler when it has one, else it is stored.
     */
    @Override
    public void onMessage(ClientSessionChannel channel, Message message) {
        // A subclass that overrides only the map form gets Bayeux messages as maps; one that
        // overrides neither has them stored here.
        if (overrides(Map.class)) {
            onMessage(channel, message.getDataAsMap());
        } else {
            store(message.getDataAsMap());
        }
    }

    /**
     * A plain map (synced or roamed) goes to the subclass's message handler when it has one, else
     * it is stored.
     */
    @Override
    public void onMessage(ClientSessionChannel channel, Map<String, Object> data) {
        // The map is wrapped in a HashMapMessage so that a subclass written against Message sees
        // synced or roamed data the same way as pushed data.
        if (overrides(Message.class)) {
            HashMapMessage message = new HashMapMessage();
            message.setData(data);
            onMessage(channel, message);
        } else {
            store(data);
        }
    }

    private boolean overrides(Class<?> argType) {
        try {
            // getMethod finds the public method with this signature, inherited or not; its
            // declaring class is DataStreamHandler unless a subclass redeclares it.
            return getClass().getMethod("onMessage", ClientSessionChannel.class, argType).getDeclaringClass()
                    != DataStreamHandler.class;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    private void store(final Map<String, Object> data) {
        if (data == null) {
            return;
        }
        final EChatCore core = EChatCore.getInstance();
        final String visitorId = core.getVisitorId();
        final Long companyId = toLong(getMapValue(data, "companyId"));
        final String mt = toStringValue(getMapValue(data, "mt"));
        final int bin = toInt(getMapValue(data, "bin"));
        // Without a visitor, a company or an mt the message cannot be keyed to a row, so it is
        // dropped. A missing or unreadable bin reads as 0.
        if (TextUtils.isEmpty(visitorId) || companyId == null || TextUtils.isEmpty(mt)) {
            return;
        }
        if (BaseMessage.isConfig(bin)) {
            // The lookup and the insert share one transaction, so the read and the write are
            // applied together.
            core.getDatabase().runInTransaction(new Runnable() {
                @Override
                public void run() {
                    List<ConfigMessage> list = core.getConfigMessageDao().findByCompanyAndMt(visitorId, companyId, mt);
                    // The newest existing row for this company and mt is reused and keeps its
                    // echatId, so the REPLACE insert overwrites it; only a first config makes a
                    // new row.
                    ConfigMessage config = list.isEmpty() ? new ConfigMessage(visitorId, companyId, data, mt) : list.get(0);
                    config.setData(data);
                    // Clearing isForward makes the config appear again among the unforwarded rows
                    // observed for the page.
                    config.setIsForward(0);
                    config.updateTm();
                    core.getConfigMessageDao().insert(config);
                }
            });
        }
        if (BaseMessage.isGeneral(bin)) {
            saveChatMessage(visitorId, companyId, mt, bin, data);
        }
        // Real-time forwarding wins over force forwarding, so a message with both bits is sent
        // only once, as real-time. These sends happen whether or not the message was stored.
        if (BaseMessage.isRealTimeForward(bin)) {
            UiMessageUtils.getInstance().send(EChatConstants.HANDLE_CHAT_MESSAGE_ONLY_FORWARD,
                    toChatMessage(visitorId, companyId, mt, data));
        } else if (BaseMessage.isForceForward(bin)) {
            UiMessageUtils.getInstance().send(EChatConstants.HANDLE_CHAT_MESSAGE_MUST_FORWARD,
                    toChatMessage(visitorId, companyId, mt, data));
        }
    }

    /** Stores a chat message once (by mid), counts it unread unless its chat is on screen. */
    public void saveChatMessage(final String visitorId, final Long companyId, final String mt, final int bin,
                                final Map<String, Object> data) {
        final EChatCore core = EChatCore.getInstance();
        final Long mid = toLong(getMapValue(data, "mid"));
        // Decided once, before the transaction, so the unread increment and the notification check
        // use the same answer.
        final boolean onScreen = EChatCore.isChatUiShowing() && core.getCurrentCompanyId() == companyId;
        final String content = toStringValue(getMapValue(data, "msg"));
        boolean saved = core.getDatabase().runInTransaction(new java.util.concurrent.Callable<Boolean>() {
            @Override
            public Boolean call() {
                // A message without a mid is never treated as a duplicate and is inserted every
                // time.
                if (mid != null && core.getMessageDao().getByMid(visitorId, companyId, mid.intValue()) != null) {
                    return false;
                }
                core.getMessageDao().insert(toChatMessage(visitorId, companyId, mt, data));
                Chat chat = core.getChatDao().findByVisitorAndCompany(visitorId, companyId);
                if (chat == null) {
                    chat = new Chat();
                    chat.setVisitorId(visitorId);
                    chat.setCompanyId(companyId);
                    chat.updateTm();
                    core.getChatDao().insertChat(chat);
                }
                // Adds 1 to the unread count only when the chat is not on screen. With no msg
                // field, the chat keeps its previous last message.
                core.getChatDao().onNewMessage(visitorId, companyId, onScreen ? 0 : 1,
                        content == null ? chat.getLastMessage() : content, System.currentTimeMillis());
                return true;
            }
        });
        // No notification is shown for a duplicate, for a chat that is on screen, or when the push
        // bit is clear.
        if (saved && !onScreen && BaseMessage.isPushNotification(bin)) {
            EChatPushData pushData = new EChatPushData(null, content, null, companyId.intValue(),
                    System.currentTimeMillis(), null, core.getUnreadCount(companyId));
            EChatNotificationManager.getInstance(companyId.intValue()).setPushData(pushData).show();
        }
    }

    /** The message as a row of the messages table (not yet forwarded to the page). */
    public static ChatMessage toChatMessage(String visitorId, Long companyId, String mt, Map<String, Object> data) {
        Long mid = toLong(getMapValue(data, "mid"));
        ChatMessage message = new ChatMessage();
        message.setVisitorId(visitorId);
        // companyId must not be null here. mid is narrowed to int and stays null when the data has
        // none.
        message.setCompanyId(companyId.intValue());
        message.setMid(mid == null ? null : mid.intValue());
        message.setMt(mt);
        message.setData(data);
        // show and sendStatus are both set to 1, and the creation time is set now.
        message.setShow(1);
        message.setSendStatus(1);
        message.createTm();
        return message;
    }

    @Override
    public void sendFailed(Object data) {
    }

    @Override
    public void sendStatusCallback(String bridgeMsgId, Long companyId, Message.Mutable reply) {
    }

    /** The live connection, for handlers that close or reopen it. */
    public ConnectManager getConnection() {
        return ChatConnectFacade.SingletonHolder.get().getConnectManager();
    }

    /** The connection's channel subscriptions. */
    public ConnectManager getChannelManager() {
        return getConnection();
    }

    /** The message routing of the connection, which keeps the data-stream version. */
    public DataStreamFactory getDataStreamStatusMgr() {
        return ChatConnectFacade.SingletonHolder.get().getDataStreamFactory();
    }

    public static boolean isMessageDeduplicate(int bin) {
        return BaseMessage.isMessageDeduplicate(bin);
    }

    public static int toEchatId(long id) {
        // Keeps only the low 32 bits of the id.
        return (int) id;
    }

    public static Object getMapValue(Map map, String key) {
        return EChatCoreUtils.getMapValue(map, key);
    }

    public static Long toLong(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            // Text is parsed as a double and truncated, so "12.7" gives 12 and "1e3" gives 1000.
            // Text that is not a number is logged and gives null.
            return (long) Double.parseDouble(value.toString());
        } catch (NumberFormatException e) {
            LogUtils.eTag(TAG, "not a number: " + value);
            return null;
        }
    }

    public static int toInt(Object value) {
        Long l = toLong(value);
        // A missing or unparsable value becomes 0; a long beyond int range keeps only its low 32
        // bits.
        return l == null ? 0 : l.intValue();
    }

    public static String toStringValue(Object value) {
        return value == null ? null : String.valueOf(value);
    }
}

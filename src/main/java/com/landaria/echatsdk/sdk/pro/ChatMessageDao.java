/*
 * Declares the storage contract for ChatMessage rows, mostly keyed by a session id plus a store
 * id. Three access styles sit side by side. Blocking methods return a message, list or count
 * directly. Asynchronous queries hand their results to one of the two nested callbacks. LiveData
 * methods let observers follow the unread count or the message list of a session.
 */
package com.landaria.echatsdk.sdk.pro;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.landaria.echatsdk.datalib.entity.ChatMessage;

import java.util.List;

public interface ChatMessageDao {
    void insertMessage(@NonNull ChatMessage message);

    void clearMessages();

    void queryAllMessages(@NonNull ChatMessageListCallback callback);

    /**
     * Every filter argument is a boxed type, so callers may pass null, and the results arrive
     * through the callback rather than a return value.
     */
    void queryMessagesAsync(Integer status, String sessionId, Long storeId, Integer limit, @NonNull ChatMessageListCallback callback);

    /**
     * Unlike the list queries, this one accepts a null callback.
     */
    void queryMessageAsync(String sessionId, Long storeId, String key, @Nullable ChatMessageCallback callback);

    ChatMessage getMessageById(Integer messageId);

    Integer countMessagesInSession(String sessionId, Long storeId, Integer status);

    ChatMessage getMessageInSession(String sessionId, Long storeId, Integer status);

    ChatMessage findMessageByContent(String sessionId, Long storeId, String content);

    int countMessagesByContent(String sessionId, Long storeId, String content);

    int deleteMessageByRowId(Integer rowId, String sessionId, Long storeId);

    long getLatestMessageId(String sessionId, Long storeId);

    ChatMessage getMessageByKey(String sessionId, Long storeId, String key);

    ChatMessage findLatestMessageByContent(String sessionId, Long storeId, String content);

    Integer countMessagesByIds(int type, List<Long> ids);

    Integer countMessagesInRange(String sessionId, Long storeId, Long startTime, Long endTime);

    Long insertOrReplaceMessage(String sessionId, Long storeId, Long messageId, Integer status);

    List<ChatMessage> getMessagesBySession(String sessionId, Long storeId);

    List<ChatMessage> getMessagesPage(Long lastId, String sessionId, Long limit, Integer maxResults);

    List<ChatMessage> getMessagesPageBySession(String sessionId, Long storeId, Long lastId, Integer limit);

    List<ChatMessage> getMessagesByKeys(String... keys);

    List<ChatMessage> getMessagesInRange(String sessionId, Long storeId, Long startTime, Long endTime);

    List<ChatMessage> getMessagesByType(@NonNull String typeId);

    Long getLastSessionId(String sessionId);

    void deleteMessagesByIds(int type, List<Long> ids);

    void updateMessage(@NonNull ChatMessage message);

    void updateMessages(@NonNull List<ChatMessage> messages);

    void saveMessage(@NonNull ChatMessage message);

    void saveMessages(@NonNull List<ChatMessage> messages);

    /**
     * Returns LiveData, so callers observe the value with a lifecycle owner rather than reading it
     * once.
     */
    LiveData<Integer> observeUnreadCount(String sessionId, Long storeId);

    ChatMessage getLatestMessage(String sessionId, Long storeId, Integer status);

    LiveData<List<ChatMessage>> observeMessages(String sessionId, Long storeId);

    /**
     * Receives one message from an asynchronous lookup; onFinished is a separate signal from
     * onResult.
     */
    interface ChatMessageCallback {
        void onResult(ChatMessage chatMessage);

        void onFinished();
    }

    /**
     * List counterpart of ChatMessageCallback, used by queryAllMessages and queryMessagesAsync.
     */
    interface ChatMessageListCallback {
        void onResult(List<ChatMessage> messageList);

        void onFinished();
    }
}

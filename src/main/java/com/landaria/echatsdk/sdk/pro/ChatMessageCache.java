/*
 * Wraps a ChatMessageDao and caches two per-key maximums in front of it: the latest message id per
 * visitor and company, and the per-visitor value returned by getLastSessionId. Both maps are built
 * lazily and filled from the delegate on a read miss. Single-message save, insert and update raise
 * a cached entry in place. Bulk saves, deletes, clears and countMessagesByContent only set a dirty
 * flag, and the next access to that cache empties the whole map. All other calls pass straight
 * through to the delegate, some after a null check on their arguments, and one shared instance is
 * kept through getInstance.
 */
package com.landaria.echatsdk.sdk.pro;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.landaria.echatsdk.core.utils.ObjectUtils;
import com.landaria.echatsdk.datalib.entity.ChatMessage;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息本地数据表缓存包装
 *
 */
public class ChatMessageCache implements ChatMessageDao {

    /**
     * The real store: every read and write ends here, and the maps only shortcut two lookups.
     */
    public final ChatMessageDao delegate;
    // visitorId + companyId -> mid
    public Map<String, Long> maxMidByKey;
    /**
     * Keyed by visitorId. It holds what getLastSessionId returned and is raised by newer
     * createTime values of messages written one at a time.
     */
    public Map<String, Long> maxTimeByVisitor;
    public Map<Integer, ChatMessage> messageById;
    /**
     * A dirty flag makes the matching map be emptied on its next access, not at the time of the
     * write.
     */
    public boolean midCacheDirty;
    public boolean timeCacheDirty;

    public ChatMessageCache(@NonNull ChatMessageDao delegate) {
        this.delegate = ObjectUtils.requireNonNull(delegate);
    }

    /**
     * Shared instance created once with double-checked locking; volatile makes the fully built
     * object visible to other threads.
     */
    public static volatile ChatMessageCache instance;

    /**
     * The delegate only matters on the first call; later calls return the existing instance and
     * ignore their argument.
     */
    public static ChatMessageCache getInstance(ChatMessageDao delegate) {
        if (instance == null) {
            synchronized (ChatMessageCache.class) {
                if (instance == null) {
                    instance = new ChatMessageCache(delegate);
                }
            }
        }
        return instance;
    }


    @Override
    public void updateMessages(@NonNull List<ChatMessage> messages) {
        ObjectUtils.requireNonNull(messages);
        delegate.updateMessages(messages);
    }

    @Override
    public void saveMessage(@NonNull ChatMessage message) {
        ObjectUtils.requireNonNull(message);
        // Saved at once on the calling thread; the caches are raised as for an inserted one.
        updateCaches(message);
        delegate.saveMessage(message);
    }

    /**
     * Keeps both maximums current for a message written one at a time, without another store read.
     */
    public final void updateCaches(@NonNull ChatMessage message) {
        updateMid(message);
        updateVisitorTime(message);
    }

    public final void updateVisitorTime(ChatMessage message) {
        // Empties a dirty map first, so a write after an invalidation is never compared against a
        // stale value.
        prepareTimeCache();
        // Only an entry already cached is raised; a visitor not in the map stays absent and is
        // loaded from the delegate on the next getLastSessionId. For example, with 1000 cached,
        // createTime 1500 stores 1500, while createTime 900 or 0 leaves 1000.
        Long time = maxTimeByVisitor.get(message.getVisitorId());
        if (time != null && message.getCreateTime() > time && message.getCreateTime() > 0) {
            maxTimeByVisitor.put(message.getVisitorId(), message.getCreateTime());
        }
    }

    public final void updateMid(ChatMessage message) {
        prepareMidCache();
        // Same key format as getLatestMessageId, so both touch the same entry, e.g. "v1_5".
        String key = message.getVisitorId() + "_" + message.getCompanyId();
        Long mid = maxMidByKey.get(key);
        // The cached value is raised only by a positive mid above it, compared on the mid's int
        // value. With 10 cached, mid 12 stores 12 and mid 8 or 0 leaves 10; an uncached key is
        // left to load from the delegate.
        if (mid != null && message.getMid() != null && message.getMid().intValue() > mid && message.getMid().intValue() > 0) {
            maxMidByKey.put(key, (long) message.getMid().intValue());
        }
    }

    @Override
    public List<ChatMessage> getMessagesByType(@NonNull String type) {
        ObjectUtils.requireNonNull(type);
        return delegate.getMessagesByType(type);
    }

    @Override
    public void updateMessage(@NonNull ChatMessage message) {
        ObjectUtils.requireNonNull(message);
        updateCaches(message);
        delegate.updateMessage(message);
    }

    @Override
    public LiveData<List<ChatMessage>> observeMessages(String visitorId, Long companyId) {
        return delegate.observeMessages(visitorId, companyId);
    }

    @Override
    public ChatMessage getLatestMessage(String visitorId, Long companyId, Integer showFlag) {
        return delegate.getLatestMessage(visitorId, companyId, showFlag);
    }

    @Override
    public int countMessagesByContent(String visitorId, Long companyId, String content) {
        ObjectUtils.requireNonNulls(visitorId, companyId, content);
        // This call invalidates both caches before delegating, the same way bulk writes do.
        midCacheDirty = true;
        timeCacheDirty = true;
        return delegate.countMessagesByContent(visitorId, companyId, content);
    }

    @Override
    public LiveData<Integer> observeUnreadCount(String visitorId, Long companyId) {
        return delegate.observeUnreadCount(visitorId, companyId);
    }

    @Override
    public ChatMessage findLatestMessageByContent(String visitorId, Long companyId, String content) {
        return delegate.findLatestMessageByContent(visitorId, companyId, content);
    }

    @Override
    public void deleteMessagesByIds(int talkId, List<Long> echatIds) {
        delegate.deleteMessagesByIds(talkId, echatIds);
    }

    /**
     * Creates the map on first use. If a write marked it dirty, it empties the map and resets the
     * flag, so each key is reloaded from the delegate on demand.
     */
    public final void prepareMidCache() {
        if (maxMidByKey == null) {
            maxMidByKey = new LinkedHashMap<>();
        }
        if (midCacheDirty) {
            midCacheDirty = false;
            maxMidByKey.clear();
        }
    }

    @Override
    public void saveMessages(@NonNull List<ChatMessage> messages) {
        ObjectUtils.requireNonNull(messages);
        // The whole cache is invalidated instead of adjusting it per saved message.
        midCacheDirty = true;
        timeCacheDirty = true;
        delegate.saveMessages(messages);
    }

    @Override
    public void insertMessage(@NonNull ChatMessage message) {
        ObjectUtils.requireNonNull(message);
        updateCaches(message);
        delegate.insertMessage(message);
    }

    @Override
    public ChatMessage getMessageById(Integer echatId) {
        ObjectUtils.requireNonNull(echatId);
        return delegate.getMessageById(echatId);
    }

    @Override
    public Long insertOrReplaceMessage(String visitorId, Long companyId, Long mid, Integer count) {
        return delegate.insertOrReplaceMessage(visitorId, companyId, mid, count);
    }

    @Override
    public Integer countMessagesByIds(int type, List<Long> mids) {
        return delegate.countMessagesByIds(type, mids);
    }

    @Override
    public ChatMessage getMessageInSession(String visitorId, Long companyId, Integer show) {
        return delegate.getMessageInSession(visitorId, companyId, show);
    }

    @Override
    public List<ChatMessage> getMessagesPageBySession(String visitorId, Long companyId, Long mid, Integer selectCount) {
        return delegate.getMessagesPageBySession(visitorId, companyId, mid, selectCount);
    }

    @Override
    public ChatMessage findMessageByContent(String visitorId, Long companyId, String content) {
        return delegate.findMessageByContent(visitorId, companyId, content);
    }

    @Override
    public List<ChatMessage> getMessagesPage(Long mid, String visitorId, Long companyId, Integer limit) {
        return delegate.getMessagesPage(mid, visitorId, companyId, limit);
    }

    @Override
    public List<ChatMessage> getMessagesBySession(String visitorId, Long companyId) {
        return delegate.getMessagesBySession(visitorId, companyId);
    }

    @Override
    public void queryMessagesAsync(Integer status, String visitorId, Long companyId, Integer limit, @NonNull ChatMessageListCallback callback) {
        ChatMessageListCallback nonNull = ObjectUtils.requireNonNull(callback);
        // The callback is checked when the query is made, and the wrapper passes both the result
        // and the finish event on to it.
        delegate.queryMessagesAsync(status, visitorId, companyId, limit, new ChatMessageListCallback() {
            @Override
            public void onResult(List<ChatMessage> results) {
                nonNull.onResult(results);
            }

            @Override
            public void onFinished() {
                nonNull.onFinished();
            }
        });
    }

    @Override
    public List<ChatMessage> getMessagesInRange(String visitorId, Long companyId, Long startMid, Long endMid) {
        return delegate.getMessagesInRange(visitorId, companyId, startMid, endMid);
    }

    /**
     * Time-cache counterpart of prepareMidCache, with the same lazy creation and clear-on-dirty
     * rule.
     */
    public final void prepareTimeCache() {
        if (maxTimeByVisitor == null) {
            maxTimeByVisitor = new LinkedHashMap<>();
        }
        if (timeCacheDirty) {
            timeCacheDirty = false;
            maxTimeByVisitor.clear();
        }
    }


    @Override
    public List<ChatMessage> getMessagesByKeys(String... messageKeys) {
        return delegate.getMessagesByKeys(messageKeys);
    }

    @Override
    public void queryMessageAsync(String visitorId, Long companyId, String content, @Nullable ChatMessageCallback callback) {
        // The callback may be null; the wrapper then drops both events while the query still runs.
        delegate.queryMessageAsync(visitorId, companyId, content, new ChatMessageCallback() {
            @Override
            public void onResult(ChatMessage result) {
                if (callback != null) {
                    callback.onResult(result);
                }
            }

            @Override
            public void onFinished() {
                if (callback != null) {
                    callback.onFinished();
                }
            }
        });
    }

    @Override
    public ChatMessage getMessageByKey(String visitorId, Long companyId, String content) {
        return delegate.getMessageByKey(visitorId, companyId, content);
    }

    @Override
    public void queryAllMessages(@NonNull ChatMessageListCallback callback) {
        ChatMessageListCallback nonNull = ObjectUtils.requireNonNull(callback);
        delegate.queryAllMessages(new ChatMessageListCallback() {
            @Override
            public void onResult(List<ChatMessage> results) {
                nonNull.onResult(results);
            }

            @Override
            public void onFinished() {
                nonNull.onFinished();
            }
        });
    }

    @Override
    public Integer countMessagesInSession(String visitorId, Long companyId, Integer status) {
        return delegate.countMessagesInSession(visitorId, companyId, status);
    }

    @Override
    public long getLatestMessageId(String visitorId, Long companyId) {
        // Emptying a dirty map first means a value cached before a bulk write or delete is never
        // returned.
        prepareMidCache();
        String key = visitorId + "_" + companyId;
        Long cachedMid = maxMidByKey.get(key);
        // A miss reads the delegate once and stores the result, so later calls for the same key
        // are served from the map until it is invalidated or raised.
        if (cachedMid == null) {
            cachedMid = delegate.getLatestMessageId(visitorId, companyId);
            maxMidByKey.put(key, cachedMid);
        }
        return cachedMid;
    }

    @Override
    public Long getLastSessionId(String visitorId) {
        // Same lookup-then-load scheme, keyed by visitorId. A null from the delegate is stored but
        // reads back as a miss, so that visitor is fetched again on each call.
        prepareTimeCache();
        Long cachedSession = maxTimeByVisitor.get(visitorId);
        if (cachedSession == null) {
            cachedSession = delegate.getLastSessionId(visitorId);
            maxTimeByVisitor.put(visitorId, cachedSession);
        }
        return cachedSession;
    }

    @Override
    public int deleteMessageByRowId(Integer rowId, String visitorId, Long companyId) {
        // The deleted message may hold a cached maximum, so both caches are invalidated.
        midCacheDirty = true;
        timeCacheDirty = true;
        return delegate.deleteMessageByRowId(rowId, visitorId, companyId);
    }

    @Override
    public void clearMessages() {
        // Clearing the table invalidates both caches; they refill from the delegate on the next
        // read.
        midCacheDirty = true;
        timeCacheDirty = true;
        delegate.clearMessages();
    }

    @Override
    public Integer countMessagesInRange(String visitorId, Long companyId, Long startMid, Long endMid) {
        return delegate.countMessagesInRange(visitorId, companyId, startMid, endMid);
    }
}

/*
 * Adapts MessageDao to the ChatMessageDao interface. Most methods pass their arguments straight to
 * one DAO query on the caller's thread. The async methods hand the DAO call to the inherited
 * execute with a task and a result callback, then turn an empty or null result into onFinished and
 * anything else into onResult. getMessagesPage first runs a raw SQL query to find the lowest mid
 * of a page, then picks a DAO range query. The single shared instance is created once through
 * getInstance.
 */
package com.landaria.echatsdk.sdk.pro;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.landaria.echatsdk.core.utils.ObjectUtils;
import com.landaria.echatsdk.datalib.entity.ChatMessage;

import java.util.ArrayList;
import java.util.List;

public class ChatMessageRepositoryImpl extends IoTaskExecutor implements ChatMessageDao {

    public static volatile ChatMessageRepositoryImpl instance = null;

    public final MessageDao dao;

    public ChatMessageRepositoryImpl(@NonNull MessageDao dao){
        this.dao = ObjectUtils.requireNonNull(dao);
    }

    /**
     * Double-checked lazy singleton: the dao passed on the first call is kept, and later ones are
     * ignored.
     */
    public static ChatMessageRepositoryImpl getInstance(
            @NonNull MessageDao dao) {
        if (instance == null) {
            synchronized (ChatMessageRepositoryImpl.class) {
                if (instance == null) {
                    instance = new ChatMessageRepositoryImpl(dao);
                }
            }
        }
        return instance;
    }

    @Override
    public void insertMessage(@NonNull final ChatMessage chatMessage) {
        ObjectUtils.requireNonNull(chatMessage);
        // The insert is wrapped in a task handed to queryAllMessages, and the task returns null
        // because no result is used.
        queryAllMessages(new AsyncExecutor.Task<Object>() {
            @Override
            public Object run() {
                dao.insert(chatMessage);
                return null;
            }
        });
    }

    @Override
    public void updateMessages(@NonNull List<ChatMessage> messages) {
        ObjectUtils.requireNonNull(messages);
        // Writes through insertAll rather than an update query.
        dao.insertAll(messages);
    }

    @Override
    public void saveMessage(@NonNull  ChatMessage chatMessage) {
        ObjectUtils.requireNonNull(chatMessage);
        dao.insert(chatMessage);
    }

    @Override
    public List<ChatMessage> getMessagesPageBySession(String visitorId, Long companyId, Long sessionId,
                                                      Integer limit) {
        // A positive limit returns one page; a null, zero or negative limit falls back to the
        // unlimited getMessagesFromMid query.
        if (limit != null && limit > 0) {
            return dao.getPageFromMid(visitorId, companyId, sessionId, limit);
        }
        return dao.getMessagesFromMid(visitorId, companyId, sessionId);
    }

    @Override
    public LiveData<List<ChatMessage>> observeMessages(String visitorId, Long companyId) {
        return dao.observeVisibleMessages(visitorId, companyId);
    }

    @Override
    public int countMessagesByContent(String visitorId, Long companyId, String key) {
        // Reports existence rather than a count: 1 when getByClientFileId finds a message for the
        // key, otherwise 0.
        return dao.getByClientFileId(visitorId, companyId, key) == null ? 0 : 1;
    }

    @Override
    public List<ChatMessage> getMessagesByKeys(String... bridgeMsgIds) {
        return dao.getByEts(bridgeMsgIds);
    }

    @Override
    public ChatMessage getMessageById(Integer rowId) {
        return dao.getByRowId(rowId);
    }

    @Override
    public void updateMessage(@NonNull ChatMessage chatMessage) {
        ObjectUtils.requireNonNull(chatMessage);
        dao.update(chatMessage);
    }

    @Override
    public ChatMessage getLatestMessage(String visitorId, Long companyId, Integer showTempMsg) {
        return dao.getByRowIdForVisitor(visitorId, companyId, showTempMsg);
    }

    @Override
    public LiveData<Integer> observeUnreadCount(String visitorId, Long companyId) {
        return dao.observeUnforwardedCount(visitorId, companyId);
    }

    @Override
    public void deleteMessagesByIds(final int forward, final List<Long> ids) {
        // Runs updateForward off the caller's thread and only logs the row count it reports; the
        // caller gets no result.
        execute(new AsyncExecutor.Task<Integer>() {
            @Override
            public Integer run() {
                return dao.updateForward(forward, ids);
            }
        }, new AsyncExecutor.ResultCallback<Integer>() {
            @Override
            public void onResult(Integer result) {
                Log.i("EChat_Db", "setForwardAsync result -> " + result);
            }
        });
    }

    @Override
    public void queryMessagesAsync(final Integer rowId, final String visitorId,
                                   final Long companyId, final Integer limit,
                                   @NonNull final ChatMessageDao.ChatMessageListCallback callback) {
        ObjectUtils.requireNonNull(callback);
        execute(new AsyncExecutor.Task<List<ChatMessage>>() {
            @Override
            public List<ChatMessage> run() {
                // A null rowId loads the newest visible page; otherwise it loads the page before
                // that rowId, both capped at limit.
                return rowId == null ? dao.getPageVisible(visitorId, companyId, limit) :
                        dao.getPageBeforeMid(rowId, visitorId, companyId, limit);
            }
        }, new AsyncExecutor.ResultCallback<List<ChatMessage>>() {
            @Override
            public void onResult(List<ChatMessage> result) {
                // An empty list goes to onFinished, so onResult only ever receives at least one
                // message.
                if (result.isEmpty()) {
                    callback.onFinished();
                } else {
                    callback.onResult(result);
                }
            }
        });
    }

    @Override
    public ChatMessage findMessageByContent(String sourceBridgeMsgId, Long companyId, String content) {
        return dao.getByIdentityKey(sourceBridgeMsgId, companyId, content);
    }

    @Override
    public ChatMessage getMessageByKey(String visitorId, Long companyId, String key) {
        return dao.getByClientFileId(visitorId, companyId, key);
    }

    @Override
    public int deleteMessageByRowId(Integer rowId, String visitorId, Long companyId) {
        return dao.deleteByRowId(rowId, visitorId, companyId);
    }

    @Override
    public List<ChatMessage> getMessagesByType(@NonNull String visitorId) {
        return dao.getByVisitorId(visitorId);
    }

    @Override
    public void queryAllMessages(@NonNull final ChatMessageDao.ChatMessageListCallback callback) {
        ObjectUtils.requireNonNull(callback);
        execute(new AsyncExecutor.Task<List<ChatMessage>>() {
            @Override
            public List<ChatMessage> run() {
                return dao.getAll();
            }
        }, new AsyncExecutor.ResultCallback<List<ChatMessage>>() {
            @Override
            public void onResult(List<ChatMessage> result) {
                // As in queryMessagesAsync, an empty list from getAll leads to onFinished instead
                // of onResult.
                if (result.isEmpty()) {
                    callback.onFinished();
                } else {
                    callback.onResult(result);
                }
            }
        });
    }

    @Override
    public Integer countMessagesInSession(String visitorId, Long companyId, Integer currentSessionForward) {
        return dao.countUnforwardedAfter(visitorId, companyId, currentSessionForward);
    }

    @Override
    public List<ChatMessage> getMessagesInRange(String toVisitorId, Long companyId, Long startMessageId, Long endMessageId) {
        return dao.getMessagesInRange(toVisitorId, companyId, startMessageId, endMessageId);
    }

    @Override
    public void queryMessageAsync(final String visitorId, final Long companyId, final String bridgeMsgId,
                                  @Nullable final ChatMessageDao.ChatMessageCallback callback) {
        ObjectUtils.requireNonNull(callback);
        execute(new AsyncExecutor.Task<ChatMessage>() {
            @Override
            public ChatMessage run() {
                return dao.getByBridgeMsgId(visitorId, companyId, bridgeMsgId);
            }
        }, new AsyncExecutor.ResultCallback<ChatMessage>() {
            @Override
            public void onResult(ChatMessage result) {
                // No matching message goes to onFinished.
                if (result == null) {
                    callback.onFinished();
                } else {
                    callback.onResult(result);
                }
            }
        });
    }

    @Override
    public ChatMessage getMessageInSession(String toVisitorId, Long companyId, Integer sessionForward) {
        return dao.getByMid(toVisitorId, companyId, sessionForward);
    }

    @Override
    public long getLatestMessageId(String visitorId, Long companyId) {
        return dao.getMaxMid(visitorId, companyId);
    }

    @Override
    public Long getLastSessionId(String lastVisitorId) {
        return dao.getLatestCreateTime(lastVisitorId);
    }

    @Override
    public void clearMessages() {
        // Wraps deleteAll in a task the same way insertMessage wraps its insert.
        queryAllMessages(new AsyncExecutor.Task<Object>() {
            @Override
            public Object run() {
                dao.deleteAll();
                return null;
            }
        });
    }

    @Override
    public Integer countMessagesInRange(String visitorId, Long companyId, Long beginMessageId, Long endMessageId) {
        return dao.countInMidRange(visitorId, companyId, beginMessageId, endMessageId);
    }

    @Override
    public ChatMessage findLatestMessageByContent(String bridgeMsgId, Long sessionId, String content) {
        return dao.getByBridgeMsgId(bridgeMsgId, sessionId, content);
    }

    @Override
    public Integer countMessagesByIds(int forward, List<Long> midList) {
        // Despite the name, this runs updateForward synchronously and returns the number it
        // reports; deleteMessagesByIds does the same update asynchronously.
        return dao.updateForward(forward, midList);
    }

    @Override
    public List<ChatMessage> getMessagesBySession(String visitorId, Long companyId) {
        return dao.getUnforwardedMessages(visitorId, companyId);
    }

    @Override
    public List<ChatMessage> getMessagesPage(Long startMessageId, String visitorId, Long companyId,
                                             Integer limit) {
        // A raw query first finds the lowest mid among the newest limit visible messages below
        // startMessageId, then a typed DAO query loads the messages from that mid. Example with
        // mids 1 to 50, startMessageId 30 and limit 20: the inner select takes mids 29 down to 10,
        // MIN gives 10, and getMessagesInMidRange(10, 30, ...) runs. With startMessageId null or
        // 0, the inner select takes 50 down to 31, and getMessagesFromMidNonNull(31, ...) runs.
        List<Object> param = new ArrayList<>();
        StringBuilder originSql = new StringBuilder("select MIN(mid) from (" +
                "select mid from messages where mid not null and show == 1 and companyId == ? and visitorId == ?");
        // Values must be added in placeholder order: companyId, visitorId, the optional
        // startMessageId, then limit.
        param.add(companyId);
        param.add(visitorId);
        // A null or 0 startMessageId means no upper bound, so paging starts from the newest
        // message.
        if (startMessageId != null && startMessageId != 0) {
            originSql.append(" and mid < ?");
            param.add(startMessageId);
        }
        originSql.append(" order by mid DESC, createTime DESC, echatId DESC limit ?)");
        // A null limit defaults to a page of 20.
        if (limit != null) {
            param.add(limit);
        } else {
            param.add(20);
        }
        Object[] args = param.toArray(new Object[param.size()]);
        Long start = dao.runRawQuery(new SimpleSQLiteQuery(originSql.toString(), args));
        // MIN yields null when no row matches, which returns an empty list.
        if (start == null) {
            return new ArrayList<>();
        } else if (startMessageId == null || startMessageId == 0) {
            return dao.getMessagesFromMidNonNull(start, visitorId, companyId);
        } else {
            return dao.getMessagesInMidRange(start, startMessageId, visitorId, companyId);
        }
    }

    @Override
    public Long insertOrReplaceMessage(String visitorId, Long companyId,
                                       Long messageId, Integer limit) {
        // Runs the same lowest-mid query as getMessagesPage, but always binds messageId as the
        // upper bound and has no default limit. It returns that mid, or null when no row matches.
        // The four values are bound in placeholder order: companyId, visitorId, messageId, limit.
        List<Object> param = new ArrayList<>();
        param.add(companyId);
        param.add(visitorId);
        param.add(messageId);
        param.add(limit);
        Object[] args = param.toArray(new Object[param.size()]);
        return dao.runRawQuery(new SimpleSQLiteQuery("select MIN(mid) from (" +
                "select mid from messages where show == 1 and companyId == ? and visitorId == ? and mid < ? " +
                " order by mid DESC, createTime DESC, echatId DESC limit ?)", args));
    }

    @Override
    public void saveMessages(@NonNull List<ChatMessage> messages) {
        dao.insertAll(messages);
    }
}

/*
 * Room data-access interface over the chats table, where each row is one conversation between a
 * visitor and a company, and most updates pick rows by the visitorId and companyId pair. Inserts
 * replace conflicting rows, queries return newest-first or pinned-first orderings, and bulk
 * updates maintain status, sync flag, minimum message id, unread counters and visibility. Two
 * methods return LiveData that Room refreshes whenever the table changes.
 */
package com.landaria.echatsdk.sdk.pro;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.landaria.echatsdk.datalib.entity.Chat;

import java.util.List;

@Dao
public interface ChatDao {
    /**
     * With REPLACE, a chat whose key already exists is deleted and reinserted rather than
     * rejected; the returned list holds one row id per inserted chat.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertChats(List<Chat> chats);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertChat(Chat chat);

    @Update
    void updateChat(Chat chat);

    @Delete
    int deleteChat(Chat chat);

    @Delete
    void deleteChats(List<Chat> chats);

    /**
     * Returns null when no row has this echatId.
     */
    @Query("SELECT * FROM chats WHERE echatId = :echatId")
    Chat findByEchatId(Integer echatId);

    /**
     * Several rows may match, but only the first is returned: the most recently created one, with
     * updateTime breaking ties.
     */
    @Query("SELECT * FROM chats WHERE visitorId = :visitorId and companyId = :companyId ORDER BY createTime DESC, updateTime DESC")
    Chat findByVisitorAndCompany(@Nullable String visitorId, long companyId);

    /**
     * Touches every chat of the visitor except those of the listed companies, setting status, sync
     * flag and minimum message id to the same values in one statement.
     */
    @Query("UPDATE chats SET chatStatus = :chatStatus, need_sync = :needSync, " +
            "min_mid = :minMid WHERE visitorId = :visitorId AND companyId not in (:excludeCompanyIdList) ")
    void updateStatusAndMinMid(@Nullable String visitorId, int chatStatus, int needSync, long minMid, List<Long> excludeCompanyIdList);


    @Query("UPDATE chats SET need_sync = :needSync WHERE visitorId = :visitorId AND companyId in (:companyIds) ")
    void updateNeedSync(@Nullable String visitorId, int needSync, List<Long> companyIds);

    @Query("UPDATE chats SET chatStatus = :chatStatus  WHERE visitorId = :visitorId AND companyId = :companyId")
    void updateChatStatus(@Nullable String visitorId, long companyId, int chatStatus);

    /**
     * Adds count to the existing unread total rather than overwriting it, and stores the message
     * text and timestamp as the latest activity; with count 0 only lastMessage and updateTime
     * change.
     */
    @Query("UPDATE chats SET unreadCount = unreadCount + :count, lastMessage = :message, updateTime = :timestamp " +
            "WHERE visitorId = :visitorId AND companyId = :companyId")
    void onNewMessage(@Nullable String visitorId, long companyId, int count, String message, long timestamp);

    @Query("UPDATE chats SET min_mid = :minMid WHERE visitorId = :visitorId AND companyId = :companyId")
    void updateMinMid(@Nullable String visitorId, long companyId, long minMid);

    /**
     * Companies in the list keep their status; all of the visitor's other chats go back to status
     * 0.
     */
    @Query("UPDATE chats SET chatStatus = 0 WHERE visitorId = :visitorId AND companyId not in (:companyIds) ")
    void resetChatStatus(@Nullable String visitorId, List<Long> companyIds);

    @Query("SELECT * FROM chats WHERE chatStatus != 0 ")
    @Deprecated
    List<Chat> getActiveChats();

    @Query("SELECT * FROM chats WHERE chatStatus != 0 and visitorId = :visitorId ")
    List<Chat> getActiveChatsByVisitor(@Nullable String visitorId);

    /**
     * needSync is annotated to 0 or 1; rows come back newest first, the same order
     * findByVisitorAndCompany uses.
     */
    @Query("SELECT * FROM chats WHERE visitorId = :visitorId and need_sync = :needSync ORDER BY createTime DESC, updateTime DESC")
    List<Chat> getChatsNeedSync(@Nullable String visitorId, @IntRange(from = 0, to = 1) int needSync);

    @Query("SELECT * FROM chats ")
    List<Chat> getAllChats();

    @Query("SELECT * FROM chats WHERE visitorId = :visitorId and companyId = :companyId ORDER BY createTime DESC")
    List<Chat> getChatsByVisitorAndCompany(@Nullable String visitorId, long companyId);

    @Query("SELECT * FROM chats WHERE visitorId = :visitorId ")
    List<Chat> getChatsByVisitor(@Nullable String visitorId);

    @Query("delete from chats")
    void deleteAllChats();

    /**
     * Hidden chats are left out; chats sort by the top column first, then by most recent update.
     */
    @Query("SELECT * FROM chats WHERE hide == 0 and visitorId = :visitorId ORDER BY top DESC, updateTime DESC")
    LiveData<List<Chat>> observeVisibleChats(@Nullable String visitorId);

    /**
     * Applies to every row of every visitor; the CASE leaves status-0 rows alone and sets all
     * others to 0, so afterwards every row has status 0.
     */
    @Query("UPDATE chats SET chatStatus = CASE WHEN chatStatus != 0 THEN 0 ELSE chatStatus END")
    void resetAllChatStatus();

    /**
     * SQL SUM over no rows gives NULL, so an observer can receive null for a visitor with no
     * chats.
     */
    @Query("SELECT sum(unreadCount) FROM chats WHERE visitorId = :visitorId")
    LiveData<Integer> observeUnreadSum(@Nullable String visitorId);

    @Query("SELECT sum(unreadCount) FROM chats WHERE visitorId = :visitorId")
    int getUnreadSum(@Nullable String visitorId);

    @Query("SELECT unreadCount from chats WHERE companyId = :companyId and visitorId = :visitorId")
    int getUnreadCount(@Nullable String visitorId, long companyId);

    @Query("UPDATE chats SET unreadCount = unreadCount + :count WHERE visitorId = :visitorId AND companyId = :companyId")
    void incrementUnread(@Nullable String visitorId, long companyId, int count);

    @Query("UPDATE chats SET unreadCount = 0 WHERE visitorId = :visitorId AND companyId = :companyId")
    void clearUnread(@Nullable String visitorId, long companyId);

    /**
     * Only non-negative counts are zeroed: a count of 5 becomes 0, while a count of -1 stays -1.
     */
    @Query("UPDATE chats SET unreadCount = CASE WHEN unreadCount >= 0 THEN 0 ELSE unreadCount END where visitorId = :visitorId")
    void clearUnreadByVisitor(@Nullable String visitorId);


    @Query("UPDATE chats SET hide = :hide WHERE visitorId = :visitorId AND companyId = :companyId")
    void setHiddenForChat(@Nullable String visitorId, long companyId, @IntRange(from = 0, to = 1) int hide);

    /**
     * Returns how many of the visitor's rows were updated, 0 when the visitor has no chats.
     */
    @Query("UPDATE chats SET hide = :hide WHERE visitorId = :visitorId")
    int setHiddenByVisitor(@Nullable String visitorId, @IntRange(from = 0, to = 1) int hide);

    @Update
    void updateChats(List<Chat> chats);

}

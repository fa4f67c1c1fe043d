package com.landaria.echatsdk.sdk.pro;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.landaria.echatsdk.datalib.entity.ChatMessage;

import java.util.List;

@Dao
public interface MessageDao {

    /**
     * 保存消息
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ChatMessage message);

    /**
     * 保存消息列表
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ChatMessage> messages);

    /**
     * 更新消息
     */
    @Update
    void update(ChatMessage message);

    /**
     * Updates only rows whose primary key already exists. An entity with no matching row is
     * skipped, not inserted, so new messages must go through insert or insertAll.
     */
    @Update
    void updateAll(List<ChatMessage> messages);

    /**
     * 删除表中的所有消息
     */
    @Query("delete from messages")
    void deleteAll();

    /**
     * 查所有消息
     * @return 消息
     */
    @Query("select * from messages")
    List<ChatMessage> getAll();

    /**
     * 获取最大的mid
     * @param visitorId 访客id
     * @param companyId 公司id
     * @return 最大mid
     */
    @Query("select mid from messages where visitorId = :visitorId and companyId = :companyId and mid not null order by mid desc limit 1")
    long getMaxMid(String visitorId, Long companyId);

    /**
     * 根据mid获取消息
     *
     * @param mid 消息mid
     * @return 消息
     */
    @Query("select * from messages where mid = :mid and visitorId = :visitorId and companyId = :companyId and show == 1 order by mid DESC, createTime DESC, echatId DESC limit 1")
    ChatMessage getByMid(String visitorId, Long companyId, Integer mid);

    /**
     * 获取最新的消息
     * @param visitorId 访客id
     * @param companyId 公司id
     * @return 消息
     */
    @Query("SELECT * FROM messages where visitorId = :visitorId and companyId = :companyId and ( mt not null or sendStatus = 1 ) order by mid DESC, createTime DESC, echatId DESC limit 1")
    ChatMessage getLatestMessage(String visitorId, Long companyId);

    /**
     * 计算mid之前的消息数量
     *
     * @param mid 消息mid
     * @return 消息数量
     */
    @Query("select count(*) from messages where mid < :mid and visitorId = :visitorId and companyId = :companyId and show == 1 order by mid DESC, createTime DESC, echatId DESC")
    Long countBeforeMid(Long mid, String visitorId, Long companyId);

    /**
     * 计算mid区间内的消息数量
     *
     * @param upperLimit mid上限（不含）
     * @param minMid 最小mid
     * @return 消息数量
     */
    @Query("select count(echatId) from messages where visitorId = :visitorId and companyId = :companyId and mid < :upperLimit and mid >= :minMid and show = 1 order by mid DESC, createTime DESC, echatId DESC")
    Integer countInMidRange(String visitorId, Long companyId, Long upperLimit, Long minMid);

    /**
     * 获取mid区间内的消息
     *
     * @param upperLimit mid上限（不含）
     * @param minLimit 最小mid
     * @return 消息
     */
    @Query("select * from messages where mid < :upperLimit and mid >= :minLimit and visitorId = :visitorId and companyId = :companyId and show == 1 order by mid DESC, createTime DESC, echatId DESC")
    List<ChatMessage> getMessagesInMidRange(Long upperLimit, Long minLimit, String visitorId, Long companyId);

    /**
     * 获取mid区间内的消息
     *
     * @param maxMid 最大mid
     * @param minMid 最小mid
     * @return 消息
     */
    @Query("select * from messages where mid <= :maxMid and mid >= :minMid and visitorId = :visitorId and companyId = :companyId and show == 1 order by mid DESC, createTime DESC, echatId DESC")
    List<ChatMessage> getMessagesInRange(String visitorId, Long companyId, Long maxMid, Long minMid);

    /**
     * 获取mid不为空且不小于startMid的消息
     *
     * @param startMid 开始mid
     * @return 消息
     */
    @Query("select * from messages where mid not null and mid >= :startMid and visitorId = :visitorId and companyId = :companyId and show == 1 order by mid DESC, createTime DESC, echatId DESC")
    List<ChatMessage> getMessagesFromMidNonNull(Long startMid, String visitorId, Long companyId);

    /**
     * 获取未转发的消息
     * @param visitorId 访客id
     * @param companyId 公司id
     * @return 消息
     */
    @Query("select * from messages where mid not null and visitorId = :visitorId and companyId = :companyId and isForward == 0 and show == 1 order by mid ASC, echatId ASC")
    List<ChatMessage> getUnforwardedMessages(String visitorId, Long companyId);

    /**
     * 根据访客id获取消息
     *
     * @param visitorId 访客id
     * @return 消息
     */
    @Query("select * from messages where visitorId = :visitorId")
    List<ChatMessage> getByVisitorId(String visitorId);

    /**
     * 根据消息mt删除消息
     *
     * @param mt 消息mt
     */
    @Query("DELETE FROM messages WHERE visitorId = :visitorId and companyId = :companyId and mt = :mt")
    int deleteByMt(String visitorId, Long companyId, String mt);

    /**
     * 删除消息列表
     *
     * @return 数量
     */
    @Delete
    int delete(List<ChatMessage> messages);

    /**
     * 删除指定行id及相关字段的消息数据。
     *
     * @param rowId 要删除的消息数据的行id。
     * @param visitorId 要删除的消息数据的访客id。
     * @param companyId 要删除的消息数据的企业id。
     * @return 删除的消息数量。
     */
    @Query("DELETE FROM messages WHERE echatId = :rowId and visitorId = :visitorId and companyId = :companyId")
    int deleteByRowId(Integer rowId, String visitorId, Long companyId);

    /**
     * 根据行id获取消息。
     *
     * @param rowId 消息的行id。
     * @return 消息。
     */
    @Query("SELECT * FROM messages where echatId = :rowId")
    ChatMessage getByRowId(Integer rowId);

    /**
     * 根据 IdentityKey 查询消息。
     *
     * @param visitorId 访客 ID。
     * @param companyId 企业 ID。
     * @param identityKey 身份验证 key。
     * @return 消息。
     */
    @Query("select * from messages where visitorId = :visitorId and companyId = :companyId and identityKey = :identityKey order by echatId DESC limit 1")
    ChatMessage getByIdentityKey(String visitorId, Long companyId, String identityKey);

    /**
     * 获取所有隐藏但有 et 的消息
     *
     * @return 返回满足条件的消息
     */
    @Query("SELECT * from messages where et not null and show == 0")
    List<ChatMessage> getHiddenWithEt();

    /**
     * 更新 isForward 的值。
     *
     * @param isForward 更新后的 isForward 的值。
     * @param echatIdList 消息的 id 列表。
     * @return 影响的行数。
     */
    @Query("UPDATE messages SET isForward = :isForward WHERE echatId in (:echatIdList)")
    int updateForward(int isForward, List<Long> echatIdList);

    /**
     * 获取某个公司下所有的访客id。
     *
     * @param companyId 公司id。
     * @return 访客id列表。
     */
    @Query("SELECT DISTINCT visitorId FROM messages where companyId = :companyId")
    List<String> getVisitorIds(Long companyId);

    /**
     * 获取mid不为空、isForward为0并且show == 1的消息
     *
     * @param visitorId 访客 ID。
     * @param companyId 公司 ID。
     * @return 匹配条件的消息列表。
     */
    @Query("select * from messages where mid not null and visitorId = :visitorId and companyId = :companyId and isForward == 0 and show == 1")
    LiveData<List<ChatMessage>> observeVisibleMessages(String visitorId, Long companyId);

    /**
     * 根据桥接消息 ID 获取相应的消息。
     *
     * @param bridgeMsgId 桥接消息 ID。
     * @return 相应的消息。
     */
    @Query("select * from messages where visitorId = :visitorId and companyId = :companyId and bridgeMsgId = :bridgeMsgId order by echatId DESC limit 1")
    ChatMessage getByBridgeMsgId(String visitorId, Long companyId, String bridgeMsgId);

    /**
     * 根据echatId获取满足条件的单条消息
     *
     * @param rowId 消息ID
     * @return 返回满足条件的单条消息
     */
    @Query("select * from messages where visitorId = :visitorId and companyId = :companyId and echatId = :rowId order by echatId DESC limit 1")
    ChatMessage getByRowIdForVisitor(String visitorId, Long companyId, Integer rowId);

    /**
     * 根据clientFileId获取满足条件的单条消息
     *
     * @param clientFileId 客户端文件ID
     * @return 返回满足条件的单条消息
     */
    @Query("select * from messages where visitorId = :visitorId and companyId = :companyId and clientFileId = :clientFileId order by echatId DESC limit 1")
    ChatMessage getByClientFileId(String visitorId, Long companyId, String clientFileId);

    /**
     * 获取mid之前的分页消息。
     *
     * @param mid 消息mid。
     * @param visitorId 访客id。
     * @param selectCount 消息数量。
     * @return 符合条件的消息。
     */
    @Query("select * from messages where mid not null and mid < :mid and visitorId = :visitorId and companyId = :companyId and show == 1 order by mid DESC, createTime DESC, echatId DESC limit :selectCount")
    List<ChatMessage> getPageBeforeMid(Integer mid, String visitorId, Long companyId, Integer selectCount);

    /**
     * 获取满足条件的分页消息
     *
     * @param selectCount 消息数量
     * @return 消息
     */
    @Query("select * from messages where mid not null and visitorId = :visitorId and companyId = :companyId and show == 1 order by mid DESC, createTime DESC, echatId DESC limit :selectCount")
    List<ChatMessage> getPageVisible(String visitorId, Long companyId, Integer selectCount);

    /**
     * 获取mid不小于startMid的消息
     *
     * @param startMid 开始mid
     * @return 消息
     */
    @Query("SELECT * FROM messages where mid >= :startMid and visitorId = :visitorId and companyId = :companyId and show == 1 order by mid DESC, createTime DESC, echatId DESC")
    List<ChatMessage> getMessagesFromMid(String visitorId, Long companyId, Long startMid);

    /**
     * 获取mid不小于startMid的分页消息
     *
     * @param startMid 开始mid
     * @param selectCount 消息数量
     * @return 消息
     */
    @Query("SELECT * FROM messages where mid >= :startMid and visitorId = :visitorId and companyId = :companyId and show == 1 order by mid DESC, createTime DESC, echatId DESC limit :selectCount")
    List<ChatMessage> getPageFromMid(String visitorId, Long companyId, Long startMid, Integer selectCount);

    /**
     * 获取最新的消息的时间
     *
     * @param visitorId 访客id。
     * @return 最新的消息的时间。
     */
    @Query("select createTime from messages where visitorId = :visitorId and mid not null order by createTime desc limit 1")
    Long getLatestCreateTime(String visitorId);

    /**
     * 使用原生sql语句进行查询操作并返回结果的 Long 值。
     *
     * @param query 支持的 SQLiteQuery 对象
     * @return 查询结果的 Long 值
     */
    @RawQuery
    Long runRawQuery(SupportSQLiteQuery query);

    /**
     * 获取没有转发过的未隐藏消息数量
     *
     * @param visitorId 访客 ID
     * @return 未转发过的未隐藏消息数量
     */
    @Query("select count(echatId) from messages where visitorId = :visitorId and companyId = :companyId and isForward = 0 and show = 1")
    LiveData<Integer> observeUnforwardedCount(String visitorId, Long companyId);

    /**
     * 获取行id大于rowId的没有转发过的未隐藏消息数量
     *
     * @param visitorId 访客 ID
     * @return 未转发过的未隐藏消息数量
     */
    @Query("select count(echatId) from messages where visitorId = :visitorId and companyId = :companyId and isForward = 0 and show = 1 and echatId > :rowId")
    Integer countUnforwardedAfter(String visitorId, Long companyId, Integer rowId);

    /**
     * 获取等待发送状态的消息
     *
     * @param ets 消息 et 列表
     * @return 等待发送状态的消息
     */
    @Query("SELECT * FROM messages where sendStatus in (2,3) and et in (:ets)")
    List<ChatMessage> getByEts(String... ets);

    /**
     * 获取比给定mid更大的消息列表。
     *
     * @param mid 消息 mid
     * @return 比给定mid更大的消息列表
     */
    @Query("SELECT * FROM messages where visitorId = :visitorId and companyId = :companyId and et not null and sendStatus != 1 and mid > :mid order by mid DESC, createTime DESC, echatId DESC")
    List<ChatMessage> getPendingAfterMid(String visitorId, Long companyId, Integer mid);

}

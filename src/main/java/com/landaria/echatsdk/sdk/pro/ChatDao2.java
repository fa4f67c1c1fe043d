package com.landaria.echatsdk.sdk.pro;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.landaria.echatsdk.datalib.entity.Chat;

import java.util.List;

/**
 * Contract for chat storage. visitorId is nullable almost everywhere except observeChats, which
 * requires it. companyId is a primitive long, so a missing company cannot be passed as null.
 * getChatsByFlag and setChatVisible accept only 0 or 1. Results come back directly, through
 * LiveData for observers, or through IntCallback and IdListCallback for loadChatFor and
 * collectChatIds.
 */
public interface ChatDao2 {

    /**
     * 获取chat回调
     */
    interface ChatCallback {
        /**
         * Not taken by any method declared here. A receiver handles a found chat in onLoaded and
         * an absent one in onEmpty.
         */
        void onLoaded(Chat chat);
        void onEmpty();
    }

    /**
     * 获取chat列表回调
     */
    interface ChatListCallback {
        /**
         * Also not taken by this interface's methods. It pairs onLoaded for a list with onEmpty
         * for no result.
         */
        void onLoaded(List<Chat> chats);
        void onEmpty();
    }

    /**
     * 保存chat
     * @param chats 要保存的chat
     */
    void saveChats(@NonNull List<Chat> chats);

    /**
     * 移除chat
     * @param chats 要移除的chat
     */
    void removeChats(@NonNull List<Chat> chats);

    /**
     * 获取chat
     * @param id 主键id
     * @return chat
     */
    Chat getChatById(@Nullable Integer id);

    /**
     * 更新chat
     * @param chats 要更新的chat
     */
    void updateChats(@NonNull List<Chat> chats);

    /**
     * 移除所有chat
     */
    void clearAll();

    /**
     * 获取某个访客在某个公司下的聊天。
     *
     * @param visitorId 访客的ID。
     * @param companyId 公司的ID。
     * @return 聊天。
     */
    Chat getChatFor(@Nullable String visitorId, long companyId);

    /**
     * 删除聊天记录
     *
     * @param visitorId 访客id
     * @param ids 要删除的聊天记录id列表
     */
    void deleteChatsBy(@Nullable String visitorId, List<Long> ids);

    /**
     * 更新指定id的聊天的状态
     *
     * @param visitorId 用户id
     * @param state 状态
     * @param ids 聊天id列表
     */
    void updateChatsFor(@Nullable String visitorId, int state, List<Long> ids);

    /**
     * 更新指定id的聊天
     *
     * @param visitorId 访客ID
     * @param status 状态
     * @param status2 状态 2
     * @param time 时间
     * @param ids ID列表
     */
    void updateChatsBy(@Nullable String visitorId, int status, int status2, long time, List<Long> ids);

    /**
     * 更新聊天的会话信息。
     *
     * @param visitorId 访客的ID。
     * @param companyId 公司的ID。
     * @param status 聊天的状态。
     * @param talkId 会话ID。
     * @param time 更新的时间。
     */
    void updateChatTalk(@Nullable String visitorId, long companyId, int status, String talkId, long time);

    /**
     * 更新某个访客的聊天时间。
     *
     * @param visitorId 访客的ID。
     * @param companyId 公司的ID。
     * @param time 聊天的时间。
     */
    void updateChatTime(@Nullable String visitorId, long companyId, long time);

    /**
     * 更新某个访客的聊天标记。
     *
     * @param visitorId 访客的ID。
     * @param companyId 公司的ID。
     * @param flag 聊天标记的状态。
     */
    void updateChatFlag(@Nullable String visitorId, long companyId, int flag);

    /**
     * 根据选择状态获取某个访客的聊天记录。
     *
     * @param visitorId 访客的ID。
     * @param selectState 选择状态（0 或 1）。
     */
    List<Chat> getChatsByFlag(@Nullable String visitorId, @IntRange(from = 0, to = 1) int selectState);

    /**
     * 加载某个访客的聊天，结果通过回调返回。
     *
     * @param visitorId 访客的ID。
     * @param callback 回调。
     */
    void loadChatFor(@Nullable String visitorId, @NonNull IntCallback callback);

    /**
     * 更新聊天
     *
     * @param chat 需要更新的聊天
     */
    int updateChat(@NonNull Chat chat);

    /**
     * Keyed by visitor and company like updateChatTime. count is a plain int with no declared
     * range.
     */
    void updateChatCounter(@Nullable String visitorId, long companyId, int count);

    /**
     * 获取聊天ID列表
     *
     * @param chats 要获取ID的聊天列表
     * @param callback 回调
     */
    void collectChatIds(@NonNull List<Chat> chats, @NonNull IdListCallback callback);

    /**
     * Receives the int result of loadChatFor in place of a return value.
     */
    interface IntCallback {
        void accept(int result);
    }

    /**
     * Receives the ids gathered by collectChatIds.
     */
    interface IdListCallback {
        void accept(List<Long> ids);
    }


    /**
     * 保存聊天
     *
     * @param chat 要保存的聊天
     */
    long insertChat(@NonNull Chat chat);

    /**
     * 获取所有聊天记录
     *
     * @return 聊天记录列表
     */
    List<Chat> getAllChats();

    /**
     * 根据访客ID获所有聊天记录
     *
     * @param visitorId 访客ID
     * @return 聊天记录列表
     */
    List<Chat> getChatsForVisitor(@Nullable String visitorId);

    /**
     * 更新聊天状态
     *
     * @param visitorId 访客ID
     * @param companyId 公司ID
     */
    void updateChatState(@Nullable String visitorId, long companyId);

    /**
     * 获取用户的聊天记录
     *
     * @param visitorId 访客ID
     * @param companyId 公司ID
     */
    List<Chat> getChatsForUser(@Nullable String visitorId, long companyId);

    /**
     * 根据访客ID获取聊天数量
     *
     * @param visitorId 访客ID
     * @return 聊天数量
     */
    int countByVisitor(@Nullable String visitorId);

    /**
     * 根据访客ID和公司ID获取数量
     *
     * @param visitorId 访客ID
     * @param companyId 公司ID
     */
    int countByVisitorAndCompany(@Nullable String visitorId, long companyId);

    /**
     * 获取激活的聊天
     *
     * @return 激活的聊天
     */
    List<Chat> getActiveChats();

    /**
     * 替换聊天记录
     *
     * @param chat 需要替换的聊天记录
     */
    void replaceChat(@NonNull Chat chat);

    /**
     * 清除指定访客的聊天记录
     *
     * @param visitorId 访客ID
     */
    void clearChatsFor(@Nullable String visitorId);

    /**
     * 设置聊天是否可见
     *
     * @param visitorId 访客ID
     * @param companyId 公司ID
     * @param visible 是否可见
     */
    void setChatVisible(@Nullable String visitorId, long companyId, @IntRange(from = 0, to = 1) int visible);

    /**
     * 开启聊天计数的数据观察者
     *
     * @param visitorId 访客ID
     * @return 聊天计数
     */
    LiveData<Integer> observeChatCount(String visitorId);

    /**
     * 获取聊天记录的数据观察者
     *
     * @param visitorId 访客ID
     * @return 聊天记录列表
     */
    LiveData<List<Chat>> observeChats(@NonNull String visitorId);

    /**
     * 根据访客ID获取聊天记录
     *
     * @param visitorId 访客ID
     * @return 聊天记录列表
     */
    List<Chat> getChatsForGroup(@Nullable String visitorId);
}

/*
 * Defines the Room row for the chats table: one mutable object per conversation, with an
 * auto-assigned integer key, string and Long identifiers, int flags and counters, and two
 * millisecond timestamps. Room builds instances through the empty constructor and fills them with
 * the setters, reading values back through the getters, so each persisted field keeps a matching
 * getter and setter pair. equals and hashCode cover every column including the generated key, and
 * updateTm stamps updateTime with the current clock.
 */
package com.landaria.echatsdk.datalib.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

/**
 * The table and column names here are the on-disk schema, so renaming any of them changes what
 * Room expects and needs a database migration.
 */
@Entity(tableName = "chats")
public class Chat {
    /**
     * With autoGenerate, Room treats 0 as unset and assigns a new key on insert. An object built
     * in code and the same row read back therefore differ in equals until the assigned id is
     * copied in.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "echatId")
    private int echatId;

    @ColumnInfo(name = "visitorId")
    private String visitorId;

    @ColumnInfo(name = "talkId")
    private String talkId;

    /**
     * This is a boxed Long, so the column accepts null. The primitive int and long columns below
     * are NOT NULL and read back as 0 when never set.
     */
    @ColumnInfo(name = "companyId")
    private Long companyId;

    @ColumnInfo(name = "unreadCount")
    private int unreadCount;

    @ColumnInfo(name = "staffId")
    private int staffId;

    @ColumnInfo(name = "chatStatus")
    private int chatStatus;

    @ColumnInfo(name = "status")
    private int status;

    @ColumnInfo(name = "canChatNow")
    private int canChatNow;

    @ColumnInfo(name = "talkType")
    private int talkType;


    @ColumnInfo(name = "lastMessage")
    private String lastMessage;

    @ColumnInfo(name = "icon")
    private String icon;

    @ColumnInfo(name = "title")
    private String title;

    /**
     * The column names min_mid, top, hide and need_sync differ in form from the field names, and
     * queries must use the column names.
     */
    @ColumnInfo(name = "min_mid")
    private long minMid;
    @ColumnInfo(name = "top")
    private int top;
    @ColumnInfo(name = "hide")
    private int hide;
    @ColumnInfo(name = "need_sync")
    private int needSync;
    @ColumnInfo(name = "updateTime")
    private long updateTime;
    @ColumnInfo(name = "createTime")
    private long createTime;

    /**
     * Room needs this no-argument constructor to create a row before calling the setters.
     */
    public Chat() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Chat chat = (Chat) o;

        if (echatId != chat.echatId) return false;
        if (unreadCount != chat.unreadCount) return false;
        if (staffId != chat.staffId) return false;
        if (chatStatus != chat.chatStatus) return false;
        if (status != chat.status) return false;
        if (canChatNow != chat.canChatNow) return false;
        if (talkType != chat.talkType) return false;
        if (top != chat.top) return false;
        if (hide != chat.hide) return false;
        if (needSync != chat.needSync) return false;
        if (minMid != chat.minMid) return false;
        if (updateTime != chat.updateTime) return false;
        if (createTime != chat.createTime) return false;
        if (!Objects.equals(visitorId, chat.visitorId))
            return false;
        if (!Objects.equals(talkId, chat.talkId)) return false;
        if (!Objects.equals(companyId, chat.companyId)) return false;
        if (!Objects.equals(lastMessage, chat.lastMessage))
            return false;
        if (!Objects.equals(icon, chat.icon)) return false;
        return Objects.equals(title, chat.title);
    }

    @Override
    public int hashCode() {
        // Folds each field into an accumulator with the multiply-by-31 step and covers the same
        // fields as equals, with null contributing 0. All fields are mutable, so changing one
        // while the object is a HashMap key or HashSet element leaves it filed under its old hash.
        int result = echatId;
        result = 31 * result + (visitorId != null ? visitorId.hashCode() : 0);
        result = 31 * result + (talkId != null ? talkId.hashCode() : 0);
        result = 31 * result + (companyId != null ? companyId.hashCode() : 0);
        result = 31 * result + unreadCount;
        result = 31 * result + staffId;
        result = 31 * result + chatStatus;
        result = 31 * result + status;
        result = 31 * result + canChatNow;
        result = 31 * result + talkType;
        result = 31 * result + (lastMessage != null ? lastMessage.hashCode() : 0);
        result = 31 * result + (icon != null ? icon.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + top;
        result = 31 * result + hide;
        result = 31 * result + needSync;
        // A long is folded to an int by XORing its high and low 32-bit halves. For example,
        // 0x100000002 gives 1 ^ 2 = 3.
        result = 31 * result + (int) (minMid ^ (minMid >>> 32));
        result = 31 * result + (int) (updateTime ^ (updateTime >>> 32));
        result = 31 * result + (int) (createTime ^ (createTime >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Builds a debug string with the text fields in quotes; a null field prints as the word
        // null.
        return "Chat{" +
                "echatId=" + echatId +
                ", visitorId='" + visitorId + '\'' +
                ", talkId='" + talkId + '\'' +
                ", companyId=" + companyId +
                ", unreadCount=" + unreadCount +
                ", staffId=" + staffId +
                ", chatStatus=" + chatStatus +
                ", status=" + status +
                ", canChatNow=" + canChatNow +
                ", talkType=" + talkType +
                ", lastMessage='" + lastMessage + '\'' +
                ", icon='" + icon + '\'' +
                ", title='" + title + '\'' +
                ", top=" + top +
                ", hide=" + hide +
                ", needSync=" + needSync +
                ", updateTime=" + updateTime +
                ", createTime=" + createTime +
                '}';
    }

    public int getCanChatNow() {
        return canChatNow;
    }

    public int getChatStatus() {
        return chatStatus;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getEchatId() {
        return echatId;
    }

    public int getHide() {
        return hide;
    }

    public String getIcon() {
        return icon;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public long getMinMid() {
        return minMid;
    }

    public int getNeedSync() {
        return needSync;
    }

    public int getStaffId() {
        return staffId;
    }

    public int getStatus() {
        return status;
    }

    public String getTalkId() {
        return talkId;
    }

    public int getTalkType() {
        return talkType;
    }

    public String getTitle() {
        return title;
    }

    public int getTop() {
        return top;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getVisitorId() {
        return visitorId;
    }

    public void setCanChatNow(int canChatNow) {
        this.canChatNow = canChatNow;
    }

    public void setChatStatus(int chatStatus) {
        this.chatStatus = chatStatus;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEchatId(int echatId) {
        this.echatId = echatId;
    }

    public void setHide(int hide) {
        this.hide = hide;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public void setMinMid(long minMid) {
        this.minMid = minMid;
    }

    public void setNeedSync(int needSync) {
        this.needSync = needSync;
    }

    public void setStaffId(int staffId) {
        this.staffId = staffId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public void setTalkType(int talkType) {
        this.talkType = talkType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

    /**
     * Sets updateTime to wall-clock milliseconds, which changes equals and hashCode. createTime is
     * set only through its setter.
     */
    public void updateTm() {
        updateTime = System.currentTimeMillis();
    }
}

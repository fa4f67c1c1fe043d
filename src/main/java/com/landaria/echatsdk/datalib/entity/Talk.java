/*
 * Room entity for the talk_list table: each row ties a visitor and company to a chat id, a talk
 * group id and the previous group id, a min and max mid, two int flags for roam and current, and a
 * talk time. Room builds rows through the implicit constructor and setters. getIsRoam and
 * getIsCurrent return the raw stored numbers, while isRoam() and isCurrent() turn them into
 * booleans. equals and hashCode cover all eleven fields, the generated echatId included.
 */
package com.landaria.echatsdk.datalib.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.Objects;

/**
 * The composite index serves lookups by visitor_id alone or by visitor_id with company_id; the
 * second index serves lookups by chat_id.
 */
@Entity(tableName = "talk_list",
        indices = {
                @Index(value = {"visitor_id", "company_id"}),
                @Index("chat_id")
        })
public class Talk {
    // Left at 0, the key is assigned by SQLite on insert.
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "echat_id")
    private int echatId;

    @ColumnInfo(name = "visitor_id")
    private String visitorId;

    @ColumnInfo(name = "company_id")
    private Long companyId;

    @ColumnInfo(name = "chat_id")
    private int chatId;

    @ColumnInfo(name = "talk_group_id")
    private String talkGroupId;

    @ColumnInfo(name = "pre_talk_group_id")
    private String preTalkGroupId;

    // min_mid, max_mid and talk_datetime start at -1 rather than 0 when a row is built without
    // setting them.
    @ColumnInfo(name = "min_mid")
    private long minMid = -1;

    @ColumnInfo(name = "max_mid")
    private long maxMid = -1;

    // The flags are held as int, not boolean, and default to 0; only the value 1 counts as true in
    // isRoam() and isCurrent().
    @ColumnInfo(name = "is_roam")
    private int isRoam = 0;

    @ColumnInfo(name = "is_current")
    private int isCurrent = 0;

    @ColumnInfo(name = "talk_datetime")
    private long talkDatetime = -1;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Talk talk = (Talk) o;
        if (echatId != talk.echatId) {
            return false;
        }
        if (chatId != talk.chatId) {
            return false;
        }
        if (minMid != talk.minMid) {
            return false;
        }
        if (maxMid != talk.maxMid) {
            return false;
        }
        if (isRoam != talk.isRoam) {
            return false;
        }
        if (isCurrent != talk.isCurrent) {
            return false;
        }
        if (talkDatetime != talk.talkDatetime) {
            return false;
        }
        if (!Objects.equals(visitorId, talk.visitorId)) {
            return false;
        }
        if (!Objects.equals(companyId, talk.companyId)) {
            return false;
        }
        if (!Objects.equals(talkGroupId, talk.talkGroupId)) {
            return false;
        }
        return Objects.equals(preTalkGroupId, talk.preTalkGroupId);
    }

    @Override
    public int hashCode() {
        int result = echatId;
        result = 31 * result + (visitorId != null ? visitorId.hashCode() : 0);
        result = 31 * result + (companyId != null ? companyId.hashCode() : 0);
        result = 31 * result + chatId;
        result = 31 * result + (talkGroupId != null ? talkGroupId.hashCode() : 0);
        result = 31 * result + (preTalkGroupId != null ? preTalkGroupId.hashCode() : 0);
        // For the default minMid of -1 all 64 bits are set, the XOR with the shifted value leaves
        // ones only in the high half, and the int cast keeps the low half, so it adds 0.
        result = 31 * result + (int) (minMid ^ (minMid >>> 32));
        result = 31 * result + (int) (maxMid ^ (maxMid >>> 32));
        result = 31 * result + isRoam;
        result = 31 * result + isCurrent;
        result = 31 * result + (int) (talkDatetime ^ (talkDatetime >>> 32));
        return result;
    }

    public int getChatId() {
        return chatId;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public int getEchatId() {
        return echatId;
    }

    public int getIsCurrent() {
        return isCurrent;
    }

    public int getIsRoam() {
        return isRoam;
    }

    public long getMaxMid() {
        return maxMid;
    }

    public long getMinMid() {
        return minMid;
    }

    public String getPreTalkGroupId() {
        return preTalkGroupId;
    }

    public long getTalkDatetime() {
        return talkDatetime;
    }

    public String getTalkGroupId() {
        return talkGroupId;
    }

    public String getVisitorId() {
        return visitorId;
    }

    // Compares to exactly 1, so after setIsCurrent(2) this returns false while getIsCurrent()
    // returns 2.
    public boolean isCurrent() {
        return isCurrent == 1;
    }

    public boolean isRoam() {
        return isRoam == 1;
    }

    public void setChatId(int chatId) {
        this.chatId = chatId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public void setEchatId(int echatId) {
        this.echatId = echatId;
    }

    public void setIsCurrent(int isCurrent) {
        this.isCurrent = isCurrent;
    }

    public void setIsRoam(int isRoam) {
        this.isRoam = isRoam;
    }

    public void setMaxMid(long maxMid) {
        this.maxMid = maxMid;
    }

    public void setMinMid(long minMid) {
        this.minMid = minMid;
    }

    public void setPreTalkGroupId(String preTalkGroupId) {
        this.preTalkGroupId = preTalkGroupId;
    }

    public void setTalkDatetime(long talkDatetime) {
        this.talkDatetime = talkDatetime;
    }

    public void setTalkGroupId(String talkGroupId) {
        this.talkGroupId = talkGroupId;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

}

/*
 * Defines the Room row for the messages table: one chat message with an auto-assigned key, string
 * ids, an integer mid, the et and mt codes, three String-to-Object map payloads, and int flags for
 * forwarding, send status and display. Room can persist the Map columns only through a
 * TypeConverter registered on the database. Besides the accessors, three predicates classify a
 * message from its et, mt and id fields. createTm and updateTm stamp the two timestamps with the
 * current time.
 */
package com.landaria.echatsdk.datalib.entity;

import android.text.TextUtils;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Map;
import java.util.Objects;

/**
 * The table and column names form the on-disk schema, so renaming them needs a Room migration.
 */
@Entity(tableName = "messages")
public class ChatMessage {
    /**
     * Room treats 0 as unset and assigns the key on insert, so a new message keeps 0 here until it
     * is saved and read back.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "echatId")
    private int echatId;

    @ColumnInfo(name = "visitorId")
    private String visitorId;

    @ColumnInfo(name = "companyId")
    private Integer companyId;

    @ColumnInfo(name = "mid")
    private Integer mid;

    @ColumnInfo(name = "et")
    private String et;

    @ColumnInfo(name = "mt")
    private String mt;

    /**
     * The three map columns are stored through the database's TypeConverter. equals and hashCode
     * compare them by their entries, so the order of entries does not matter.
     */
    @ColumnInfo(name = "data")
    private Map<String, Object> data;

    @ColumnInfo(name = "h5Extra")
    private Map<String, Object> h5Extra;

    @ColumnInfo(name = "nativeExtra")
    private Map<String, Object> nativeExtra;

    /**
     * 消息id
     */
    @ColumnInfo(name = "bridgeMsgId")
    private String bridgeMsgId;

    @ColumnInfo(name = "clientFileId")
    private String clientFileId;

    @ColumnInfo(name = "identityKey")
    private String identityKey;

    //消息展示状态
    @ColumnInfo(name = "show")
    private int show;

    /**
     * 是否是转发消息，0 .不是 1.是
     */
    @ColumnInfo(name = "isForward")
    private int isForward = 0;

    /**
     * This starts at 0 in new objects, as isForward does. Room overwrites both from the row when
     * loading.
     */
    @ColumnInfo(name = "sendStatus")
    private int sendStatus = 0;

    /**
     * The field talkGroupId maps to the snake_case column talk_group_id, which is the name queries
     * must use.
     */
    @ColumnInfo(name = "talk_group_id")
    private String talkGroupId;

    @ColumnInfo(name = "updateTime")
    private long updateTime;

    @ColumnInfo(name = "createTime")
    private long createTime;

    /**
     * Room creates rows through this empty constructor and then fills them with the setters.
     */
    public ChatMessage() {

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChatMessage message = (ChatMessage) o;

        if (echatId != message.echatId) return false;
        if (isForward != message.isForward) return false;
        if (sendStatus != message.sendStatus) return false;
        if (show != message.show) return false;
        if (updateTime != message.updateTime) return false;
        if (createTime != message.createTime) return false;
        if (!Objects.equals(visitorId, message.visitorId))
            return false;
        if (!Objects.equals(companyId, message.companyId))
            return false;
        if (!Objects.equals(talkGroupId, message.talkGroupId))
            return false;
        if (!Objects.equals(mid, message.mid)) return false;
        if (!Objects.equals(et, message.et)) return false;
        if (!Objects.equals(mt, message.mt)) return false;
        if (!Objects.equals(data, message.data)) return false;
        if (!Objects.equals(h5Extra, message.h5Extra))
            return false;
        if (!Objects.equals(nativeExtra, message.nativeExtra))
            return false;
        if (!Objects.equals(bridgeMsgId, message.bridgeMsgId))
            return false;
        if (!Objects.equals(clientFileId, message.clientFileId))
            return false;
        return Objects.equals(identityKey, message.identityKey);
    }

    @Override
    public int hashCode() {
        int result = echatId;
        result = 31 * result + (visitorId != null ? visitorId.hashCode() : 0);
        result = 31 * result + (companyId != null ? companyId.hashCode() : 0);
        result = 31 * result + (talkGroupId != null ? talkGroupId.hashCode() : 0);
        result = 31 * result + (mid != null ? mid.hashCode() : 0);
        result = 31 * result + (et != null ? et.hashCode() : 0);
        result = 31 * result + (mt != null ? mt.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        result = 31 * result + (h5Extra != null ? h5Extra.hashCode() : 0);
        result = 31 * result + (nativeExtra != null ? nativeExtra.hashCode() : 0);
        result = 31 * result + (bridgeMsgId != null ? bridgeMsgId.hashCode() : 0);
        result = 31 * result + (clientFileId != null ? clientFileId.hashCode() : 0);
        result = 31 * result + (identityKey != null ? identityKey.hashCode() : 0);
        result = 31 * result + isForward;
        result = 31 * result + sendStatus;
        result = 31 * result + show;
        result = 31 * result + (int) (updateTime ^ (updateTime >>> 32));
        result = 31 * result + (int) (createTime ^ (createTime >>> 32));
        return result;
    }

    /**
     * True only when et is exactly one of the four listed codes. Null, empty or padded values such
     * as " 161" give false, and so does "165".
     */
    public boolean isLocalMessage() {
        return !TextUtils.isEmpty(et) && ("161".equals(et) || "162".equals(et) || "163".equals(et) || "164".equals(et));
    }

    @Override
    public String toString() {
        return "ChatMessage{" +
                "echatId=" + echatId +
                ", visitorId='" + visitorId + '\'' +
                ", companyId=" + companyId +
                ", mid=" + mid +
                ", et='" + et + '\'' +
                ", mt='" + mt + '\'' +
                ", data=" + data +
                ", h5Extra=" + h5Extra +
                ", nativeExtra=" + nativeExtra +
                ", bridgeMsgId='" + bridgeMsgId + '\'' +
                ", clientFileId='" + clientFileId + '\'' +
                ", identityKey='" + identityKey + '\'' +
                ", isForward=" + isForward +
                ", sendStatus=" + sendStatus +
                ", show=" + show +
                ", updateTime=" + updateTime +
                ", createTime=" + createTime +
                '}';
    }

    /**
     * Stamps createTime with wall-clock milliseconds. updateTime is left alone, so a new message
     * holds 0 there until updateTm runs.
     */
    public void createTm() {
        createTime = System.currentTimeMillis();
    }

    public String getBridgeMsgId() {
        return bridgeMsgId;
    }

    public String getClientFileId() {
        return clientFileId;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public int getEchatId() {
        return echatId;
    }

    public String getEt() {
        return et;
    }

    public Map<String, Object> getH5Extra() {
        return h5Extra;
    }

    public String getIdentityKey() {
        return identityKey;
    }

    public int getIsForward() {
        return isForward;
    }

    public Integer getMid() {
        return mid;
    }

    public String getMt() {
        return mt;
    }

    public Map<String, Object> getNativeExtra() {
        return nativeExtra;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public int getShow() {
        return show;
    }

    public String getTalkGroupId() {
        return talkGroupId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getVisitorId() {
        return visitorId;
    }

    /**
     * True when mt is non-empty and neither clientFileId nor bridgeMsgId is set. The id checks are
     * against null only, so an empty-string id still makes this false.
     */
    public boolean isStaffOrSystem() {
        return !TextUtils.isEmpty(mt) && clientFileId == null && bridgeMsgId == null;
    }

    /**
     * True when et is non-empty or either id is non-null. It is not the inverse of
     * isStaffOrSystem: with mt and et both set and no ids, both return true, and with everything
     * empty, both return false.
     */
    public boolean isVisitor() {
        return !TextUtils.isEmpty(et) || clientFileId != null || bridgeMsgId != null;
    }

    public void setBridgeMsgId(String bridgeMsgId) {
        this.bridgeMsgId = bridgeMsgId;
    }

    public void setClientFileId(String clientFileId) {
        this.clientFileId = clientFileId;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setData(Map<String, Object> data) {
        this.data = data;
    }

    public void setEchatId(int echatId) {
        this.echatId = echatId;
    }

    public void setEt(String et) {
        this.et = et;
    }

    public void setH5Extra(Map<String, Object> h5Extra) {
        this.h5Extra = h5Extra;
    }

    public void setIdentityKey(String identityKey) {
        this.identityKey = identityKey;
    }

    public void setIsForward(int isForward) {
        this.isForward = isForward;
    }

    public void setMid(Integer mid) {
        this.mid = mid;
    }

    public void setMt(String mt) {
        this.mt = mt;
    }

    public void setNativeExtra(Map<String, Object> nativeExtra) {
        this.nativeExtra = nativeExtra;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public void setShow(int show) {
        this.show = show;
    }

    public void setTalkGroupId(String talkGroupId) {
        this.talkGroupId = talkGroupId;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

    /**
     * Sets updateTime to the current milliseconds, which also changes equals and hashCode.
     */
    public void updateTm() {
        updateTime = System.currentTimeMillis();
    }
}

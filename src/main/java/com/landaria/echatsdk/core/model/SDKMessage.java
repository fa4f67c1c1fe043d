/*
 * Holds a notification-style message: title, content, type, interval, timestamp, icon path and
 * company id and name. It is sent through Android Parcels. There are two ways to read one back:
 * the Parcel constructor, used by CREATOR to build a new object, and readFromParcel, which refills
 * an existing instance. Both read in the order writeToParcel writes, so a field added or moved
 * must change all three methods together. companyId is a boxed Integer and goes through
 * writeValue/readValue, so an absent id survives the round trip as null.
 */
package com.landaria.echatsdk.core.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SDKMessage implements Parcelable {

    private String title;
    private String content;
    private int msgType;
    private int interval;
    private long timestamp;
    private String bigIconPath;
    /**
     * Boxed so that "no company id" can be held as null, which a plain int cannot express.
     */
    private Integer companyId;
    private String companyName;

    public SDKMessage() {}

    /**
     * Refills this object in place from a Parcel. The step sequence matches the constructor, and
     * the two must be kept in step.
     */
    public void readFromParcel(Parcel source) {
        title = source.readString();
        content = source.readString();
        msgType = source.readInt();
        interval = source.readInt();
        timestamp = source.readLong();
        bigIconPath = source.readString();
        // readValue reads a type tag and then the value, so a null written by writeValue comes
        // back as null. The cast restores the Integer type.
        companyId = (Integer) source.readValue(Integer.class.getClassLoader());
        companyName = source.readString();
    }

    @Override
    public String toString() {
        return "SDKMessage{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", msgType=" + msgType +
                ", interval=" + interval +
                ", timestamp=" + timestamp +
                ", bigIconPath='" + bigIconPath + '\'' +
                ", companyId=" + companyId +
                ", companyName='" + companyName + '\'' +
                '}';
    }
    /**
     * Builds a new instance for CREATOR. The reads mirror writeToParcel field by field: string,
     * string, int, int, long, string, tagged value, string.
     */
    public SDKMessage(Parcel in) {
        title = in.readString();
        content = in.readString();
        msgType = in.readInt();
        interval = in.readInt();
        timestamp = in.readLong();
        bigIconPath = in.readString();
        companyId = (Integer) in.readValue(Integer.class.getClassLoader());
        companyName = in.readString();
    }

    public static final Creator<SDKMessage> CREATOR = new Creator<SDKMessage>() {
        @Override
        public SDKMessage createFromParcel(Parcel in) {
            return new SDKMessage(in);
        }

        @Override
        public SDKMessage[] newArray(int size) {
            return new SDKMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
        dest.writeInt(msgType);
        dest.writeInt(interval);
        dest.writeLong(timestamp);
        dest.writeString(bigIconPath);
        // writeValue writes a type marker ahead of the number, unlike writeInt. That is why the
        // read side must use readValue rather than readInt.
        dest.writeValue(companyId);
        dest.writeString(companyName);
    }

    public String getBigIconPath() {
        return bigIconPath;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getContent() {
        return content;
    }

    public int getInterval() {
        return interval;
    }

    public int getMsgType() {
        return msgType;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public void setBigIconPath(String bigIconPath) {
        this.bigIconPath = bigIconPath;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

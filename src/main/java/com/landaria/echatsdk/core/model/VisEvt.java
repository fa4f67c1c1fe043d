/*
 * Describes an event with seven string fields and three int flags that default to 1. It is sent
 * through Android Parcels, and the read and write sides both follow declaration order. equals and
 * hashCode use the same nine fields: the seven strings plus visibility and customizeMsgType. dedup
 * is left out of both, so two objects that differ only in dedup are equal and hash alike. That
 * keeps them consistent for use in hash-based collections. toString and the Parcel form both
 * include dedup.
 */
package com.landaria.echatsdk.core.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VisEvt implements Parcelable {

    private String eventId;
    private String title;
    private String content;
    private String imageUrl;
    private String urlForVisitor;
    private String urlForStaff;
    private String memo;
    /**
     * The initialisers give the three flags 1 for objects built with the no-argument constructor.
     * The Parcel constructor overwrites them with whatever was written.
     */
    private int visibility = 1;
    private int customizeMsgType = 1;
    private int dedup = 1;

    public VisEvt() {}

    /**
     * Compares the seven string fields, visibility and customizeMsgType; dedup is not
     * compared. A null field is equal only to null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than using instanceof, so an instance of a subclass is never
        // equal to a plain VisEvt. This keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        VisEvt visEvt = (VisEvt) o;

        // The int flags are checked before the string comparisons. Each string check treats two
        // nulls as equal and null versus non-null as unequal.
        if (visibility != visEvt.visibility) return false;
        if (customizeMsgType != visEvt.customizeMsgType) return false;
        if (eventId != null ? !eventId.equals(visEvt.eventId) : visEvt.eventId != null)
            return false;
        if (title != null ? !title.equals(visEvt.title) : visEvt.title != null) return false;
        if (content != null ? !content.equals(visEvt.content) : visEvt.content != null)
            return false;
        if (imageUrl != null ? !imageUrl.equals(visEvt.imageUrl) : visEvt.imageUrl != null)
            return false;
        if (urlForVisitor != null ? !urlForVisitor.equals(visEvt.urlForVisitor) : visEvt.urlForVisitor != null)
            return false;
        if (urlForStaff != null ? !urlForStaff.equals(visEvt.urlForStaff) : visEvt.urlForStaff != null)
            return false;
        return memo != null ? memo.equals(visEvt.memo) : visEvt.memo == null;

    }

    @Override
    public int hashCode() {
        // Chains the fields with a multiplier of 31, and a null string adds 0. For a fresh object
        // with all strings null and both flags 1, the result stays 0 through the seven strings.
        // Then visibility gives 31*0+1=1 and customizeMsgType gives 31*1+1=32.
        int result = eventId != null ? eventId.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (urlForVisitor != null ? urlForVisitor.hashCode() : 0);
        result = 31 * result + (urlForStaff != null ? urlForStaff.hashCode() : 0);
        result = 31 * result + (memo != null ? memo.hashCode() : 0);
        // Only the two flags that equals checks are mixed in. Adding dedup here without adding it
        // to equals, or the reverse, would let equal objects hash differently.
        result = 31 * result + visibility;
        result = 31 * result + customizeMsgType;
        return result;
    }

    @Override
    public String toString() {
        return "VisEvt{" +
                "eventId='" + eventId + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", urlForVisitor='" + urlForVisitor + '\'' +
                ", urlForStaff='" + urlForStaff + '\'' +
                ", memo='" + memo + '\'' +
                ", visibility=" + visibility +
                ", customizeMsgType=" + customizeMsgType +
                ", dedup=" + dedup +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(eventId);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(imageUrl);
        dest.writeString(urlForVisitor);
        dest.writeString(urlForStaff);
        dest.writeString(memo);
        dest.writeInt(visibility);
        dest.writeInt(customizeMsgType);
        dest.writeInt(dedup);
    }


    /**
     * Every field is read in writeToParcel's order. The three int reads replace the field defaults
     * of 1 with the parcelled values.
     */
    public VisEvt(Parcel in) {
        eventId = in.readString();
        title = in.readString();
        content = in.readString();
        imageUrl = in.readString();
        urlForVisitor = in.readString();
        urlForStaff = in.readString();
        memo = in.readString();
        visibility = in.readInt();
        customizeMsgType = in.readInt();
        dedup = in.readInt();
    }

    public static final Creator<VisEvt> CREATOR = new Creator<VisEvt>() {
        @Override
        public VisEvt createFromParcel(Parcel in) {
            return new VisEvt(in);
        }

        @Override
        public VisEvt[] newArray(int size) {
            return new VisEvt[size];
        }
    };

    public String getContent() {
        return content;
    }

    public int getCustomizeMsgType() {
        return customizeMsgType;
    }

    public int getDedup() {
        return dedup;
    }

    public String getEventId() {
        return eventId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMemo() {
        return memo;
    }

    public String getTitle() {
        return title;
    }

    public String getUrlForStaff() {
        return urlForStaff;
    }

    public String getUrlForVisitor() {
        return urlForVisitor;
    }

    public int getVisibility() {
        return visibility;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCustomizeMsgType(int customizeMsgType) {
        this.customizeMsgType = customizeMsgType;
    }

    /**
     * Changing dedup does not change equals or hashCode, so an object stored in a hash set stays
     * findable after this call.
     */
    public void setDedup(int dedup) {
        this.dedup = dedup;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrlForStaff(String urlForStaff) {
        this.urlForStaff = urlForStaff;
    }

    public void setUrlForVisitor(String urlForVisitor) {
        this.urlForVisitor = urlForVisitor;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }
}

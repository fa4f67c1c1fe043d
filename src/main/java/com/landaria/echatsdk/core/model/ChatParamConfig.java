/*
 * Holds chat-entry settings (an int, two strings and a nested VisEvt) and carries them across
 * Android Parcels. writeToParcel and the Parcel constructor use the same field order: int, string,
 * parcelable, string. CREATOR hands each incoming Parcel to that constructor. clear resets every
 * field so one instance can be reused.
 */
package com.landaria.echatsdk.core.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatParamConfig implements Parcelable {

    private int routeEntranceId;
    private String myData;
    private VisEvt visEvt;
    private String echatTag;

    public ChatParamConfig() {
    }

    /**
     * Leaves the object in the same state as the no-argument constructor: zero for the int and
     * null for the three references.
     */
    public void clear() {
        routeEntranceId = 0;
        myData = null;
        visEvt = null;
        echatTag = null;
    }
    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering either side
     * would shift every later read onto the wrong bytes.
     */
    public ChatParamConfig(Parcel in) {
        routeEntranceId = in.readInt();
        myData = in.readString();
        // VisEvt's class loader is passed so its CREATOR can be found. A null visEvt written by
        // writeParcelable reads back as null.
        visEvt = in.readParcelable(VisEvt.class.getClassLoader());
        echatTag = in.readString();
    }


    public static final Parcelable.Creator<ChatParamConfig> CREATOR = new Parcelable.Creator<ChatParamConfig>() {
        @Override
        public ChatParamConfig createFromParcel(Parcel in) {
            return new ChatParamConfig(in);
        }

        @Override
        public ChatParamConfig[] newArray(int size) {
            return new ChatParamConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(routeEntranceId);
        dest.writeString(myData);
        dest.writeParcelable(visEvt, flags);
        dest.writeString(echatTag);
    }

    public String getEchatTag() {
        return echatTag;
    }

    public String getMyData() {
        return myData;
    }

    public int getRouteEntranceId() {
        return routeEntranceId;
    }

    public VisEvt getVisEvt() {
        return visEvt;
    }

    public void setEchatTag(String echatTag) {
        this.echatTag = echatTag;
    }

    public void setMyData(String myData) {
        this.myData = myData;
    }

    public void setRouteEntranceId(int routeEntranceId) {
        this.routeEntranceId = routeEntranceId;
    }

    public void setVisEvt(VisEvt visEvt) {
        this.visEvt = visEvt;
    }
}

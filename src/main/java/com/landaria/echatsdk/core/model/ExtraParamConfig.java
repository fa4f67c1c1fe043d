/*
 * Carries two strings and a string-to-string HashMap across Android Parcels. The Parcel
 * constructor and writeToParcel must agree on the order: acdStaffId, then acdType, then the map.
 */
package com.landaria.echatsdk.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class ExtraParamConfig implements Parcelable {


    private String acdType;
    private String acdStaffId;
    private HashMap<String, String> fm;

    public ExtraParamConfig() {
    }

    /**
     * acdStaffId is read first even though it is declared second, because that is the order
     * writeToParcel uses.
     */
    public ExtraParamConfig(Parcel in) {
        acdStaffId = in.readString();
        acdType = in.readString();
        // writeMap stores a null map as a negative count, and readHashMap then returns null. A set
        // map comes back holding the entries that were written.
        fm = in.readHashMap(getClass().getClassLoader());
    }

    public static final Creator<ExtraParamConfig> CREATOR = new Creator<ExtraParamConfig>() {
        @Override
        public ExtraParamConfig createFromParcel(Parcel in) {
            return new ExtraParamConfig(in);
        }

        @Override
        public ExtraParamConfig[] newArray(int size) {
            return new ExtraParamConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(acdStaffId);
        dest.writeString(acdType);
        dest.writeMap(fm);
    }

    public String getAcdStaffId() {
        return acdStaffId;
    }

    public String getAcdType() {
        return acdType;
    }

    /**
     * Returns the stored map itself, so a caller's changes alter this object's state.
     */
    public HashMap<String, String> getFm() {
        return fm;
    }

    public void setAcdStaffId(String acdStaffId) {
        this.acdStaffId = acdStaffId;
    }

    public void setAcdType(String acdType) {
        this.acdType = acdType;
    }

    public void setFm(HashMap<String, String> fm) {
        this.fm = fm;
    }
}

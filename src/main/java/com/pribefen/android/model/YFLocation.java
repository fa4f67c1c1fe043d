/*
 * An immutable coordinate pair whose constructor takes longitude before latitude.
 */
package com.pribefen.android.model;

public class YFLocation {
    private final double longitude;
    private final double latitude;

    public YFLocation(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public double getLongitude() { return longitude; }

    public double getLatitude() { return latitude; }
}

package com.landaria.echatsdk.ui.map;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import com.landaria.echatsdk.model.MapPoi;

/**
 * The location to send: the device's last known position (no map SDK in this build), returned as
 * "extra_map_poi"; canceled when none is known.
 */
public class MapActivity extends Activity {
    @SuppressLint("MissingPermission")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : lm.getProviders(true)) {
                Location l = lm.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            }
        } catch (SecurityException ignored) {
            // no location permission: nothing to send
        }
        if (best == null) {
            setResult(RESULT_CANCELED);
        } else {
            MapPoi poi = new MapPoi();
            poi.latitude = best.getLatitude();
            poi.longitude = best.getLongitude();
            poi.name = best.getProvider();
            setResult(RESULT_OK, new Intent().putExtra("extra_map_poi", poi));
        }
        finish();
    }
}

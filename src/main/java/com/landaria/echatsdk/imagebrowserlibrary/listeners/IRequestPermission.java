package com.landaria.echatsdk.imagebrowserlibrary.listeners;

import android.app.Activity;

import com.landaria.echatsdk.permissions.OnPermissionCallback;

/** Asks for the permissions the browser needs (saving an image). */
public interface IRequestPermission {
    void request(Activity activity, OnPermissionCallback callback, String... permissions);
}

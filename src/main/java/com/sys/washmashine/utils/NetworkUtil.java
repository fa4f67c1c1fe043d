/*
 * Reports whether the system has an active network that is marked available.
 */
package com.sys.washmashine.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sys.AppContext;

public class NetworkUtil {
    /*
     * 判断当前网络是否可用
     */
    public static boolean isNetworkAvailable() {
        Context context = AppContext.getInstance().getContext();

        ConnectivityManager cm = (ConnectivityManager) context .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = null;

        // A missing ConnectivityManager and a missing active network both count as unavailable;
        // isAvailable alone does not prove the internet is reachable.
        if (cm == null) {
            return false;
        }
        info = cm.getActiveNetworkInfo();
        if (info != null && info.isAvailable()) {
            return true;
        }

        return false;
    }
}

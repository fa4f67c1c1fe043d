/*
 * Asks the package manager for the package's info; a NameNotFoundException means it is absent, so
 * the answer is false.
 */
package com.sys.washmashine.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/** Whether an app is on the phone. */
public class PackageUtils {
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

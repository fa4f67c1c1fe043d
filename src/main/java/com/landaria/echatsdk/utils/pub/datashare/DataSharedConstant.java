/*
 * Builds the content URI of the SDK's shared-data provider from the running app's package name, so
 * each host app gets its own authority.
 */
package com.landaria.echatsdk.utils.pub.datashare;

import com.landaria.echatsdk.core.utils.Utils;

/**
 * Where DataSharedProvider is reached from other processes: content://{package}.echatsdk.datashare.
 */
public final class DataSharedConstant {
    public static final String AUTHORITY_SUFFIX = ".echatsdk.datashare";

    private DataSharedConstant() {
    }

    public static String getContentUri() {
        return "content://" + Utils.getApp().getPackageName() + AUTHORITY_SUFFIX;
    }
}

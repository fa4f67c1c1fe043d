/*
 * Converts a byte count into the unit given by one of the constants. Negative input returns -1;
 * for example, 1536 bytes with KB gives 1.5.
 */
package com.landaria.echatsdk.core.utils;

public final class ConvertUtils {
    public static final int BYTE = 1;
    public static final int KB = 1024;
    public static final int MB = 1048576;
    public static final int GB = 1073741824;

    private ConvertUtils() {
    }

    public static double byte2MemorySize(long byteSize, int unit) {
        return byteSize < 0 ? -1 : (double) byteSize / unit;
    }
}

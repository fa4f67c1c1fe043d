/*
 * Device checks read from android.os.Build, plus a reflective probe for the Harmony OS brand.
 */
package com.landaria.echatsdk.core.utils;

import android.os.Build;

/**
 * ROM detection by the build's brand/manufacturer and the Harmony OS marker.
 */
public final class RomUtils {
    private RomUtils() {
    }

    public static boolean isHuawei() {
        // The match is case-insensitive, so HUAWEI or Huawei in either field counts.
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER) || "huawei".equalsIgnoreCase(Build.BRAND);
    }

    public static boolean isHarmony() {
        try {
            // On devices without this class the lookup throws and the result is false. Catching
            // Throwable also covers linkage errors.
            Class<?> c = Class.forName("com.huawei.system.BuildEx");
            // getOsBrand is called as a static method, and its value is turned into text before
            // the comparison.
            return "harmony".equalsIgnoreCase(String.valueOf(c.getMethod("getOsBrand").invoke(c)));
        } catch (Throwable t) {
            return false;
        }
    }

    public static RomInfo getRomInfo() {
        // A new object each call, filled with the manufacturer and the build's display string.
        RomInfo info = new RomInfo();
        info.name = Build.MANUFACTURER;
        info.version = Build.DISPLAY;
        return info;
    }

    public static class RomInfo {
        private String name;
        private String version;

        public String getName() {
            return name;
        }

        public String getVersion() {
            return version;
        }
    }
}

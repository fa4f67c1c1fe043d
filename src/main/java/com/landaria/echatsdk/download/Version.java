package com.landaria.echatsdk.download;

/**
 * The downloader's version (reported by CCContentProvider).
 */
public final class Version {
    private Version() {
    }

    public static String version() {
        return "1.0.0";
    }
}

/*
 * Holds the browser's setting types; the private constructor means the class itself is never
 * instantiated.
 */
package com.landaria.echatsdk.imagebrowserlibrary.model;

/** Settings of the image browser. */
public final class ImageBrowserConfig {
    private ImageBrowserConfig() {
    }

    public enum ScreenOrientationType {
        Screenorientation_All, ScreenOrientation_Portrait, Screenorientation_Landscape
    }
}

package com.landaria.echatsdk.utils.pub.matisse;

/**
 * The picker's limit for GIFs: minimum width and height, and maximum size in bytes.
 */
public class GifSizeFilter {
    public final int minWidth;
    public final int minHeight;
    public final int maxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSize) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSize;
    }

    public boolean accept(int width, int height, long size) {
        return width >= minWidth && height >= minHeight && size <= maxSize;
    }
}

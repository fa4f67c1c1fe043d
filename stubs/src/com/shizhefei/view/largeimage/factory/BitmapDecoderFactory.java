// Stand-in of LargeImageView (com.shizhefei:LargeImageView, not served on Maven Central); not the real library.
package com.shizhefei.view.largeimage.factory;

import android.graphics.BitmapRegionDecoder;

import java.io.IOException;

/** Source of a region decoder for one image. */
public interface BitmapDecoderFactory {
    BitmapRegionDecoder made() throws IOException;
}

// Stand-in of com.youth.banner (not served on Maven Central); not the real library. The banner's image loader:
// the app subclasses it to show one page's image.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}

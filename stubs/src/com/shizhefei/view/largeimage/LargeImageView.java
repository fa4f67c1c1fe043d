// Stand-in of LargeImageView (com.shizhefei:LargeImageView, not served on Maven Central); not the real library.
// An ImageView: a factory's image is decoded once, sampled down so its longer side fits in MAX_SIDE pixels.
package com.shizhefei.view.largeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.shizhefei.view.largeimage.factory.BitmapDecoderFactory;

public class LargeImageView extends AppCompatImageView {
    static final int MAX_SIDE = 4096;

    public LargeImageView(Context context) {
        this(context, null);
    }

    public LargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }

    public void setImage(BitmapDecoderFactory factory) {
        BitmapRegionDecoder decoder = null;
        try {
            decoder = factory.made();
            int w = decoder.getWidth();
            int h = decoder.getHeight();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(w, h) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            setImageBitmap(decoder.decodeRegion(new Rect(0, 0, w, h), options));
        } catch (Exception e) {
            setImageBitmap(null);
        } finally {
            if (decoder != null) {
                decoder.recycle();
            }
        }
    }
}

// Stand-in of android-image-cropper (com.theartofdev.edmodo:android-image-cropper, not served on Maven
// Central); not the real library. The app only binds it as a view: an ImageView.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CropImageView extends AppCompatImageView {
    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

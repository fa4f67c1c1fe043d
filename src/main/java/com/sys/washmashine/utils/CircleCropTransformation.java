package com.sys.washmashine.utils;

import android.content.Context;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/** Crops an image to a circle (Glide's CircleCrop) for the avatars. */
public class CircleCropTransformation extends CircleCrop {
    public CircleCropTransformation(Context context) {
    }
}

/*
 * Plugs Glide into the banner library's ImageLoader hook, so each banner item's path, whatever its
 * type, is loaded into the given ImageView.
 */
package com.sys.washmashine.Loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    /**
     * 自定义图片加载方法。本例中使用Glide来加载图片
     */
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }

}

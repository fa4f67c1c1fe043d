/*
 * Supplies a ViewPager with images loaded by Glide from an array of URLs and repeats them without
 * end. getCount reports Integer.MAX_VALUE pages for any non-empty array. instantiateItem picks the
 * URL at position modulo length. Every image sends its clicks to the one listener set through
 * setOnClickListener.
 */
package com.sys.washmashine.ui.adapter;

import com.sys.washmashine.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

/**
 * 轮播（url）
 */
public class BannerAdapter extends PagerAdapter {
    public Context context;
    public String[] urls;
    public View.OnClickListener clickListener;

    public BannerAdapter(Context context, String[] urls) {
        this.context = context;
        this.urls = urls;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.toolbar_banner_adapter, null);
        ImageView imageView = view.findViewById(R.id.iv_banner);

        // The modulo wraps the endless page index onto the array. With three URLs, page 4 gives 4
        // % 3 = 1 and shows urls[1].
        Glide.with(context).load(urls[position % urls.length]).into(imageView);

        container.addView(view);

        // The wrapper reads clickListener only at click time, so a listener set after a page was
        // built still receives its clicks.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) clickListener.onClick(v);
            }
        });
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the view returned by instantiateItem, so this undoes its addView.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null or empty array reports zero pages, so instantiateItem is never asked for a page
        // and never divides by zero.
        if (urls == null || urls.length < 1) return 0;
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // A page's key object is its view, so the two must be the same instance.
        return view == o;
    }

    public void setOnClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}

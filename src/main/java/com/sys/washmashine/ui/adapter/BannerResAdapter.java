/*
 * Supplies a ViewPager with drawable resources loaded through Glide and repeats them without end.
 * getCount reports Integer.MAX_VALUE pages whenever the id array is non-empty. instantiateItem
 * maps each page to an id by position modulo length. Clicks on any page go to the single listener
 * set through setOnClickListener.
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
 * 轮播（res）
 */
public class BannerResAdapter extends PagerAdapter {
    public Context context;
    public int[] resIds;
    public View.OnClickListener clickListener;

    public BannerResAdapter(Context context, int[] resIds) {
        this.context = context;
        this.resIds = resIds;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.toolbar_banner_adapter, null);
        ImageView imageView = view.findViewById(R.id.iv_banner);

        // Boxing with Integer.valueOf makes Glide load a resource id rather than a string. With
        // two ids, page 5 uses resIds[5 % 2] = resIds[1].
        Glide.with(context).load(Integer.valueOf(resIds[position % resIds.length])).into(imageView);

        container.addView(view);
        // The listener is looked up when the click happens, so one set later still applies to
        // pages already built.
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
        // Removes the view that instantiateItem added for this page.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null or empty array gives zero pages, which also keeps the modulo above from dividing
        // by zero.
        if (resIds == null || resIds.length < 1) return 0;
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    public void setOnClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}

/*
 * Shows promotional items as a list of rounded images loaded through Glide. The base adapter is
 * given the item layout, gets a holder for each inflated row through newViewHolder, and passes
 * each item to bindData. bindData loads the item's home image URL into mImg.
 */
package com.sys.washmashine.ui.adapter;

import com.sys.washmashine.R;
import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.sys.washmashine.bean.common.Advertise;
import com.sys.washmashine.ui.adapter.base.BaseRecyclerAdapter;
import com.sys.washmashine.ui.view.RadiusImageView;

/**
 * 优惠活动适配器
 */

public class ActivitiesAdapter<T> extends BaseRecyclerAdapter<T> {

    public ActivitiesAdapter() {
        super(R.layout.item_preferential_layout);
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ActivitiesViewHolder(view);
    }

    /**
     * mImg is filled by ActivitiesAdapter$ActivitiesViewHolder_ViewBinding from the row's mImg
     * view.
     */
    public class ActivitiesViewHolder extends ViewHolder {
        @BindView(R.id.mImg)
        @SuppressLint("NonConstantResourceId")
        public RadiusImageView mImg;

        public ActivitiesViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(Object item) {
            // The adapter is generic, but every item must be an Advertise, or this cast throws
            // ClassCastException.
            final Advertise advertise = (Advertise) item;
            // When the home image URL is null or empty, the image view is cleared instead.
            if (!TextUtils.isEmpty(advertise.getHomeImgUrl())) {
                Glide.with(getContext()).load(advertise.getHomeImgUrl()).into(mImg);
            } else {
                Glide.with(getContext()).load((String) null).into(mImg);
            }
        }
    }
}

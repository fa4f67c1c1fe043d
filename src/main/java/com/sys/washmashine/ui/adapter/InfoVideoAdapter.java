/*
 * Shows one video-info card per item. The adapter only hands its row layout id and a holder
 * factory to BaseRecyclerAdapter. Each InfoVideoHolder casts its item to InfoVideo and fills the
 * image from the picture, the title from the question and the description from the resume text.
 */
package com.sys.washmashine.ui.adapter;

import com.sys.washmashine.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.sys.washmashine.bean.common.InfoVideo;
import com.sys.washmashine.ui.adapter.base.BaseRecyclerAdapter;

public class InfoVideoAdapter<T> extends BaseRecyclerAdapter<T> {
    public InfoVideoAdapter() {
       super(R.layout.item_infovideo);
    }

    @Override
    public ViewHolder onCreateHolder(View view) {
        return new InfoVideoHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public class InfoVideoHolder extends ViewHolder {


        @BindView(R.id.id_2131299680)
        public TextView tvVideoTitle;
        @BindView(R.id.id_2131299678)
        public TextView tvVideoDesc;
        @BindView(R.id.id_2131297246)
        public RelativeLayout infoLayout;
        @BindView(R.id.id_2131297393)
        public ImageView ivVideoItem;

        public InfoVideoHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(T t) {
            // The cast is unchecked against T, so an item that is not an InfoVideo throws
            // ClassCastException here.
            InfoVideo infoVideo = (InfoVideo) t;
            // Glide loads the picture asynchronously and replaces any earlier request on the same
            // ImageView, so a recycled row shows the new item's image.
            Glide.with(getContext()).load(infoVideo.getPicture()).into(ivVideoItem);
            tvVideoTitle.setText(infoVideo.getQuestion());
            tvVideoDesc.setText(infoVideo.getResume());
        }
    }

}

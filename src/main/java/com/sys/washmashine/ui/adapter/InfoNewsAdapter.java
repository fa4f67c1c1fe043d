/*
 * Shows InfoNews entries as rows with a cover image, title, a line of author and date, like and
 * read counts, and a like icon picked by whether the item is liked. The static trimDate cuts a
 * timestamp string to its first ten characters, so only that leading part appears next to the
 * author. A null item is skipped and leaves the row's views as they were.
 */
package com.sys.washmashine.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.landaria.echatsdk.core.utils.StringUtils;
import com.sys.washmashine.R;
import com.sys.washmashine.bean.common.InfoNews;
import com.sys.washmashine.ui.adapter.base.BaseRecyclerAdapter;

public class InfoNewsAdapter<T> extends BaseRecyclerAdapter<T> {


    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public InfoNewsAdapter() {
        super(R.layout.item_infonews);
    }

    @Override
    public ViewHolder createHolder(View view) {
        return new InfoNewsHolder(view);
    }

    public class InfoNewsHolder extends ViewHolder {


        @BindView(R.id.iv_news_item)
        ImageView ivNewsItem;
        @BindView(R.id.tv_news_title)
        TextView tvNewsTitle;
        @BindView(R.id.tv_news_time)
        TextView tvNewsTime;
        @BindView(R.id.iv_news_likenum)
        ImageView ivNewsLikenum;
        @BindView(R.id.tv_news_likenum)
        TextView tvNewsLikenum;
        @BindView(R.id.tv_news_readnum)
        TextView tvNewsReadnum;

        public InfoNewsHolder(View view) {
            super(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bind(Object o) {
            // Returning here leaves every view unchanged, so a reused holder keeps showing its
            // earlier item.
            if (o == null) return;
            final InfoNews news = (InfoNews) o;
            // Without a cover the image view is cleared.
            if (!StringUtils.isEmpty(news.getCover())) {

                Glide.with(getContext()).load(news.getCover()).into(ivNewsItem);
            } else {
                // Still goes through Glide with a null model, so any earlier request on this view
                // is replaced and no old cover stays on a reused row.
                Glide.with(getContext()).load((String) null).into(ivNewsItem);
            }
            tvNewsTitle.setText(news.getTitle());


                 //根据author 判断 是否有z作者 与否 展示作者+ 时间
                if(news.getAuthor() == null || StringUtils.isEmpty(news.getAuthor().getUserName())){
                    //无作者 只展示时间
                    tvNewsTime.setText(trimDate(news.getCreateTime()));
                }else{
                    //有作者 展示 作者 + 时间
                    tvNewsTime.setText(news.getAuthor().getUserName() + " " + trimDate(news.getCreateTime()));
                }
                tvNewsLikenum.setText(news.getLikeNum());
                tvNewsReadnum.setText(news.getReadNum());
                // Liked items use one drawable and all others a second one.
                ivNewsLikenum.setImageResource(news.getLike() ? R.drawable.drawable_2131231424 : R.drawable.drawable_2131231423);


        }
    }

    /**
     * Returns an empty string for null or empty input, the first 10 characters when there are at
     * least 10, and the input unchanged otherwise. A 19-character timestamp keeps its first 10,
     * and a 7-character string is returned whole.
     */
    public static String trimDate(String date){
        if(date == null || "".equals(date)){
            return "";
        }
        // The fixed cut at 10 keeps only the leading characters, so it shows the date only when
        // the date comes first in the string.
        if(date.length() >= 10){


            return date.substring(0,10);
        }
        return date;
    }

}

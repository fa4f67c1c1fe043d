/*
 * Lists a user's cash coupons in one of two modes fixed at construction: CARD_ENABLE for usable
 * coupons and CARD_OVERDUE for expired ones. The load-more base adapter receives the card layout
 * and the item_footer layout, and builds CardHolder rows and empty PlaceholderHolder rows.
 * CardHolder.bindData casts each item to CardHistory. From the mode and the coupon's type string
 * it picks the row background, text colours, icon background, the visibility of mHLine and relHid,
 * and a date range. The dates are built from the first ten characters of the date strings, with
 * dashes turned into dots.
 */
package com.sys.washmashine.ui.adapter;

import com.sys.washmashine.R;
import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.landaria.echatsdk.core.utils.StringUtils;
import com.sys.washmashine.bean.common.CardHistory;
import com.sys.washmashine.ui.adapter.base.BaseRecyclerAdapter;
import com.sys.washmashine.ui.adapter.base.LoadMoreRecyclerAdapter;

/**
 * 现金券我的券适配器
 */

public class CardAdapter<T> extends LoadMoreRecyclerAdapter<T> {

    //可用状态
    public static final int CARD_ENABLE = 0;
    //过期状态
    public static final int CARD_OVERDUE = 1;

    /**
     * Chosen once in the constructor. Any value other than the two constants matches no case in
     * bindData, so rows are left exactly as inflated or recycled.
     */
    public int mode;

    public CardAdapter(int mode) {
        super(R.layout.item_card, R.layout.item_footer);
        this.mode = mode;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new CardHolder(view);
    }

    @Override
    public ViewHolder newPlaceholderHolder(View view) {
        return new PlaceholderHolder(view);
    }

    public class PlaceholderHolder extends ViewHolder {

        public PlaceholderHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(Object t) {
        }

    }

    public class CardHolder extends ViewHolder {

        @BindView(R.id.id_2131297295)
        public ImageView ivCardImg;
        @BindView(R.id.id_2131299450)
        public TextView tvCardTitle;
        @BindView(R.id.id_2131299449)
        public TextView tvCardTime;
        @BindView(R.id.layout_card_bg)
        public LinearLayout layoutCardBg;
        @BindView(R.id.id_2131299733)
        public View mHLine;
        @BindView(R.id.id_2131299053)
        public RelativeLayout relHid;

        public CardHolder(View itemView) {
            super(itemView);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bindData(Object t) {
            // Every non-placeholder item must be a CardHistory, or the cast throws.
            CardHistory cardHistory = (CardHistory) t;
            switch (mode) {
                //可用
                case CARD_ENABLE:

                    // Types 11, 12 and 13 hide mHLine and take one of two backgrounds and colour
                    // pairs, depending on isUseable. Every other type shows mHLine with a shared
                    // background and the normal title colour.
                    if ("12".equals(cardHistory.getType()) || "11".equals(cardHistory.getType()) || "13".equals(cardHistory.getType())) {
                        mHLine.setVisibility(View.INVISIBLE);
                        if (cardHistory.isUseable()) {
                            layoutCardBg.setBackgroundResource(R.drawable.drawable_2131231581);
                            tvCardTitle.setTextColor(getHolderContext().getResources().getColor(R.color.card_item_title));
                            tvCardTime.setTextColor(getHolderContext().getResources().getColor(R.color.card_item_title));
                        } else {
                            layoutCardBg.setBackgroundResource(R.drawable.drawable_2131231583);
                            tvCardTitle.setTextColor(getHolderContext().getResources().getColor(R.color.card_item_no_available_title));
                            tvCardTime.setTextColor(getHolderContext().getResources().getColor(R.color.card_item_no_available_title));
                        }
                    } else {
                        mHLine.setVisibility(View.VISIBLE);
                        layoutCardBg.setBackgroundResource(R.drawable.drawable_2131231235);
                        tvCardTitle.setTextColor(getHolderContext().getResources().getColor(R.color.card_item_title));
                        tvCardTime.setTextColor(getHolderContext().getResources().getColor(R.color.card_item_title));
                    }

                    if (!TextUtils.isEmpty(cardHistory.getPassword())) {
                        tvCardTitle.setText(cardHistory.getPassword());
                    }

                    // In usable mode relHid is hidden for every type. Overdue mode shows it for
                    // every type except 12.
                    relHid.setVisibility(View.GONE);

                    // Only types 3 to 8 set an icon background here, each its own. The 11 and 13
                    // branches and any other type set none.
                    if ("3".equals(cardHistory.getType())) {

                        ivCardImg.setBackgroundResource(R.drawable.drawable_2131231245);
                    } else if ("4".equals(cardHistory.getType())) {
                        ivCardImg.setBackgroundResource(R.drawable.drawable_2131231238);
                    } else if ("5".equals(cardHistory.getType())) {
                        ivCardImg.setBackgroundResource(R.drawable.drawable_2131231242);
                    } else if ("6".equals(cardHistory.getType())) {
                        ivCardImg.setBackgroundResource(R.drawable.drawable_2131231253);
                    } else if ("7".equals(cardHistory.getType())) {
                        ivCardImg.setBackgroundResource(R.drawable.drawable_2131231251);
                    } else if ("8".equals(cardHistory.getType())) {
                        ivCardImg.setBackgroundResource(R.drawable.drawable_2131231240);
                    } else if ("11".equals(cardHistory.getType())) {
                    } else if ("13".equals(cardHistory.getType())) {
                    }
                    // Neither date is checked for null here, and each must have at least ten
                    // characters, or substring throws. A value starting YYYY-MM-DD becomes
                    // YYYY.MM.DD.
                    String expireTime = cardHistory.getExpireDate().substring(0, 10);
                    String ENbleTime = cardHistory.getEnableTime().substring(0, 10).replace("-", ".");
                    String maxa = expireTime.replace("-", ".");
                    // For types 11, 12 and 13, a usable coupon reads from "即日起" to expiry, and an
                    // unusable one from its enable date to expiry. Other types always read "即日起"
                    // to expiry.
                    if (("12".equals(cardHistory.getType())) || "11".equals(cardHistory.getType()) || "13".equals(cardHistory.getType())) {
                        if (cardHistory.isUseable()) {
                            tvCardTime.setText("即日起-" + maxa);
                        } else {
                            tvCardTime.setText(ENbleTime + "-" + maxa);
                        }
                    } else {
                        tvCardTime.setText("即日起-" + maxa);
                    }

                    break;
                //过期
                case CARD_OVERDUE:

                    // Both branches hide mHLine and choose the background from getExpireStatus, so
                    // in this mode the result is the same for every type.
                    if ("12".equals(cardHistory.getType())) {

                        mHLine.setVisibility(View.INVISIBLE);
                        if (cardHistory.getExpireStatus()) {
                            layoutCardBg.setBackgroundResource(R.drawable.drawable_2131231582);
                        } else {
                            layoutCardBg.setBackgroundResource(R.drawable.drawable_2131231584);
                        }
                    } else {
                        mHLine.setVisibility(View.INVISIBLE);
                        if (cardHistory.getExpireStatus()) {
                            layoutCardBg.setBackgroundResource(R.drawable.drawable_2131231582);
                        } else {
                            layoutCardBg.setBackgroundResource(R.drawable.drawable_2131231584);
                        }
                    }

                    // Overdue rows use the used-title colour for both texts, whatever the type.
                    tvCardTitle.setTextColor(getHolderContext().getResources().getColor(R.color.card_item_title_used));
                    tvCardTime.setTextColor(getHolderContext().getResources().getColor(R.color.card_item_title_used));

                    if (!TextUtils.isEmpty(cardHistory.getPassword())) {
                        tvCardTitle.setText(cardHistory.getPassword());
                    }

                    // Type 12 hides both the icon and relHid, and every other type shows both.
                    // Setting both in each branch keeps a recycled row from carrying over the old
                    // state.
                    if ("12".equals(cardHistory.getType())) {
                        ivCardImg.setVisibility(View.GONE);
                        relHid.setVisibility(View.GONE);
                    } else {
                        ivCardImg.setVisibility(View.VISIBLE);
                        relHid.setVisibility(View.VISIBLE);
                    }

                    // Maps types 3 to 8, 11 and 13 onto a second set of icon drawables. Types 11
                    // and 13 share one drawable.
                    if ("3".equals(cardHistory.getType())) {

                        ivCardImg.setBackgroundResource(R.drawable.drawable_2131231246);
                    } else if ("4".equals(cardHistory.getType())) {
                        ivCardImg.setBackgroundResource(R.drawable.drawable_2131231239);
                    } else if ("5".equals(cardHistory.getType())) {
                        ivCardImg.setBackgroundResource(R.drawable.drawable_2131231243);
                    } else if ("6".equals(cardHistory.getType())) {
                        ivCardImg.setBackgroundResource(R.drawable.drawable_2131231254);
                    } else if ("7".equals(cardHistory.getType())) {
                        ivCardImg.setBackgroundResource(R.drawable.drawable_2131231252);
                    } else if ("8".equals(cardHistory.getType())) {
                        ivCardImg.setBackgroundResource(R.drawable.drawable_2131231241);
                    } else if ("11".equals(cardHistory.getType())) {
                        ivCardImg.setBackgroundResource(R.drawable.drawable_2131231248);
                    } else if ("13".equals(cardHistory.getType())) {
                        ivCardImg.setBackgroundResource(R.drawable.drawable_2131231248);
                    }

                    // The dates are formatted only when neither is empty by StringUtils.isEmpty.
                    // Otherwise tvCardTime keeps its earlier text, and a value shorter than ten
                    // characters still throws.
                    if (!StringUtils.isEmpty(cardHistory.getCreateTime()) && !StringUtils.isEmpty(cardHistory.getExpireDate())) {
                        String createTime = cardHistory.getCreateTime().substring(0, 10);
                        String createDate = createTime.replaceAll("-", ".");
                        String EndTime = cardHistory.getExpireDate().substring(0, 10);
                        String EndDate = EndTime.replaceAll("-", ".");
                        // Type 12 shows its expiry date at both ends. Other types run from the
                        // creation date to the expiry date.
                        if ("12".equals(cardHistory.getType())) {
                            tvCardTime.setText(EndDate + "-" + EndDate);
                        } else {
                            tvCardTime.setText(createDate + "-" + EndDate);
                        }
                    }
                    break;
            }
        }
    }

}

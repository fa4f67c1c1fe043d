/*
 * Renders the mall home list: an optional header view at position 0, one row for each Goods, and a
 * footer at the last position. getItemCount, getItemViewType and getDataPosition share one layout
 * rule: the header adds one position at the front and the footer adds one at the end.
 * onCreateViewHolder builds a holder for each type. The payloads overload of onBindViewHolder
 * fills goods rows, and the two-argument overload does nothing.
 */
package com.sys.washmashine.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sys.washmashine.bean.common.Good;
import com.sys.washmashine.bean.common.Goods;
import com.sys.washmashine.bean.common.MallHomeCateBean;
import com.sys.washmashine.bean.common.ShopBannerBean;
import com.sys.washmashine.utils.ScreenUtils2;
import com.sys.washmashine.R;

import java.util.ArrayList;
import java.util.List;

import com.sys.AppContext;

public class MallHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<ShopBannerBean> bannerList = new ArrayList<>();
    public List<MallHomeCateBean> cateList = new ArrayList<>();
    public List<Goods> goodsList = new ArrayList<>();

    /**
     * null means no header. Setting it moves every goods row down one position and adds one to the
     * count.
     */
    public View headerView;
    public OnItemClickListener itemClickListener;

    @Override
    public int getItemViewType(int position) {
        // Without a header, type 1 is a goods row and 2 is the footer at the last position.
        if (headerView == null) {
            return position + 1 == getItemCount() ? 2 : 1;
        }
        // With a header, position 0 is the header and the last position is the footer. For
        // example, 3 goods give 5 positions: 0 is the header, 1 to 3 are goods and 4 is the
        // footer.
        if (position == 0) {
            return 0;
        }
        if (headerView != null && position + 1 == getItemCount()) {
            return 2;
        }
        if (headerView == null && position == getItemCount()) {
            return 2;
        }
        return 1;
    }

    /**
     * 返回真实数据的位置(兼容假如头部显示的情况)
     */
    public int getDataPosition(RecyclerView.ViewHolder holder) {
        // Maps a layout position to a goodsList index. With a header, position 1 becomes index 0;
        // without one, the two are equal.
        int dataPosition = holder.getLayoutPosition();
        if (headerView != null) {
            dataPosition = holder.getLayoutPosition() - 1;
        }

        return dataPosition;
    }


    /**
     * Also wraps the header view. On that view the findViewById lookups may return null, which is
     * harmless because binding returns early for type 0.
     */
    public class GoodViewHolder extends RecyclerView.ViewHolder {
        public ImageView coverImage;
        public TextView priceText;
        public TextView nameText;
        public TextView descText;
        public TextView sendCardText;
        public TextView salesText;
        public LinearLayout cardLayout;

        public GoodViewHolder(View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.id_2131297331);
            priceText = itemView.findViewById(R.id.id_2131299522);
            nameText = itemView.findViewById(R.id.id_2131299523);
            descText = itemView.findViewById(R.id.id_2131299519);
            sendCardText = itemView.findViewById(R.id.id_2131299518);
            salesText = itemView.findViewById(R.id.id_2131299639);
            cardLayout = itemView.findViewById(R.id.mItemLayout);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }

        public static RecyclerView.ViewHolder createEmptyHolder(ViewGroup parent) {
            return new EmptyViewHolder(
                    new TextView(parent.getContext()));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, Goods data);
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        // Announces an insertion at 0 because getItemCount adds one position once a header is
        // present.
        notifyItemInserted(0);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // The header is supplied fully built, so there is nothing to bind for it.
        if (getItemViewType(position) == 0) {
            return;
        }
        int dataPosition = getDataPosition(holder);
        if (holder instanceof GoodViewHolder) {
            GoodViewHolder goodHolder = (GoodViewHolder) holder;
            // An index equal to the list size is the footer slot. Returning here keeps
            // goodsList.get from going out of range.
            if (dataPosition == goodsList.size()) {
                //footView
                return;
            }
            Goods goods = goodsList.get(dataPosition);
            Good data = goods.getGood();
            goodHolder.nameText.setText(data.getName());
            goodHolder.descText.setText(data.getDescription());
            goodHolder.priceText.setText("¥" + data.getPrice());
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.ic_launcher_round);

            // The image loads through the context from AppContext rather than the row's own
            // context, and the launcher icon is the placeholder until the cover arrives.
            Glide.with(AppContext.getInstance().getContext())
                    .load(data.getCover())
                    .apply(options)
                    .into(goodHolder.coverImage);
            goodHolder.sendCardText.setText("送" + data.getSendCardNum() + "张洗衣券");
            goodHolder.salesText.setText("销量：" + data.getShowNum());

            //动态计算宽度
            int imageWith = (ScreenUtils2.getScreenWidth(holder.itemView.getContext()) - 48) / 2;
            ViewGroup.LayoutParams cardLayoutParams = goodHolder.cardLayout.getLayoutParams();
            cardLayoutParams.width = imageWith;
            goodHolder.cardLayout.setLayoutParams(cardLayoutParams);

            ViewGroup.LayoutParams layoutParams = goodHolder.coverImage.getLayoutParams();
            layoutParams.width = imageWith;
            layoutParams.height = imageWith;
            goodHolder.coverImage.setLayoutParams(layoutParams);
            // The listener keeps the index from this bind, so rows must be bound again after
            // goodsList changes. itemClickListener is read at click time, so a listener set after
            // binding still receives clicks.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, dataPosition, goodsList.get(dataPosition));
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One extra position for the footer, plus one more when a header is set.
        return headerView == null ? 1 + goodsList.size() : 2 + goodsList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new GoodViewHolder(this.headerView);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer, parent, false);
            return new FooterViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mall_home_product_item_layout, parent, false);
            return new GoodViewHolder(view);
        }

        // A view type other than 0, 1 or 2 falls back to a bare TextView holder.
        return EmptyViewHolder.createEmptyHolder(parent);
    }

    /**
     * 设置点击事件
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public MallHomeAdapter() {
    }

    public void setGoodsList(List<Goods> goodsList) {
        // Replaces the list reference without notifying the adapter, so the caller must trigger a
        // refresh.
        this.goodsList = goodsList;
    }

}

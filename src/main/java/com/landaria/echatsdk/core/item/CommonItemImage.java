/*
 * Row showing a title and an image. The title is fixed at construction. The image view is handed
 * to the caller's consumer on every bind, so the caller decides how the picture is set or loaded.
 */
package com.landaria.echatsdk.core.item;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.landaria.echatsdk.core.R;
import com.landaria.echatsdk.core.base.rv.ItemViewHolder;
import com.landaria.echatsdk.core.utils.StringUtils;
import com.landaria.echatsdk.core.utils.Utils;

public class CommonItemImage extends CommonItem {

    private final CharSequence mTitle;
    private final Utils.Consumer<ImageView> mSetImageConsumer;

    public CommonItemImage(@StringRes int title, @NonNull Utils.Consumer<ImageView> imageConsumer) {
        this(StringUtils.getString(title), imageConsumer);
    }



    public CommonItemImage(@NonNull CharSequence title, @NonNull Utils.Consumer<ImageView> imageConsumer) {
        super(R.layout.echat_common_item_title_image);
        mTitle = title;
        mSetImageConsumer = imageConsumer;
    }

    @Override
    public void bind(@NonNull ItemViewHolder holder, int position) {
        super.bind(holder, position);
        TextView textView = (TextView) holder.findViewById(R.id.commonItemTitleTv);
        textView.setText(mTitle);
        ImageView imageView = (ImageView) holder.findViewById(R.id.commonItemIv);
        // Runs on every bind, including recycled views, so the consumer should set the image each
        // time rather than rely on what the view last showed.
        mSetImageConsumer.accept(imageView);
    }


}

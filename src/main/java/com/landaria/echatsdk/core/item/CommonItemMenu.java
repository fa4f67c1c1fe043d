/*
 * Row with a title and a spinner backed by a caller's adapter. The stored selection is applied on
 * every bind. The spinner from the last bind lets getSelectedItemPosition read the user's live
 * choice. Title and position setters store the new value and can call update so the row is
 * rebound.
 */
package com.landaria.echatsdk.core.item;

import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatSpinner;

import com.landaria.echatsdk.core.R;
import com.landaria.echatsdk.core.base.rv.ItemViewHolder;
import com.landaria.echatsdk.core.utils.StringUtils;

public class CommonItemMenu extends CommonItem<CommonItemMenu> {
    private CharSequence mTitle;
    private AppCompatSpinner mSpinner;
    private final BaseAdapter mAdapter;
    /**
     * Defaults to 0 when the two-argument constructor is used.
     */
    private int mDefaultPostion;

    public CommonItemMenu(@StringRes int title, @NonNull BaseAdapter adapter) {
        this(StringUtils.getString(title), adapter);
    }

    public CommonItemMenu(@NonNull CharSequence title, @NonNull BaseAdapter adapter) {
        this(title, adapter, 0);
    }

    public CommonItemMenu(@NonNull CharSequence title, @NonNull BaseAdapter adapter, int defaultItemPosition) {
        super(R.layout.echat_common_item_menu);
        mTitle = title;
        mAdapter = adapter;
        mDefaultPostion = defaultItemPosition;
    }

    @Override
    public void bind(@NonNull ItemViewHolder holder, int position) {
        super.bind(holder, position);
        TextView textView = (TextView) holder.findViewById(R.id.commonItemTitleTv);
        mSpinner = (AppCompatSpinner) holder.findViewById(R.id.commonItemSpinner);
        textView.setText(mTitle);
        if (mAdapter != null) {
            mSpinner.setAdapter(mAdapter);
            // Runs on each bind, so a rebind puts the spinner back to the stored position even if
            // the user had picked another entry.
            mSpinner.setSelection(mDefaultPostion);
        }
    }

    /**
     * Before any bind there is no spinner, so 0 is returned.
     */
    public int getSelectedItemPosition() {
        if(mSpinner == null){
            return 0;
        }
        return mSpinner.getSelectedItemPosition();
    }

    public void setTitle(CharSequence title) {
        setTitle(title, true);
    }

    public void setTitle(CharSequence title, boolean update) {
        mTitle = title;
        if (update) update();
    }

    public void setPostion(int position) {

    }

    /**
     * Passing false only stores the position; it shows on the next bind.
     */
    public void setPostion(int position, boolean update) {
        mDefaultPostion = position;
        if (update) update();
    }

}

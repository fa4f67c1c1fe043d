/*
 * Binds a text input row to state held outside the item. Each bind fills the field from a cached
 * EditData with text, hint and input type. Each edit pushes the new text out through the consumer,
 * then re-reads the state from the supplier. The edit text's tag remembers the watcher attached on
 * the last bind, so a recycled view drops it before this item adds its own and each field keeps a
 * single watcher.
 */
package com.landaria.echatsdk.core.item;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;

import androidx.annotation.NonNull;

import com.landaria.echatsdk.core.R;
import com.landaria.echatsdk.core.base.rv.ItemViewHolder;
import com.landaria.echatsdk.core.utils.Utils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class CommonEdiTextItem extends CommonItem<CommonEdiTextItem> implements TextWatcher {
    private Utils.Consumer<String> mSetStateConsumer;
    private Utils.Supplier<EditData> mGetStateSupplier;
    private EditData mState;

    public CommonEdiTextItem(@NonNull Utils.Supplier<EditData> getStateSupplier, @NonNull Utils.Consumer<String> setStateConsumer) {
        super(R.layout.echat_common_item_edit);
        mGetStateSupplier = getStateSupplier;
        mSetStateConsumer = setStateConsumer;
        // State is read once here and refreshed only after an edit, so a bind before any typing
        // shows what the supplier gave at construction.
        mState = mGetStateSupplier.get();
    }

    @Override
    public void bind(@NonNull ItemViewHolder holder, int position) {
        super.bind(holder, position);
        TextInputEditText editText = (TextInputEditText) holder.findViewById(R.id.commonItemEdittext);
        TextInputLayout textInputLayout = (TextInputLayout) holder.findViewById(R.id.commonItemTextinput);
        Log.i("item", "bind: "+position);
        // The old watcher is removed before setText below, so filling a recycled view does not
        // report this item's text to another item's consumer.
        Object previousWatcher = editText.getTag(R.id.commonItemEdittext);
        if (previousWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) previousWatcher);
        }
        editText.setText(mState.value);
        // A null input type means plain text, so an item without an explicit type does not keep
        // the type left by the previous item bound to this view.
        if (mState.inputType != null) {
            editText.setInputType(mState.inputType);
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        textInputLayout.setHint(mState.hint);
        // Added after setText, so setting the initial value does not call afterTextChanged and
        // echo it back through the consumer.
        editText.addTextChangedListener(this);
        editText.setTag(R.id.commonItemEdittext, this);
    }



    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (mSetStateConsumer != null) {
            mSetStateConsumer.accept(s.toString());
        }
        // Re-reading lets the next bind show whatever the supplier returns once the consumer has
        // applied the change.
        mState = mGetStateSupplier.get();
    }


    public static class EditData {
        private String value, hint;
        private Integer inputType;


        public EditData(String value, String hint, Integer inputType) {
            this.value = value;
            this.hint = hint;
            this.inputType = inputType;
        }
    }
}

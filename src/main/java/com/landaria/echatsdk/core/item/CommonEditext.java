/*
 * Text input row that accepts hint, text, input type and a watcher both before and after it is
 * bound. Each setter either acts on the view kept from the last bind or stores the value for the
 * next bind. The edit text's tag holds the watcher this item attached, so a recycled view loses
 * another item's watcher before new text is set. getText reads live view text once bound, and
 * stored content otherwise.
 */
package com.landaria.echatsdk.core.item;

import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.landaria.echatsdk.core.R;
import com.landaria.echatsdk.core.base.rv.ItemViewHolder;
import com.landaria.echatsdk.core.utils.StringUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class CommonEditext extends CommonItem<CommonEditext> {
    private CharSequence mHint, mContent;
    private TextInputEditText editText;
    private TextInputLayout textInputLayout;
    private Integer inputType;
    private TextWatcher mTextWatcher;

    public CommonEditext(@StringRes int hint) {
        this(StringUtils.getString(hint), "");
    }

    public CommonEditext(@StringRes int hint, CharSequence content) {
        this(StringUtils.getString(hint), content);
    }

    public CommonEditext(@NonNull CharSequence hint, CharSequence content) {
        super(R.layout.echat_common_item_edit);
        mHint = hint;
        mContent = content;
    }


    @Override
    public void bind(@NonNull ItemViewHolder holder, int position) {
        super.bind(holder, position);
        editText = (TextInputEditText) holder.findViewById(R.id.commonItemEdittext);
        textInputLayout = (TextInputLayout) holder.findViewById(R.id.commonItemTextinput);
        // Removing the previous watcher before setText keeps the text set for this item from
        // firing a watcher that belongs to the view's former item.
        Object boundWatcher = editText.getTag(R.id.commonItemEdittext);
        if (boundWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) boundWatcher);
        }
        editText.setTag(R.id.commonItemEdittext, mTextWatcher);
        editText.setText(mContent);
        // With no stored type the view keeps whatever input type it already had.
        if (inputType != null) {
            editText.setInputType(inputType);
        }
        if (mTextWatcher != null) {
            editText.addTextChangedListener(mTextWatcher);
        }
        if (textInputLayout != null) {
            textInputLayout.setHint(mHint);
        }
    }

    /**
     * When already bound, the watcher goes straight to the view and is not stored. Before binding,
     * only the last watcher passed is kept and attached on bind.
     */
    public void addTextChangedListener(TextWatcher textWatcher) {
        if(this.editText != null){
            this.editText.addTextChangedListener(textWatcher);
        }else {
            mTextWatcher = textWatcher;
        }
    }

    public void setHint(CharSequence hint) {
        mHint = hint;
        update();
    }

    /**
     * Same split as the watcher: applied to the bound view at once, or kept for the next bind.
     */
    public void setInputType(int type) {
        if(editText != null){
            editText.setInputType(type);
        }else {
            inputType = type;
        }
    }

    public void setText(CharSequence content) {
        mContent = content;
        update();
    }

    /**
     * Before binding, a null content becomes an empty string so callers never get null. Once
     * bound, the view's current Editable replaces the stored content.
     */
    public CharSequence getText() {
        if (editText == null) {
            if (mContent == null) {
                mContent = new String();
            }
            return mContent;
        }
        mContent = editText.getText();
        return mContent;
    }

    /**
     * Has no effect until a bind has found the text input layout.
     */
    public void setError(String error) {
        if (textInputLayout != null) {
            textInputLayout.setError(error);
        }
    }

}

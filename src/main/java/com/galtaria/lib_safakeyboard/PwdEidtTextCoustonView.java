/*
 * An EditText that calls its TextLengthFullListener when, after an edit, the text is at least as
 * long as the max of an attached InputFilter.LengthFilter. With no listener or no such filter it
 * reports nothing.
 */
package com.galtaria.lib_safakeyboard;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The masked field of the digit keyboard. It reports when its text reaches the length its
 * LengthFilter allows.
 */
public class PwdEidtTextCoustonView extends EditText {

    private int eidtPwdTag;
    private TextLengthFullListener lengthFullListener;

    public PwdEidtTextCoustonView(Context context) {
        this(context, null);
    }

    public PwdEidtTextCoustonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The watcher is added in the constructor, so the length check runs after every change,
        // whether typed or set in code.
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (lengthFullListener == null) return;
                // Looks through all filters because the max is set from outside. For example, with
                // LengthFilter(6) the sixth digit fires the listener, and so does setting text of
                // six or more.
                for (InputFilter filter : getFilters()) {
                    if (filter instanceof InputFilter.LengthFilter
                            && s.length() >= ((InputFilter.LengthFilter) filter).getMax()) {
                        lengthFullListener.onEidtTextLengthFull();
                        // Returning after the first match fires the listener at most once per
                        // edit, even with several length filters.
                        return;
                    }
                }
            }
        });
    }

    public void setEidtPwdTag(int tag) {
        this.eidtPwdTag = tag;
    }

    public void setOnEidtTextChangeListener(TextLengthFullListener listener) {
        this.lengthFullListener = listener;
    }

    public interface TextLengthFullListener {
        void onEidtTextLengthFull();
    }
}

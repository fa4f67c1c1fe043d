package com.galtaria.lib_safakeyboard;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The input that SafeFullKeyboard types into: keys insert at the cursor, delete removes the
 * character before it, and enter closes the input.
 */
public class PwdInputEditText extends EditText {

    public PwdInputEditText(Context context) {
        super(context);
    }

    public PwdInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setKeyBoard(String key) {
        int start = getSelectionStart();
        getText().insert(start < 0 ? getText().length() : start, key);
    }

    public void deleteKey() {
        Editable text = getText();
        int start = getSelectionStart();
        if (start > 0) {
            text.delete(start - 1, start);
        }
    }

    public void closeWindow() {
        clearFocus();
    }
}

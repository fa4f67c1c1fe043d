/*
 * Text field that shows a clear icon at its right edge only while it has focus and holds text, and
 * empties itself when that icon is tapped. The constructor captures the icon, hides it, and
 * installs itself as focus listener plus a text watcher. Focus changes and text changes both
 * recompute the icon, and each text change also passes the trimmed text to an optional fill
 * listener.
 */
package com.sys.washmashine.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.sys.washmashine.R;

/**
 * 带清除按钮的输入框，点击右侧图标清空内容
 */
@SuppressLint("AppCompatCustomView")
public class NormalEditText extends EditText implements View.OnFocusChangeListener {

    public Drawable clearDrawable;

    public NormalEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must run before the icon is hidden, because it takes the right drawable set in XML,
        // which setClearDrawableVisible(false) then removes.
        initClearDrawable();
        setClearDrawableVisible(false);
        // A view holds one focus listener, so a later setOnFocusChangeListener call replaces this
        // one and stops focus-driven icon updates.
        setOnFocusChangeListener(this);
        initTextWatcher();
    }

    private void setClearDrawableVisible(boolean visible) {
        Drawable rightDrawable = visible ? clearDrawable : null;
        Drawable[] drawables = getCompoundDrawables();
        // Keeps the left, top and bottom drawables and swaps only the right one.
        setCompoundDrawables(drawables[0], drawables[1], rightDrawable, drawables[3]);
    }

    public final void initClearDrawable() {
        if ((clearDrawable = getCompoundDrawables()[2]) == null) {
            clearDrawable = getResources().getDrawable(R.drawable.delete_text);
        }
        int imgSize = 28;
        // setCompoundDrawables draws with the drawable's own bounds, so they are set here: 28 by
        // 28 raw pixels, not scaled by density.
        clearDrawable.setBounds(0, 0, imgSize, imgSize);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // Hit-tests the strip that holds the right drawable. Example: width 600, paddingRight
            // 20 and totalPaddingRight 48 give an x range between 552 and 580. The check applies
            // only while the icon is shown, and super still handles the event afterwards.
            boolean isOutRange = (event.getX() > (getWidth() - getTotalPaddingRight())) &&
                    (event.getX() < (getWidth() - getPaddingRight()));
            if (isOutRange) {
                // Clearing fires the text watcher, which hides the icon and sends an empty string
                // to the fill listener.
                setContent("");
            }
        }
        return super.onTouchEvent(event);
    }

    public void setContent(CharSequence content) {
        this.setText(content);
        if (!TextUtils.isEmpty(content)) {
            this.setSelection(content.length());
        }
    }

    public final void initTextWatcher() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Changes made while unfocused, such as setText from code, leave the icon as it
                // is.
                if (hasFocus()) {
                    setClearDrawableVisible(s.length() > 0);
                }

                if (fillListener != null) {
                    // Receives the trimmed text on every change, including changes made from code.
                    fillListener.onFill(getTrimContent());
                }
            }
        });
    }

    public String getContent() {
        return this.getText().toString();
    }

    public String getTrimContent() {
        return this.getText().toString().trim();
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        setClearDrawableVisible(getContent().length() > 0 && hasFocus);
    }

    /**
     * Optional; when null, text changes only update the icon.
     */
    public OnFillListener fillListener;

    public void setOnFillListener(OnFillListener listener) {
        this.fillListener = listener;
    }

    public interface OnFillListener {
        void onFill(String content);
    }
}

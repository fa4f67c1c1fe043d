/*
 * A Button whose XML attributes give extra touch margins for each side. readAttributes fills the
 * four addition fields from those attributes, and onLayout hands every layout value to
 * JniLib1575339859.
 */
package com.galtaria.lib_safakeyboard;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Button;

import com.bangcle.andJni.JniLib1575339859;

/**
 * 让不可点击区域也可以点击的 按钮
 *
 */
public class LargeTouchableAreasButton extends Button {
    private final int defaultPadding = 0;
    private int bottomAddition = defaultPadding;
    private int leftAddition = defaultPadding;
    private int rightAddition = defaultPadding;
    private int topAddition = defaultPadding;

    /**
     * This constructor skips readAttributes, so all four additions stay 0.
     */
    public LargeTouchableAreasButton(Context context) {
        super(context);
    }

    /**
     * The shared addition is read first, and each side-specific attribute then overrides it. For
     * addition=8px and additionTop=20px, top becomes 20 and the other three sides stay 8.
     * getDimension returns pixels as a float, which is truncated to int.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray asA = context.obtainStyledAttributes(attrs, R.styleable.LargeTouchableAreaView);
        int style =
                (int) asA.getDimension(R.styleable.LargeTouchableAreaView_addition, defaultPadding);
        bottomAddition = style;
        leftAddition = style;
        rightAddition = style;
        topAddition = style;

        bottomAddition = (int) asA.getDimension(R.styleable.LargeTouchableAreaView_additionBottom, bottomAddition);
        leftAddition = (int) asA.getDimension(R.styleable.LargeTouchableAreaView_additionLeft, leftAddition);
        rightAddition = (int) asA.getDimension(R.styleable.LargeTouchableAreaView_additionRight, rightAddition);
        topAddition = (int) asA.getDimension(R.styleable.LargeTouchableAreaView_additionTop, topAddition);

        // This returns the TypedArray to the framework, so every attribute must be read before
        // this line.
        asA.recycle();
    }

    public LargeTouchableAreasButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public LargeTouchableAreasButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    private int minX = -1;
    private int minY = -1;
    private int maxX = -1;
    private int maxY = -1;

    @Override
    public void onLayout(boolean changed, int left, int top, int right,
                         int bottom) {

        JniLib1575339859.cV(this,changed, left, top, right, bottom, 3);
    }
}

package com.sys.washmashine.res;

import com.sys.washmashine.R;

/**
 * The attribute sets of the custom views, in the order their readers index them (the attrs are
 * pinned in res/values/public.xml in that order, and aapt sorts a styleable by attr id).
 * MenuItemLayout: speed, icon, name, textColor, textSize. RoundProgressBar: fillColor, textSize,
 * textColor, max, circleColor, progressColor, roundWidth, startAngle, style, showText.
 */
public final class StyleableAttrs {
    public static final int[] MenuItemLayout = R.styleable.MenuItemLayout;
    public static final int[] RoundProgressBar = R.styleable.RoundProgressBar;

    private StyleableAttrs() {
    }
}

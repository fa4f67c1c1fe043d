/*
 * Builds a horizontal settings row by inflating view_setting_item into itself. It keeps the icon,
 * title and right-hand text views so the setters below can change them.
 */
package com.sys.washmashine.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sys.washmashine.R;

/** A settings row (layout view_setting_item): an icon, a title and a text on the right. */
public class SettingItemLayout extends LinearLayout {
    private final ImageView iconIV;
    private final TextView titleTV;
    private final TextView rightTV;

    public SettingItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Inflating with this as root attaches the layout's views as children of this row, so
        // findViewById below finds them; an id absent from the layout leaves its field null.
        LayoutInflater.from(context).inflate(R.layout.view_setting_item, this);
        iconIV = findViewById(R.id.iv_setting_icon);
        titleTV = findViewById(R.id.tv_setting_title);
        rightTV = findViewById(R.id.tv_setting_right);
    }

    public void setTitleText(String title) {
        titleTV.setText(title);
    }

    public void setRightText(String text) {
        rightTV.setText(text);
    }

    /** The icon, shown when visible is not 0. */
    public void setIcon(int iconRes, int visible) {
        iconIV.setImageResource(iconRes);
        iconIV.setVisibility(visible != 0 ? View.VISIBLE : View.GONE);
    }
}

/*
 * Centred label that shows a washer state code as text: 2 shows 洗衣中, 4 shows 设备故障, and 0 or any
 * other code shows 空闲. The raw code is kept for getStatus.
 */
package com.sys.washmashine.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The washer's state on the device page: 0 idle, 2 washing, 4 fault.
 */
public class DeviceStatusView extends LinearLayout {
    private final TextView label;
    private int status;

    public DeviceStatusView(Context context) {
        this(context, null);
    }

    public DeviceStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        label = new TextView(context);
        addView(label);
        // Starting idle means the label has text before the first setStatus call.
        setStatus(0);
    }

    public void setStatus(int status) {
        this.status = status;
        label.setText(status == 2 ? "洗衣中" : status == 4 ? "设备故障" : "空闲");
    }

    public int getStatus() {
        return status;
    }

    public CharSequence getText() {
        return label.getText();
    }
}

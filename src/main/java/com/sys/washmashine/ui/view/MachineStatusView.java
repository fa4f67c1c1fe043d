/*
 * Maps a numeric machine status code to a label, a text color and a background shape on a text
 * view. setStatus is the only entry point, and each code it accepts sets all three values
 * together. Any code it does not list throws IllegalArgumentException, so callers must pass only
 * those codes. Codes 0, 1, 10, 11, 12, 13 and 17 share the available-style background and white
 * text, and only code 3 uses a text color other than white.
 */
package com.sys.washmashine.ui.view;

import android.content.Context;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.sys.washmashine.R;

/************************
 *
 * 洗衣机状态控件
 *
 ************************/
public class MachineStatusView extends AppCompatTextView {

    public MachineStatusView(Context context) {
        this(context, null);
    }

    public MachineStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes a drawable resource id instead of a Drawable, so it is an overload of the platform
     * setBackground. It resolves the id through the resources and applies it with
     * setBackgroundDrawable.
     */
    public void setBackground(int drawableId) {
        setBackgroundDrawable(getResources().getDrawable(drawableId));
    }

    /**
     * Each branch sets text, color and background together, so a new status fully replaces the
     * previous look. Example: 3 shows the offline label in R.color.text_fourth on the offline
     * shape.
     */
    public void setStatus(int which) {
        switch (which) {
            case 3:
                setText("离线");
                setTextColor(getResources().getColor(R.color.text_fourth));
                setBackground(R.drawable.shape_msv_offline);
                break;
            case 4:
                setText("故障");
                setTextColor(getResources().getColor(R.color.white));
                setBackground(R.drawable.shape_msv_damaged);
                break;
            case 2:
                setText("忙碌");
                setTextColor(getResources().getColor(R.color.white));
                setBackground(R.drawable.shape_msv_busy);
                break;
            case 0:
                setText("空闲");
                setTextColor(getResources().getColor(R.color.white));
                setBackground(R.drawable.shape_msv_available);
                break;
            case 1:
                setText("授权洗衣");
                setTextColor(getResources().getColor(R.color.white));
                setBackground(R.drawable.shape_msv_available);
                break;
            case 10:
                setText("开始洗衣通电");
                setTextColor(getResources().getColor(R.color.white));
                setBackground(R.drawable.shape_msv_available);
                break;
            case 11:
                setText("洗衣机断电");
                setTextColor(getResources().getColor(R.color.white));
                setBackground(R.drawable.shape_msv_available);
                break;
            case 12:
                setText("暂停洗衣");
                setTextColor(getResources().getColor(R.color.white));
                setBackground(R.drawable.shape_msv_available);
                break;
            case 13:
                setText("暂停恢复");
                setTextColor(getResources().getColor(R.color.white));
                setBackground(R.drawable.shape_msv_available);
                break;
            case 17:
                setText("测试洗衣中");
                setTextColor(getResources().getColor(R.color.white));
                setBackground(R.drawable.shape_msv_available);
                break;
            // An unknown code such as 5 throws instead of leaving the previous status on screen.
            default:
                throw new IllegalArgumentException("No such status");
        }
    }
}

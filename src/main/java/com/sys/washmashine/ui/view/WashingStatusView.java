/*
 * A horizontal row showing one washing-status entry: a timeline marker, a colored bubble with a
 * title and description, three tag labels and an optional error help line. setup picks a color,
 * tag background, height and timeline step from inUse and status, then applies the color and texts
 * to all the children in one pass. The colors are read once at construction. hideDetails hides the
 * timeline and tags, and setup does not make them visible again.
 */
package com.sys.washmashine.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sys.washmashine.R;
import com.sys.washmashine.utils.DensityUtils;

public class WashingStatusView extends LinearLayout {

    @BindView(R.id.timelineView)TimelineView timelineView;
    @BindView(R.id.statusTitleTV)TextView statusTitleTV;
    @BindView(R.id.statusDescriptionTV)TextView statusDescriptionTV;
    @BindView(R.id.washingModeTV)TextView washingModeTV;
    @BindView(R.id.waterLevelTV)TextView waterLevelTV;
    @BindView(R.id.washingTypeTV)TextView washingTypeTV;
    @BindView(R.id.bubbleLayout)BubbleLayout bubbleLayout;
    @BindView(R.id.errorHelpTV)TextView errorHelpTV;
    private View contentView;
    private int accentColor;
    private int primaryColor;
    private int normalColor;

    public WashingStatusView(Context context) {
        this(context, null);
    }

    public WashingStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_washing_status, this);
        // inflate with this as the parent returns this view, so the fields bound are this view's
        // own. The returned Unbinder is not kept.
        ButterKnife.bind(contentView);

        accentColor = getColor2(R.color.colorAccent);
        primaryColor = getColor2(R.color.colorPrimary);
        normalColor = getColor2(R.color.status_normal);
    }

    private int getColor2(int id) {
        return getResources().getColor(id);
    }

    private Drawable getDrawable2(int id) {
        return getResources().getDrawable(id);
    }

    public void hideDetails() {
        timelineView.setVisibility(GONE);
        washingModeTV.setVisibility(GONE);
        waterLevelTV.setVisibility(GONE);
        washingTypeTV.setVisibility(GONE);
    }

    /**
     * 设置洗衣状态气泡的颜色、Tag背景和文字。
     * 洗衣中：主色；故障：强调色并显示帮助信息；未使用：普通色。
     * @param status 1 洗衣中，2 故障
     * @param inUse 为false时显示为未使用状态
     * @param errorHelpMsg 故障时显示的帮助信息
     */
    public void setup(int status, boolean inUse, String title, String description,
                      String washingMode, String waterLevel, String washingType, String errorHelpMsg) {
        // getLayoutParams returns null until the view has layout params, and the height
        // assignments below would then throw NullPointerException.
        ViewGroup.LayoutParams lp = getLayoutParams();
        // When inUse is true but status is neither 1 nor 2, these defaults stay: color 0, no tag
        // background and step 0, the blue dot. In that case the height and the help visibility are
        // left as they were.
        int color = 0, step = 0;
        Drawable bgDrawable = null;
        if(inUse) {
            if(status == 1) {
                color = primaryColor;
                bgDrawable = getDrawable2(R.drawable.shape_status_work);
                errorHelpTV.setVisibility(GONE);
                lp.height = DensityUtils.dp2px(90);
                setLayoutParams(lp);
            }else if(status == 2){
                color = accentColor;
                bgDrawable = getDrawable2(R.drawable.shape_status_error);
                errorHelpTV.setVisibility(VISIBLE);
                errorHelpTV.setText(errorHelpMsg);
                // errorHelpMsg must be non-null here. Example: a 20-character message gives 130 dp
                // and a 10-character one gives 120 dp.
                int length = errorHelpMsg.length();
                int height = DensityUtils.dp2px(length < 16 ? 120 : 130);
                lp.height = height;
                setLayoutParams(lp);
                // Step 1 selects the red dot on the timeline.
                step = 1;
            }
        }else {
            color = normalColor;
            bgDrawable = getDrawable2(R.drawable.shape_status_normal);
            errorHelpTV.setVisibility(GONE);
            lp.height = DensityUtils.dp2px(90);
            setLayoutParams(lp);
            // Step 2 selects the gray dot.
            step = 2;
        }
        // Every path leaves step at 0, 1 or 2, so the timeline's range check in onDraw passes.
        timelineView.setWorkingStatus(step);
        bubbleLayout.setBubbleColor(color);
        statusTitleTV.setTextColor(color);
        statusDescriptionTV.setTextColor(color);
        washingModeTV.setTextColor(color);
        // The same drawable instance backs all three tags.
        washingModeTV.setBackgroundDrawable(bgDrawable);
        waterLevelTV.setTextColor(color);
        waterLevelTV.setBackgroundDrawable(bgDrawable);
        washingTypeTV.setTextColor(color);
        washingTypeTV.setBackgroundDrawable(bgDrawable);
        errorHelpTV.setTextColor(color);
        statusTitleTV.setText(title);
        statusDescriptionTV.setText(description);
        washingModeTV.setText(washingMode);
        waterLevelTV.setText(waterLevel);
        washingTypeTV.setText(washingType);
    }

    /**
     * Passes null help text, which the fault branch reads, so use this overload only when not
     * showing a fault (inUse false or status other than 2).
     */
    public void setup(int status, boolean inUse, String title, String description,
                      String washingMode, String waterLevel, String washingType) {
        setup(status, inUse, title, description, washingMode, waterLevel, washingType, null);
    }

}

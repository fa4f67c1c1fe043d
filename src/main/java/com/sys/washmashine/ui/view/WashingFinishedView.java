/*
 * A horizontal row inflated from a layout that contains a TimelineView, with that timeline fixed
 * at status 2, the gray dot. The layout must contain a TimelineView with id timelineView, or the
 * cast or the call fails.
 */
package com.sys.washmashine.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.sys.washmashine.R;

public class WashingFinishedView extends LinearLayout {

    TimelineView timelineView;

    public WashingFinishedView(Context context) {
        this(context, null);
    }

    public WashingFinishedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        bindTimeline();
    }

    private void bindTimeline() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.view_washing_finished, this);
        timelineView = (TimelineView) root.findViewById(R.id.timelineView);
        timelineView.setWorkingStatus(2);
    }
}

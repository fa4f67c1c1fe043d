// Stand-in of FlycoTabLayout (not served on Maven Central); not the real library. A HorizontalScrollView whose
// single child (a ViewGroup, as given in the layout) holds the tabs; a tab is a TextView or a ViewGroup holding one.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

public class SlidingTabLayout extends HorizontalScrollView {
    private int currentTab;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private ViewGroup tabs() {
        return getChildCount() > 0 && getChildAt(0) instanceof ViewGroup ? (ViewGroup) getChildAt(0) : null;
    }

    public int getTabCount() {
        ViewGroup tabs = tabs();
        return tabs == null ? 0 : tabs.getChildCount();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        for (int i = 0; i < getTabCount(); i++) {
            tabs().getChildAt(i).setSelected(i == currentTab);
        }
    }

    public TextView getTitleView(int index) {
        ViewGroup tabs = tabs();
        return tabs == null ? null : CommonTabLayout.findTitle(tabs.getChildAt(index));
    }
}

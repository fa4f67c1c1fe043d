/*
 * Builds a tabbed page: once the layout is bound, the ViewPager gets the subclass's adapter and
 * the TabLayout takes its tabs from that pager.
 */
package com.sys.washmashine.mvp.fragment.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sys.washmashine.R;

/**
 * Page of tabs over a ViewPager (layout fragment_tab_view_pager); createAdapter() gives the pages
 * and their titles.
 */
public abstract class TabViewPagerFragment extends BaseFragment {
    protected TabLayout tabLayout;
    protected ViewPager viewPager;

    public abstract PagerAdapter createAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_view_pager;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.viewPager);
        viewPager.setAdapter(createAdapter());
        // Needs the adapter set first, because the tabs are built from the adapter's pages and
        // their titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    /** Keeps every tab's page alive. */
    public void setTabCount(int count) {
        // ViewPager keeps this many pages on each side of the current one. 4 tabs give 3, so all 4
        // stay alive from any tab, and 1 or 0 tabs still give 1.
        viewPager.setOffscreenPageLimit(Math.max(1, count - 1));
    }
}

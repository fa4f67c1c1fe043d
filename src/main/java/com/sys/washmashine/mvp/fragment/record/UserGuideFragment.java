/*
 * Hosts two tabs, a washing description page and the common questions page, in a tab pager
 * supplied by TabViewPagerFragment. createAdapter gives the base class its pager adapter.
 * onViewCreated sets the title, shows the title bar and back button, and reports two tabs.
 */
package com.sys.washmashine.mvp.fragment.record;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import android.view.View;

import com.sys.washmashine.mvp.fragment.base.TabViewPagerFragment;

public class UserGuideFragment extends TabViewPagerFragment {
    @Override
    public PagerAdapter createAdapter() {
        // The child fragment manager is used because the pages are nested inside this fragment.
        return new UserGuidePagerAdapter(getChildFragmentManager());
    }

    class UserGuidePagerAdapter extends FragmentPagerAdapter {
        /**
         * The length of this array is the page count, so it must stay in step with the cases in
         * getItem and with setTabCount.
         */
        private String[] titles = {"洗衣说明", "常见问题"};

        public UserGuidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 0 and 1 match the title indexes, and since getCount returns 2 the pager
            // asks for no other position.
            switch (position) {
                case 0:
                    return new WashDescFragment();
                case 1:
                    return new CommonProblemFragment();
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle("用户指南");
        showTitleBar();
        showBackButton();
        // This count matches titles.length in the adapter above.
        setTabCount(2);
    }
}

/*
 * Opens the user guide page 151 by hand in the same way Screens.open does, initialising only
 * ActivityTracker instead of calling Screens.server. It checks the title and the two tabs, selects
 * the second tab, and reads the question list from the page's second child fragment. The list has
 * five rows, and the first one's click starts an activity with that question's page as data.
 */
package com.sys.washmashine.screens;

import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sys.washmashine.R;
import com.sys.washmashine.mvp.activity.base.HostActivity;
import com.sys.washmashine.utils.ActivityTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class UserGuideScreenTest {

    @Test
    public void userGuideShowsTabsAndOpensQuestionPage() {
        ActivityTracker.INSTANCE.init(RuntimeEnvironment.getApplication());
        Intent intent = HostActivity.intentOf(Robolectric.buildActivity(HostActivity.class).get(), 151);
        HostActivity host = Robolectric.buildActivity(HostActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("用户指南", ((TextView) host.findViewById(R.id.titleTV)).getText().toString());
        TabLayout tabs = host.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("常见问题", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        // The selected tab's list lives in the page's child fragment at index 1; it is read after
        // the select and the looper idle above.
        RecyclerView list = host.getPage().getChildFragmentManager().getFragments().get(1).requireView().findViewById(R.id.recyclerView);
        // Measure and layout make the RecyclerView create rows, so getChildAt(0) returns the first
        // question.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(5, list.getAdapter().getItemCount());
        TextView first = list.getChildAt(0).findViewById(R.id.questionTV);
        assertEquals("关于账号登录", first.getText().toString());
        list.getChildAt(0).performClick();
        Intent opened = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals("http://www.wash-help.example/ueditor/html/about_login.html", opened.getDataString());
    }
}

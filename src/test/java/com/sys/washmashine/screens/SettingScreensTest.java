package com.sys.washmashine.screens;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.sys.washmashine.R;
import com.sys.washmashine.mvp.activity.base.HostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {

    /** Page 152 lists the nine libraries; a name opens its project page. */
    @Test
    public void copyRightListsLibrariesAndOpensTheirPages() throws Exception {
        Screens.server();
        HostActivity host = Screens.open(152);
        assertEquals("版权信息", Screens.text(host, R.id.titleTV));
        RecyclerView list = host.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        // Layout with a tall height makes the RecyclerView create and bind rows, so getChildAt(0)
        // returns a row.
        list.layout(0, 0, 1080, 4000);
        assertEquals(9, list.getAdapter().getItemCount());
        assertEquals("EventBus", Screens.text(list.getChildAt(0), R.id.nameTV));
        assertEquals("Apache V2.0", Screens.text(list.getChildAt(0), R.id.copyRightTV));
        list.getChildAt(0).findViewById(R.id.nameTV).performClick();
        // The started intent is read from the application's shadow instead of the host's.
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://github.com/greenrobot/EventBus", opened.getDataString());
    }
}

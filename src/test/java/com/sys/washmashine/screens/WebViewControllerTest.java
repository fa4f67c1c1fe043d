package com.sys.washmashine.screens;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.sys.washmashine.mvp.activity.base.HostActivity;
import com.sys.washmashine.ui.view.universal.MultiplyStateView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.webview.WebViewController;

@RunWith(RobolectricTestRunner.class)
public class WebViewControllerTest {

    /** Empty content shows the state view's empty state in place of the web view. */
    @Test
    public void emptyContentShowsEmptyState() throws Exception {
        HostActivity host = Screens.open(151);
        MultiplyStateView state = new MultiplyStateView(host);
        WebView web = new WebView(host);
        state.addView(web);
        ((ViewGroup) host.findViewById(android.R.id.content)).addView(state);
        WebViewController controller = new WebViewController(host, web, state, null, false);

        controller.loadContent("");
        assertEquals(View.INVISIBLE, web.getVisibility());
        assertEquals("暂无内容", ((TextView) state.getChildAt(1)).getText().toString());
    }
}

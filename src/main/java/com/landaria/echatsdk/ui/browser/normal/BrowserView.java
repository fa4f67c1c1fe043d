/*
 * Builds the AgentWeb web view inside the activity's R.id.container and handles the screen's UI
 * side. The web view uses settings from FragmentActivityBridge, strict security checks, asks
 * before opening other pages, and intercepts unknown URLs. Its chrome client logs console output
 * and copies page titles to the activity's title view. The back key goes to the video player first
 * and then to web history. Menu items close the activity or go back in history. Pausing releases
 * all videos.
 */
package com.landaria.echatsdk.ui.browser.normal;

import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.echat.jzvd.JZVideoPlayer;
import com.landaria.echatsdk.R;
import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.agentweb.AgentWebConfig;
import com.landaria.echatsdk.agentweb.DefaultWebClient;
import com.landaria.echatsdk.agentweb.IAgentWebSettings;
import com.landaria.echatsdk.agentweb.WebChromeClient;
import com.landaria.echatsdk.core.base.mvp.BaseView;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.sdk.pro.FragmentActivityBridge;
import com.landaria.echatsdk.sdk.pro.DebugConfig;

import org.json.JSONObject;

public class BrowserView extends BaseView<BrowserView> implements BrowserContract.BrowserViewApi {

    public final LinearLayout container;
    public AgentWeb agentWeb;

    public BrowserView(FragmentActivity context) {
        super(context);

        // The container must exist in the activity's layout when this constructor runs.
        container = context.findViewById(R.id.container);

        // Both -1 values are MATCH_PARENT, so the web view fills the container.
        agentWeb = AgentWeb.with(getActivity())
                .setAgentWebParent(container, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setAgentWebWebSettings(createWebSettings())
                .setWebChromeClient(chromeClient)
                .setMainFrameErrorView(R.layout.echat_agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .get();

        // AgentWeb's debug mode is turned on only when the SDK debug flag is set.
        if (DebugConfig.isDebugEnabled())
            AgentWebConfig.debug();
    }

    /**
     * Field initializers run right after super(), before the constructor body, so chromeClient is
     * already set when the builder above uses it.
     */
    public final WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Each console message is logged with its source line and file.
            LogUtils.iTag("EChat_Web", consoleMessage.message() + " -- From line "
                    + consoleMessage.lineNumber() + " of "
                    + consoleMessage.sourceId());
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
            // Each title the page reports replaces the activity's title text.
            BrowserView.this.setTitle(s);
        }
    };

    public final IAgentWebSettings createWebSettings() {
        return new FragmentActivityBridge(getActivity());
    }

    @Override
    public boolean onKeyEvent(int keyCode, KeyEvent event) {
        // If the video player takes the back press, web history is left alone. Any exception falls
        // through to AgentWeb.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                if (JZVideoPlayer.backPress()) {
                    return true;
                }
            } catch (Exception e) {
                //NOOP
            }
        }
        return agentWeb.handleKeyEvent(keyCode, event);
    }

    @Override
    public void loadUrl(String url) {
        if (agentWeb != null) {
            agentWeb.getUrlLoader().loadUrl(url);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Catching NoClassDefFoundError keeps pause working when the video player classes
            // cannot be loaded.
            JZVideoPlayer.releaseAllVideos();
        } catch (NoClassDefFoundError e) {
            //NOOP
        }
    }

    @Override
    public void callEChatJs(String name, Object value) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("functionName", name);
            if (value != null) {
                jsonObject.put("value", value);
            }
            // Builds the same JSON shape as the presenter's callEChatJs, but errors are logged
            // instead of ignored.
            if (agentWeb != null) {
                agentWeb.getJsAccessEntrace().quickCallJs("callEchatJs", jsonObject.toString());
            }
        } catch (Exception e) {
            LogUtils.eTag("EChat_MVP", e);
        }
    }

    /**
     * The cast means this view works only inside a BrowserActivity.
     */
    @Override
    public void setTitle(CharSequence title) {
        ((BrowserActivity) getActivity()).getTitleView().updateTitle(title);
    }

    @Override
    public AgentWeb getAgentWeb() {
        return agentWeb;
    }

    @Override
    public boolean createOptionsMenu(Menu menu) {
        getActivity().getMenuInflater().inflate(R.menu.echat_menu_close, menu);
        return true;
    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Close finishes the activity. Home returns AgentWeb's back result, so when there is no
        // history the activity's default handling runs.
        if (itemId == R.id.action_close) {
            getActivity().finish();
            return true;
        } else if (itemId == android.R.id.home) {
            return agentWeb.back();
        }
        return false;
    }
}

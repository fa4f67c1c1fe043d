/*
 * Builds an AgentWeb inside the activity's container on construction and exposes it to the rest of
 * the screen. Page calls go through callEChatjs, which wraps a function name and optional value in
 * one JSON object. Lifecycle callbacks are forwarded to AgentWeb's web lifecycle, so the WebView
 * pauses, resumes and is destroyed with the screen. Title and subtitle updates are skipped when
 * the activity has no title view.
 */
package com.landaria.echatsdk.ui.chat;

import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.landaria.echatsdk.R;
import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.agentweb.AgentWebConfig;
import com.landaria.echatsdk.core.base.mvp.BaseView;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.sdk.pro.DebugConfig;
import com.landaria.echatsdk.sdk.pro.FragmentActivityBridge;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The chat screen's view: the H5 chat page in AgentWeb, the title, the close menu and back key.
 */
public class ChatView extends BaseView<ChatView> {
    private final ChatActivity activity;
    private final AgentWeb agentWeb;
    private String statusText;

    public ChatView(ChatActivity activity) {
        super(activity);
        this.activity = activity;
        LinearLayout container = activity.findViewById(R.id.container);
        // The WebView fills the container (-1 is MATCH_PARENT for width and height), and
        // FragmentActivityBridge supplies its web settings.
        agentWeb = AgentWeb.with(activity)
                .setAgentWebParent(container, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setAgentWebWebSettings(new FragmentActivityBridge(activity))
                .setMainFrameErrorView(R.layout.echat_agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .get();
        // AgentWeb's debug mode is switched on only when the SDK's debug config is on.
        if (DebugConfig.isDebugEnabled()) {
            AgentWebConfig.debug();
        }
    }

    public AgentWeb getAgentWeb() {
        return agentWeb;
    }

    public void loadUrl(String url) {
        agentWeb.getUrlLoader().loadUrl(url);
    }

    /** Calls the page's callEchatJs with {functionName, value}. */
    public void callEChatjs(String functionName, JSONObject value) {
        try {
            JSONObject object = new JSONObject();
            object.put("functionName", functionName);
            // A null value leaves out the "value" key entirely instead of sending JSON null.
            if (value != null) {
                object.put("value", value);
            }
            // The whole JSON object goes as a single string argument to the page function
            // callEchatJs.
            agentWeb.getJsAccessEntrace().quickCallJs("callEchatJs", object.toString());
        } catch (JSONException e) {
            // The error is only logged, and the page receives no call.
            LogUtils.eTag(ChatActivity.TAG, e);
        }
    }

    public void setTitle(CharSequence title) {
        if (activity.getTitleView() != null) {
            activity.getTitleView().updateTitle(title);
        }
    }

    public void setSubtitle(String subtitle) {
        if (activity.getTitleView() != null) {
            activity.getTitleView().updateSubtitle(subtitle);
        }
    }

    public void setStatusText(String status) {
        // The status is cached so getStatusText still returns it when there is no title view to
        // show it.
        this.statusText = status;
        setSubtitle(status);
    }

    public String getStatusText() {
        return statusText;
    }

    public boolean createOptionsMenu(Menu menu) {
        activity.getMenuInflater().inflate(R.menu.echat_menu_close, menu);
        return true;
    }

    public boolean handleOptionsItemSelected(MenuItem item) {
        // Close ends the screen at once. Home first goes back in the web history and ends the
        // screen only when there is nothing to go back to.
        if (item.getItemId() == R.id.action_close) {
            activity.finish();
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            if (!agentWeb.back()) {
                activity.finish();
            }
            return true;
        }
        return false;
    }

    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        // Returns whether AgentWeb consumed the key, e.g. by going back a page.
        return agentWeb.handleKeyEvent(keyCode, event);
    }

    /** The server refused the SDK's configuration (10009 type 7/8): say so and close the chat. */
    public void showConfigIllegal(String msg) {
        // A finishing activity gets no dialog. The dialog cannot be canceled, so OK, which closes
        // the screen, is the only way out. A null or empty msg shows a default text.
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(msg == null || msg.isEmpty() ? "SDK config illegal" : msg)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (d, w) -> activity.finish())
                .show();
    }

    @Override
    public void onPause() {
        super.onPause();
        agentWeb.getWebLifeCycle().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        agentWeb.getWebLifeCycle().onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        agentWeb.getWebLifeCycle().onDestroy();
    }
}

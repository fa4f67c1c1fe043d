/*
 * Shows a web page inside this SDK's AgentWeb-based BrowserView and keeps the page's session data
 * in a BrowserViewModel. start() packs the URL, upload limit, company id and SDK init config into
 * an intent; initData reads the same keys into the view model, and initView builds the BrowserView
 * with its BrowserPresenter. doBusiness needs browserView and config from those steps: it waits
 * for ChatInitializer, then loads the URL. Lifecycle, key and menu events are passed on to the
 * view. The activity also answers ChatSessionInfo queries from the view model.
 */
package com.landaria.echatsdk.ui.browser.normal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.landaria.echatsdk.R;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.OnePaces;
import com.landaria.echatsdk.core.activity.CommonActivity;
import com.landaria.echatsdk.core.activity.CommonActivityTitleView;
import com.landaria.echatsdk.core.utils.AppUtils;
import com.landaria.echatsdk.sdk.pro.ChatInitializer;
import com.landaria.echatsdk.sdk.pro.BrowserTitleView;
import com.landaria.echatsdk.sdk.pro.DebugInspector;
import com.landaria.echatsdk.sdk.pro.ChatSessionInfo;
import com.landaria.echatsdk.sdk.pro.ServiceBooter;

public class BrowserActivity extends CommonActivity implements ChatSessionInfo {

    public final static String LOG_TAG = "EChat_BR";
    public String url;
    public BrowserView browserView;
    public BrowserViewModel viewModel;
    public OnePaces.Config config;
    public DebugInspector debugHelper = new DebugInspector();

    @Override
    public CommonActivityTitleView bindTitleView() {
        CommonActivityTitleView titleView = null;
        // Here bindTitleRes always returns a real resource, so the text branch runs only in a
        // subclass that returns -1.
        int titleRes = bindTitleRes();
        if (titleRes != -1) {
            titleView = new BrowserTitleView(this, titleRes, isSupportScroll());
        } else {
            CharSequence titleStr = bindTitle();
            if (!TextUtils.isEmpty(titleStr)) {
                titleView = new BrowserTitleView(this, titleStr, isSupportScroll());
            }
        }
        return titleView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // The view model is scoped to this activity and outlives recreation, so it can supply the
        // URL when the bundle has none.
        viewModel = ViewModelProviders.of(this).get(BrowserViewModel.class);

        // The keys read here match the extras that start() writes.
        url = savedInstanceState.getString("extra_brower_url");

        // A URL from the bundle wins and is saved in the view model. If it is empty, the URL
        // stored earlier in the view model is used.
        if (!TextUtils.isEmpty(url)) {
            viewModel.url.setValue(url);
        } else {
            url = viewModel.url.getValue();
        }

        // Missing keys give 0 for the upload limit and 0L for the company id.
        viewModel.uploadLimit.setValue(savedInstanceState.getInt("extra_brower_js_params", 0));
        viewModel.companyId.setValue(savedInstanceState.getLong("extra_brower_companyid", 0L));

        // If reading the parcelable fails, config stays null and is handed to ChatInitializer as
        // is.
        try {
            config = savedInstanceState.getParcelable("echat_init_config");
        } catch (Exception e) {
            //NOOP
        }

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState, @Nullable View contentView) {
        super.initView(savedInstanceState, contentView);
        // BrowserView looks up R.id.container in this activity, so the layout from bindLayout must
        // already be in place.
        browserView = new BrowserView(this).addPresenter(new BrowserPresenter());
    }

    @Override
    public int bindLayout() {
        return R.layout.echat_content;
    }

    @Override
    public int bindTitleRes() {
        return R.string.title_default;
    }

    @Override
    public boolean isSupportScroll() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go on to the presenter, which hands them to its JavaScript bridge.
        browserView.getPresenter(BrowserPresenter.class).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void doBusiness() {
        // Loading waits until the SDK reports ready, so the page never loads before initialization
        // with this config.
        ChatInitializer.runWhenReady(getApplication(), config, new Runnable() {
            @Override
            public void run() {
                browserView.loadUrl(url);
                // The debug inspector attaches only in a debuggable app when the core has not
                // disabled it.
                if (!EChatCore.getInstance().isInspectorDisabled() && AppUtils.isAppDebug()) {
                    debugHelper.attach(BrowserActivity.this);
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(EChatCore.getInstance().getScreenOrientation());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // BrowserView always inflates the close menu and returns true, so the super call is
        // reached only if that changes.
        if (browserView.createOptionsMenu(menu)) {
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // Each lifecycle hook forwards to AgentWeb's web lifecycle only when the AgentWeb exists.
        if (browserView.getAgentWeb() != null) {
            browserView.getAgentWeb().getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The view gets the key first (video player, then web history). Only unhandled keys reach
        // the default handling.
        if (browserView.onKeyEvent(keyCode, event)) return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (browserView != null && browserView.onMenuItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (browserView.getAgentWeb() != null) {
            browserView.getAgentWeb().getWebLifeCycle().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (browserView.getAgentWeb() != null) {
            browserView.getAgentWeb().getWebLifeCycle().onResume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public int getUploadLimit() {
        return viewModel.uploadLimit.getValue();
    }

    @Override
    public long getCompanyId() {
        // Before initData creates the view model, the company id reads as 0.
        if (viewModel != null) {
            return viewModel.companyId.getValue();
        }
        return 0;
    }

    @Override
    public int getPollInterval() {
        return 1;
    }

    /**
     * A null context starts nothing. The init config is attached to the intent before launch.
     */
    public static void start(Context context, String url, int jsParams,long companyId) {
        if (context != null) {
            Intent intent = new Intent(context, BrowserActivity.class);
            intent.putExtra("extra_brower_url", url);
            intent.putExtra("extra_brower_js_params", jsParams);
            intent.putExtra("extra_brower_companyid",companyId);
            ServiceBooter.attachInitConfig(intent);
            context.startActivity(intent);
        }
    }

    @Override
    public String getTAG() {
        return LOG_TAG;
    }
}

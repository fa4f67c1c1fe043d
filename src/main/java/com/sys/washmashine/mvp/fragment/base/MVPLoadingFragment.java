/*
 * Wraps the inflated and bound page layout in a LoadingLayout, so a subclass can switch its state
 * by number through setPageState. When loading is disabled, the bare layout is returned and
 * setPageState does nothing.
 */
package com.sys.washmashine.mvp.fragment.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.sys.washmashine.mvp.model.base.BaseModel;
import com.sys.washmashine.mvp.presenter.base.BasePresenter;
import com.sys.washmashine.ui.view.LoadingLayout;

/**
 * MVP page whose content sits in a LoadingLayout when isLoadingEnabled(): it starts in the loading
 * state, setPageState switches between loading (1), content (2), empty (3), error (4) and no network
 * (5), and a tap on the empty or no-network text calls loadData() again.
 */
public abstract class MVPLoadingFragment<P extends BasePresenter, M extends BaseModel> extends MVPFragment<Object, MVPLoadingFragment, M, P> {
    protected LoadingLayout loadingLayout;

    public boolean isLoadingEnabled() {
        return true;
    }

    public void loadData() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View content = super.onCreateView(inflater, container, savedInstanceState);
        if (!isLoadingEnabled()) return content;
        loadingLayout = new LoadingLayout(inflater.getContext());
        loadingLayout.contentView = content;
        loadingLayout.addView(content);
        loadingLayout.initViews();
        loadingLayout.setOnReloadListener(new LoadingLayout.OnLoadingReloadListener() {
            @Override
            public void onReload(View v) {
                // Puts the page back into state 1 (loading) before loadData starts, so the tapped
                // text is replaced at once.
                setPageState(1, false);
                loadData();
            }
        });
        // A new page opens in state 1 (loading) until its data first arrives.
        loadingLayout.setStatus(1);
        return loadingLayout;
    }

    public void setPageState(int state, boolean keepContent) {
        // Null when isLoadingEnabled() returned false or before onCreateView, so calls made then
        // are ignored.
        if (loadingLayout == null) return;
        loadingLayout.keepContent = keepContent;
        loadingLayout.setStatus(state);
    }

    public void showErrorLayout(int state, boolean keepContent) {
        setPageState(state, keepContent);
    }

    @Override
    public boolean isAutoLoad() {
        // Turned off here, so onResume never calls lazyLoad for these pages unless a subclass
        // turns it back on.
        return false;
    }
}

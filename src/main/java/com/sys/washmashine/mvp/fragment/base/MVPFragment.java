package com.sys.washmashine.mvp.fragment.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.sys.washmashine.mvp.model.base.BaseModel;
import com.sys.washmashine.mvp.presenter.base.BasePresenter;

/**
 * Page with a presenter and a model. V is the contract view the page implements, F the page
 * itself (handed to presenters as getFragment()). The presenter is made once by createPresenter()
 * and given the page and the model; initData() runs when the view is ready and lazyLoad() each time
 * the page shows (onResume) when isAutoLoad().
 */
public abstract class MVPFragment<V, F extends MVPFragment, M extends BaseModel, P extends BasePresenter> extends BaseFragment {
    private P presenter;

    protected abstract M createModel();

    protected abstract P createPresenter();

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        if (presenter != null) presenter.attach(this, createModel());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTitleBar();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isAutoLoad()) lazyLoad();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) presenter.detach();
        super.onDestroy();
    }

    protected P getPresenter() {
        return presenter;
    }

    public P getPresenterInstance() {
        return presenter;
    }

    @SuppressWarnings("unchecked")
    public F getFragment() {
        return (F) this;
    }

    public void initData() {
    }

    public void lazyLoad() {
    }

    public boolean isAutoLoad() {
        return true;
    }

    public boolean shouldShowTitleBar() {
        return true;
    }

    public void setupTitle() {
    }

    /** Shows or hides the host's title bar as shouldShowTitleBar() says, with the page's title. */
    public void initTitleBar() {
        setupTitle();
        updateTitleBar();
    }

    public void updateTitleBar() {
        if (shouldShowTitleBar()) showTitleBar();
        else hideTitleBar();
    }

    public void initBackButton() {
        showBackButton();
    }

    public void showTip(String msg) {
        showToast(msg);
    }

    public void showError(String msg) {
        showToast(msg);
    }
}

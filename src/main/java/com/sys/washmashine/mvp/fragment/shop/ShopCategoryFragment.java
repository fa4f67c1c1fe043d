/*
 * Category tab of the shop, built on MVPFragment with the base title bar turned off and its own
 * title set in setupTitle. createModel and createPresenter forward to newModel and newPresenter,
 * which subclasses can override to supply their own types. Clicks on three layouts are routed to
 * onViewClicked by the binding class, and onResume refreshes the title bar.
 */
package com.sys.washmashine.mvp.fragment.shop;

import android.view.View;

import butterknife.OnClick;

import com.sys.AccountSession;
import com.sys.washmashine.R;
import com.sys.washmashine.mvp.model.CategoryModel;
import com.sys.washmashine.mvp.model.base.BaseModel;
import com.sys.washmashine.mvp.presenter.CategoryPresenter;
import com.sys.washmashine.mvp.presenter.base.BasePresenter;
import com.sys.washmashine.mvp.fragment.base.MVPFragment;

public class ShopCategoryFragment extends MVPFragment {
    @Override
    public boolean shouldShowTitleBar() {
        return false;
    }

    /**
     * 获取CategoryPresenter实例，子类有可能重载该方法获取子类CategoryPresenter
     */
    protected CategoryPresenter newPresenter() {
        return null;
    }

    @Override
    public void setupTitle() {
        setTitle("分类");
    }

    @Override
    protected BaseModel createModel() {
        return newModel();
    }

    @Override
    protected BasePresenter createPresenter() {
        // Forwarding through newPresenter narrows what an override must return to a
        // CategoryPresenter.
        return newPresenter();
    }

    protected CategoryModel newModel() {
        return null;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_category;
    }

    @OnClick({R.id.nicknameLayout, R.id.sexLayout, R.id.wechatLayout})
    public void onViewClicked(View view) {
        // The nickname and sex ids skip the inner block, any id other than the three returns
        // early, and only the wechat id goes on to look up AccountSession.getUser().
        int id = view.getId();
        if (id != R.id.nicknameLayout && id != R.id.sexLayout) {
            if (id != R.id.wechatLayout) {
                return;
            }
            if (AccountSession.getUser() == null) {
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, after super.onResume, so the title bar reflects this tab each time
        // it returns.
        updateTitleBar();
    }
}

/*
 * Front page tab of the shop, built on MVPFragment with the base title bar hidden and its title
 * set in setupTitle. createModel and createPresenter forward to newModel and newPresenter, which
 * by default build a FrontModel and a FrontPresenter. onResume refreshes the title bar and, once
 * the user is logged in, clears a pending id held in AccountSession.
 */
package com.sys.washmashine.mvp.fragment.shop;

import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.sys.AccountSession;
import com.sys.washmashine.R;
import com.sys.washmashine.mvp.model.FrontModel;
import com.sys.washmashine.mvp.model.base.BaseModel;
import com.sys.washmashine.mvp.presenter.FrontPresenter;
import com.sys.washmashine.mvp.presenter.base.BasePresenter;
import com.sys.washmashine.mvp.fragment.base.MVPFragment;

public class ShopFrontFragment extends MVPFragment {

    @Override
    public boolean shouldShowTitleBar() {
        return false;
    }

    /**
     * 获取FrontPresenter实例，子类有可能重载该方法获取子类FrontPresenter
     */
    protected FrontPresenter newPresenter() {
        // Subclasses can override this to return a FrontPresenter subclass, and createPresenter
        // passes the result to the base class unchanged.
        return new FrontPresenter();
    }

    @Override
    public void setupTitle() {
        setTitle("首页");
    }

    @Override
    protected BaseModel createModel() {
        return newModel();
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected FrontModel newModel() {
        // Like newPresenter, a subclass can override this to supply a FrontModel subclass through
        // createModel.
        return new FrontModel();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_front;
    }

    @OnClick({R.id.nicknameLayout, R.id.sexLayout, R.id.wechatLayout})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Nickname and sex clicks skip the inner block, an unknown id returns, and only wechat
        // reaches the AccountSession.getUser() check.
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

        updateTitleBar();

        // The id is cleared only when the user is logged in and the id is non-empty.
        // TextUtils.isEmpty treats both null and "" as empty, so nothing is written when there is
        // nothing to clear.
        if (AccountSession.isLoggedIn() && !TextUtils.isEmpty(AccountSession.getPendingId())) {
            // The cast fixes the null argument's type as String for the setPendingId call.
            AccountSession.setPendingId((String) null);
        }
    }
}

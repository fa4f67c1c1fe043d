package com.sys.washmashine.mvp.presenter;

import com.sys.washmashine.mvp.model.FrontModel;
import com.sys.washmashine.mvp.presenter.base.BasePresenter;

/** Presenter of the shop's "首页" tab; the tab makes no calls yet. */
public class FrontPresenter extends BasePresenter<Object, FrontModel> {
}

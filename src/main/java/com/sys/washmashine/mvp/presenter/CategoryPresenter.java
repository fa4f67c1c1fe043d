package com.sys.washmashine.mvp.presenter;

import com.sys.washmashine.mvp.model.CategoryModel;
import com.sys.washmashine.mvp.presenter.base.BasePresenter;

/** Presenter of the shop's "分类" tab; the tab makes no calls yet. */
public class CategoryPresenter extends BasePresenter<Object, CategoryModel> {
}

package com.sys.washmashine.mvp.model;

import base.BasePresenter;
import view.PlaceholderView;

/**
 * 不发起任何请求的 Model，类体为空。
 */
public class PlaceholderModel extends BasePresenter<PlaceholderView> {
}

package com.sys.washmashine.mvp.model;

import com.sys.washmashine.mvp.model.base.BaseModel;

/** Model of the shop's "首页" tab; the tab loads nothing yet. */
public class FrontModel extends BaseModel {
}

package com.sys.washmashine.mvp.model;

import com.sys.washmashine.mvp.model.base.BaseModel;

/** Model of the shop's "分类" tab; the tab loads nothing yet. */
public class CategoryModel extends BaseModel {
}

package com.sys.washmashine.mvp.model.base;

/**
 * Model side of the MVP screens (mvp.activity / mvp.fragment): a screen makes it with
 * createModel() and its presenter reads it through getModel(). The models fetch from the server.
 */
public class BaseModel {
}

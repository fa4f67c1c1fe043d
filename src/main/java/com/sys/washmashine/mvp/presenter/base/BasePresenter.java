package com.sys.washmashine.mvp.presenter.base;

import com.sys.washmashine.mvp.model.base.BaseModel;

/**
 * Presenter of the MVP screens: the screen creates it with createPresenter(), its base attaches the
 * screen (the contract's View) and the model made by createModel(), and detaches them when the
 * screen goes away.
 */
public class BasePresenter<V, M extends BaseModel> {
    private V view;
    private M model;

    public void attach(V view, M model) {
        this.view = view;
        this.model = model;
    }

    public void detach() {
        view = null;
    }

    public V getView() {
        return view;
    }

    public M getModel() {
        return model;
    }

    public boolean isViewAttached() {
        return view != null;
    }
}

package com.sys.washmashine.mvp.presenter.base;

import android.os.Handler;
import android.os.Looper;

import com.sys.washmashine.bean.common.ServerResult;
import com.sys.washmashine.mvp.model.base.BaseModel;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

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

    /**
     * Runs a server call off the main thread and hands its answer to the main thread while the
     * screen is there: rsObj when success is 1, else the server's message (or a network failure's).
     */
    protected <T> void request(Observable<ServerResult<T>> call, final Action1<T> next, final Action1<String> error) {
        final Handler main = new Handler(Looper.getMainLooper());
        call.subscribeOn(Schedulers.io()).observeOn(Schedulers.from(main::post)).subscribe(result -> {
            if (!isViewAttached()) return;
            if (result.getSuccess() == 1) next.call(result.getRsObj());
            else error.call(result.getMsg());
        }, e -> {
            if (isViewAttached()) error.call("网络异常，请稍后重试");
        });
    }
}

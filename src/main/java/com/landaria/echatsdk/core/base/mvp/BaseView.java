/*
 * The constructor registers a lifecycle observer on the activity, so presenters receive onResume,
 * onPause and onDestroy in the order they were added without the activity forwarding anything.
 * onDestroy also empties the presenter list.
 */
package com.landaria.echatsdk.core.base.mvp;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

/**
 * The view side of a screen: holds its activity and its presenters, binds each presenter when
 * added and hands the activity's resume/pause/destroy on to them.
 */
public class BaseView<V extends BaseView> {
    /**
     * The activity whose Lifecycle drives this view.
     */
    private final FragmentActivity activity;
    private final List<BasePresenter> presenters = new ArrayList<>();

    public BaseView(FragmentActivity activity) {
        this.activity = activity;
        // The observer calls the overridable methods below, so a subclass that overrides them must
        // call super to keep its presenters informed.
        activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                BaseView.this.onResume();
            }

            @Override
            public void onPause(@NonNull LifecycleOwner owner) {
                BaseView.this.onPause();
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                BaseView.this.onDestroy();
            }
        });
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    @SuppressWarnings("unchecked")
    public V addPresenter(BasePresenter presenter) {
        presenters.add(presenter);
        presenter.attach(this);
        presenter.onBindView();
        return (V) this;
    }

    @SuppressWarnings("unchecked")
    public <P extends BasePresenter> P getPresenter(Class<P> clz) {
        for (BasePresenter p : presenters) {
            if (clz.isInstance(p)) {
                return (P) p;
            }
        }
        return null;
    }

    public void onResume() {
        for (BasePresenter p : presenters) {
            p.onResume();
        }
    }

    public void onPause() {
        for (BasePresenter p : presenters) {
            p.onPause();
        }
    }

    public void onDestroy() {
        for (BasePresenter p : presenters) {
            p.onDestroy();
        }
        // Cleared after notifying, so a later getPresenter returns null and the presenters are not
        // called again.
        presenters.clear();
    }
}

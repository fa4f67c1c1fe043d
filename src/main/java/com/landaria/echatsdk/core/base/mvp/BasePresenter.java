/*
 * A presenter is attached to its view by BaseView.addPresenter before onBindView runs, and it
 * keeps one lazily built instance per model class.
 */
package com.landaria.echatsdk.core.base.mvp;

import android.content.Intent;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * The logic side of a screen: its view, and its models made on first use (no-arg constructors).
 */
public abstract class BasePresenter<V extends BaseView> {
    private V view;
    /**
     * Keyed by the requested class; each class maps to one instance that is shared for as long as
     * the presenter lives.
     */
    private final Map<Class<?>, Object> models = new HashMap<>();

    @SuppressWarnings("unchecked")
    void attach(BaseView view) {
        // Unchecked cast: if the view passed is not really a V, later callers of getView fail with
        // ClassCastException.
        this.view = (V) view;
    }

    public V getView() {
        return view;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T getModel(Class<T> clz) {
        Object model = models.get(clz);
        if (model == null) {
            try {
                model = clz.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create model " + clz, e);
            }
            models.put(clz, model);
        }
        return (T) model;
    }

    public void onBindView() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    }
}

package com.sys.washmashine.mvp.activity.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.sys.washmashine.mvp.model.base.BaseModel;
import com.sys.washmashine.mvp.presenter.base.BasePresenter;

/**
 * Activity with a presenter and a model: onCreate sets getLayoutId() as the content and attaches
 * the presenter to this activity and the model; initData() runs once onCreate is done (so after a
 * subclass has bound its views there).
 */
public abstract class MVPActivity extends AppCompatActivity {
    private BasePresenter presenter;

    public abstract int getLayoutId();

    protected abstract BaseModel createModel();

    protected abstract BasePresenter createPresenter();

    protected void initData() {
    }

    public boolean hasToolbar() {
        return true;
    }

    public boolean isSwipeBackEnabled() {
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        presenter = createPresenter();
        if (presenter != null) presenter.attach(this, createModel());
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initData();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) presenter.detach();
        super.onDestroy();
    }

    public BasePresenter getPresenter() {
        return presenter;
    }
}

/*
 * Gives subclasses hooks that onCreate calls in a fixed order. The start extras survive
 * re-creation because they are copied into the saved state.
 */
package com.landaria.echatsdk.core.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the SDK's screens: the start extras (or the saved state on re-creation) go to
 * initData, then the layout is set, the title view made, initView and doBusiness run.
 */
public abstract class CommonActivity extends AppCompatActivity {
    private CommonActivityTitleView titleView;

    /**
     * The layout resource that onCreate inflates; it must be a valid layout id.
     */
    public abstract int bindLayout();

    /**
     * -1 means no title resource; any other value is passed to getString.
     */
    public int bindTitleRes() {
        return -1;
    }

    public CharSequence bindTitle() {
        return null;
    }

    /**
     * A title resource (anything but -1) wins over bindTitle(); with neither, there is no title
     * view.
     */
    public CommonActivityTitleView bindTitleView() {
        int titleRes = bindTitleRes();
        if (titleRes != -1) {
            return new CommonActivityTitleView(this, titleRes);
        }
        CharSequence title = bindTitle();
        return TextUtils.isEmpty(title) ? null : new CommonActivityTitleView(this, title);
    }

    public boolean isSupportScroll() {
        return false;
    }

    public boolean isLifecycleDebug() {
        return false;
    }

    public String getTAG() {
        return getClass().getSimpleName();
    }

    public CommonActivityTitleView getTitleView() {
        return titleView;
    }

    public void initData(@Nullable Bundle savedInstanceState) {
    }

    public void initView(@Nullable Bundle savedInstanceState, @Nullable View contentView) {
    }

    public void doBusiness() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isLifecycleDebug()) {
            Log.d(getTAG(), "onCreate");
        }
        // On re-creation the saved state is used, and onSaveInstanceState has already copied the
        // original extras into it, so initData still sees them. From here on data is never null:
        // an empty Bundle stands in when there are no extras.
        Bundle data = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
        if (data == null) {
            data = new Bundle();
        }
        initData(data);
        // Inflated with no parent view, so the root's own layout params are not applied before
        // setContentView.
        View contentView = getLayoutInflater().inflate(bindLayout(), null);
        setContentView(contentView);
        // Built after setContentView so the action bar exists when the title is set. initView can
        // already read the title view through getTitleView.
        titleView = bindTitleView();
        initView(data, contentView);
        doBusiness();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The extras are merged on top of what super stored, so where a key appears in both, the
        // extra's value wins.
        if (getIntent().getExtras() != null) {
            outState.putAll(getIntent().getExtras());
        }
    }
}

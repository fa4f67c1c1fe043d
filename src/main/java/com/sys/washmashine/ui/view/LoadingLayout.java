/*
 * Hosts a single content view from XML and overlays loading, empty, error and network-error views,
 * which are inflated when XML inflation finishes. setStatus takes a number from 1 to 5, makes the
 * matching view visible and hides the other four, keeping the number for getStatus. Clicks on the
 * empty and network-error texts forward the clicked view to the registered reload listener. The
 * error view has no click handler in this class.
 */
package com.sys.washmashine.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sys.washmashine.R;

/**
 * 加载动画控制组件，用法如下：
 * <pre>
 * {@code
 * 		<com.sys.washmashine.ui.view.LoadingLayout xmlns:custom="http://schemas.android.com/apk/res-auto"
 *         	android:id="@+id/loading"
 *         	android:layout_width="match_parent"
 *         	android:layout_height="match_parent" >
 *
 *         <include layout="@layout/your_content_layout" />
 *         </com.sys.washmashine.ui.view.LoadingLayout>
 * }
 * </pre>
 */
public class LoadingLayout extends FrameLayout {

    public Context context;

    /**
     * Static and not final, so assigning a different layout here affects every instance whose
     * initViews runs afterwards.
     */
    public static int LOADING_LAYOUT_RES = R.layout.loading_layout;
    public static int ERROR_LAYOUT_RES = R.layout.error_layout;
    /**
     * 空数据
     */
    public static int EMPTY_LAYOUT_RES = R.layout.empty_layout;
    public static int NET_ERROR_LAYOUT_RES = R.layout.net_error_layout;

    /**
     * 等待动画View
     */
    public View loadingView;
    /**
     * 错误View
     */
    public View errorView;
    /**
     * 空数据View
     */
    public View emptyView;
    /**
     * 网络异常View
     */
    public View netErrorView;
    /**
     * 重载Text
     */
    public TextView emptyText;
    public TextView netErrorText;

    /**
     * 布局内容View
     */
    public View contentView;

    public OnLoadingReloadListener reloadListener;
    /**
     * Set from the keep_content attribute in the two-argument constructor only, defaulting to
     * false. When false, onFinishInflate hides the content.
     */
    public boolean keepContent;
    /**
     * Last number given to setStatus; 0 until it is first called.
     */
    public int status;

    public LoadingLayout(Context context) {
        super(context);
        this.context = context;
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        TypedArray keepContentArray = context.obtainStyledAttributes(attrs, R.styleable.LoadingLayout);
        this.keepContent = keepContentArray.getBoolean(R.styleable.LoadingLayout_keep_content, false);
        keepContentArray.recycle();
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public final void hideViews(View... views) {
        for (View view : views) {
            view.setVisibility(GONE);
        }
    }

    public final void showViews(View... views) {
        for (View view : views) {
            view.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Only one XML child is allowed, and it becomes contentView; more than one throws.
        if (getChildCount() > 1) {
            throw new IllegalStateException("LoadingLayout can host only one direct child");
        }

        contentView = getChildAt(0);
        if (!keepContent) {
            contentView.setVisibility(GONE);
        }

        // Overlays are added after the content is read from index 0, so they never shift which
        // child is taken as the content.
        initViews();
    }

    public final void initViews() {
        LayoutInflater inflater = LayoutInflater.from(context);

        // With a null parent, the root's layout params are ignored, and addView applies
        // FrameLayout's default match_parent width and height.
        loadingView = inflater.inflate(LOADING_LAYOUT_RES, null);

        emptyView = inflater.inflate(EMPTY_LAYOUT_RES, null);

        errorView = inflater.inflate(ERROR_LAYOUT_RES, null);
        netErrorView = inflater.inflate(NET_ERROR_LAYOUT_RES, null);

        // The same text id is looked up separately in each layout, so each lookup finds that
        // layout's own text.
        emptyText = emptyView.findViewById(R.id.error_text_view);
        netErrorText = netErrorView.findViewById(R.id.error_text_view);

        emptyText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reloadListener != null) {
                    reloadListener.onReload(v);
                }
            }
        });
        netErrorText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reloadListener != null) {
                    reloadListener.onReload(v);
                }
            }
        });

        // The last view added draws on top, here the loading view. Visibilities stay as the
        // layouts declare until setStatus chooses one.
        addView(netErrorView);
        addView(errorView);
        addView(emptyView);
        addView(loadingView);
    }

    /**
     * @param status 1 加载中, 2 内容, 3 空数据, 4 错误, 5 网络异常
     */
    public void setStatus(int status) {
        this.status = status;
        // Numbers other than 1 to 5 store the value without changing any view. The views used here
        // are created in onFinishInflate, which must have run first.
        switch (status) {
            case 1:
                hideViews(contentView, emptyView, netErrorView, errorView);
                showViews(loadingView);
                break;
            case 3:
                hideViews(contentView, errorView, netErrorView, loadingView);
                showViews(emptyView);
                break;
            case 4:
                hideViews(contentView, emptyView, netErrorView, loadingView);
                showViews(errorView);
                break;
            case 5:
                hideViews(contentView, errorView, emptyView, loadingView);
                showViews(netErrorView);
                break;
            case 2:
                hideViews(loadingView, emptyView, netErrorView, errorView);
                showViews(contentView);
                break;
        }
    }

    public int getStatus() {
        return status;
    }

    public void setOnReloadListener(OnLoadingReloadListener listener) {
        reloadListener = listener;
    }

    public interface OnLoadingReloadListener {
        void onReload(View v);
    }
}

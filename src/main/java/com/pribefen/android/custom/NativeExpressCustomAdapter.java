/*
 * Channel adapters for feed ads extend this class, and its list keeps the views handed to the app
 * so that index-based calls can find them. For self-rendered ads, doShowNativeAd asks the subclass
 * for a count and a container per ad and has bindData fill each one. It then reports render
 * success with a copy of the list, or failure when the list is empty. The index and ExpView
 * overloads of the exposure, click and render-failure handlers only forward to the no-argument
 * ones, and the close handlers first remove the view from its parent.
 */
package com.pribefen.android.custom;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pribefen.android.core.nat.YFNativeExpressSetting;
import com.pribefen.android.custom.view.AdBannerViewHolder;
import com.pribefen.android.model.ExpView;
import com.pribefen.android.model.FeedBean;
import com.pribefen.android.model.YFExpView;
import com.pribefen.android.model.template.BannerTemplateData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** Feed ads: template ones come rendered by the channel, self-rendered ones are bound here. */
public abstract class NativeExpressCustomAdapter extends BaseCustomAdapter {
    public YFNativeExpressSetting setting;
    public FeedBean feedBean;
    /**
     * The list is rebuilt on each doShowNativeAd, and closeAds(int) looks its indices up here.
     */
    private final List<ExpView> nativeViews = new ArrayList<>();

    public NativeExpressCustomAdapter(YFNativeExpressSetting setting) {
        super(setting);
        this.setting = setting;
    }

    public abstract void doShowAD(Activity activity);

    public abstract void bindData(Activity activity, BannerTemplateData data, int index, AdBannerViewHolder holder);

    public int getAdType() { return 0; }

    public ViewGroup getNativeAdContainer() { return new FrameLayout(getContext()); }

    public int getSize() { return 0; }

    /** binds each self-rendered ad into its own container and hands the views to the app */
    public void doShowNativeAd(Activity activity) {
        // Clearing first makes indices start at 0 and keeps views from an earlier show out of the
        // report.
        nativeViews.clear();
        // With the default getSize of 0, no container is built and the render is reported failed.
        for (int i = 0; i < getSize(); i++) {
            ViewGroup container = getNativeAdContainer();
            bindData(activity, new BannerTemplateData(), i, new AdBannerViewHolder(getContext(), container));
            nativeViews.add(new YFExpView(container, getAdType()));
        }
        // The success branch hands over a new list, so later clears of nativeViews leave the app's
        // list unchanged.
        if (nativeViews.isEmpty()) setting.adapterRenderFailed(sdkSupplier);
        else setting.adapterRenderSuccess(sdkSupplier, new ArrayList<>(nativeViews));
    }

    public void closeAds(int index) {
        // An index outside the list skips the removal, but the close is still reported.
        if (index >= 0 && index < nativeViews.size()) {
            View v = nativeViews.get(index).getView();
            if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
        }
        handleClose();
    }

    public void handleExposure(int index) { handleExposure(); }

    public void handleClick(int index, boolean autoClick) { handleClick(); }

    public void handleRenderFailed(ExpView view) { handleRenderFailed(); }

    public void handleExposure(ExpView view) { handleExposure(); }

    public void handleClose(ExpView view) {
        if (view.getView().getParent() instanceof ViewGroup) ((ViewGroup) view.getView().getParent()).removeView(view.getView());
        handleClose();
    }

    public void handleClick(ExpView view) { handleClick(); }

    /** a channel listener that does not keep its adapter alive */
    public static class ExpViewListener<T extends NativeExpressCustomAdapter> {
        /**
         * getAdapter returns null once the adapter has been garbage collected, so callers must
         * check for null.
         */
        private final WeakReference<T> adapter;

        public ExpViewListener(T adapter) { this.adapter = new WeakReference<>(adapter); }

        public T getAdapter() { return adapter.get(); }
    }
}

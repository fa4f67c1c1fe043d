package com.pribefen.android.core.nat;

import android.app.Activity;

import com.pribefen.android.core.BaseAdSetting;
import com.pribefen.android.custom.NativeExpressCustomAdapter;
import com.pribefen.android.model.ExpView;
import com.pribefen.android.model.SdkSupplier;
import com.pribefen.android.model.YFAdError;

import java.util.List;

/** A request for adsNumbers feed ads of viewWidth px, rendered into views for the app's list. */
public class YFNativeExpressSetting extends BaseAdSetting {
    private final YFNativeExpressListener listener;
    private final int adsNumbers;
    private final int viewWidth;

    public YFNativeExpressSetting(Activity activity, YFNativeExpressListener listener, int adsNumbers, int viewWidth) {
        super(activity, listener);
        this.listener = listener;
        this.adsNumbers = adsNumbers;
        this.viewWidth = viewWidth;
    }

    @Override
    protected String adapterKind() { return "NativeExpress"; }

    public int getAdsNumbers() { return adsNumbers; }

    public int getViewWidth() { return viewWidth; }

    public void showAds(Activity activity) {
        if (prepareShow()) ((NativeExpressCustomAdapter) winner).doShowAD(activity);
    }

    public void adapterRenderSuccess(SdkSupplier supplier, List<ExpView> views) {
        if (winner != null && winner.sdkSupplier == supplier) listener.onAdRenderSuccess(views);
    }

    public void adapterRenderFailed(SdkSupplier supplier) {
        if (winner != null && winner.sdkSupplier == supplier) adapterRenderFailed(winner, YFAdError.parseErr("9904", "render failed"));
    }
}

/*
 * The pop-up ad holder for the V2 template gives base text views the names its binder uses and
 * resizes the image area by picture shape.
 */
package com.pribefen.android.custom.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribefen.android.model.template.InterTemplateData;

public class AdInterV2ViewHolder extends AdBaseViewHolder {
    public enum ImageStyle { TYPE_SMALL, TYPE_BIG }

    public final TextView adIconName;
    public final View animationClickView;
    public final View onClickView;

    public AdInterV2ViewHolder(Context context, ViewGroup nativeAdContainer) {
        super(context, nativeAdContainer);
        // These are aliases, not new views: each name points at a base view, so changing one
        // changes the other.
        adIconName = titleDes;
        animationClickView = mDownloadBar;
        onClickView = adDes;
    }

    public View getCloseView(InterTemplateData data) { return mClose; }

    /** a landscape picture keeps its own height, a portrait one fills the big area */
    public void showImageStyle(ImageStyle style) {
        ViewGroup.LayoutParams lp = showImageArea.getLayoutParams();
        // TYPE_SMALL restores the base 180 dp, and TYPE_BIG sets 320 dp.
        lp.height = dp(showImageArea.getContext(), style == ImageStyle.TYPE_SMALL ? 180 : 320);
        showImageArea.setLayoutParams(lp);
    }
}

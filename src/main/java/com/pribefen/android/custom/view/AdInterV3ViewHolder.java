/*
 * The pop-up holder for the V3 template renames base views, using the download text as the action
 * view, and closes through the count-down view instead of the close button.
 */
package com.pribefen.android.custom.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribefen.android.model.template.InterTemplateData;

public class AdInterV3ViewHolder extends AdBaseViewHolder {
    public final TextView adIconName;
    public final View actionView;
    public final View animationClickView;

    public AdInterV3ViewHolder(Context context, ViewGroup nativeAdContainer) {
        super(context, nativeAdContainer);
        // Each name points at the same view object as its base field.
        adIconName = titleDes;
        actionView = mDownload;
        animationClickView = mDownloadBar;
    }

    public View getCloseView(InterTemplateData data) { return adCloseDelay; }
}

/*
 * The constructor builds the whole view tree in code. A vertical LinearLayout goes into the
 * channel's container, then a 180 dp image area stacking blur, picture, media frame, click overlay
 * and corner logo, then the icon and the text views in order. Subclasses give these fields other
 * names rather than adding views. showStyleView switches the image area between picture and video,
 * and updateFeedView keeps the bound FeedBean.
 */
package com.pribefen.android.custom.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pribefen.android.model.FeedBean;
import com.pribefen.android.model.template.TemplateData;

/**
 * The views of one self-rendered ad, built inside the channel's ad container: an image or video
 * area with a blurred background, icon, title, description, action button, logo, dislike and
 * close buttons.
 */
public class AdBaseViewHolder {
    public enum Style { TYPE_VIDEO, TYPE_IMG }

    public final ViewGroup nativeAdContainer;
    public final LinearLayout viewGroup;
    public final FrameLayout showImageArea;
    public final ImageView imageBlur;
    public final ImageView showImg;
    public final FrameLayout mediaViewFrame;
    public final ImageView adLogo;
    public final View dyClickView;
    public final ImageView adIcon;
    public final TextView titleDes;
    public final TextView adDes;
    public final TextView mDownload;
    public final TextView mDownloadBar;
    public final TextView complianceContent;
    public final TextView dislikeBtn;
    public final TextView mClose;
    public final TextView adCloseDelay;
    /**
     * This field is set only by updateFeedView and stays null until then.
     */
    public FeedBean feedBean;

    public AdBaseViewHolder(Context context, ViewGroup nativeAdContainer) {
        this.nativeAdContainer = nativeAdContainer;
        viewGroup = new LinearLayout(context);
        viewGroup.setOrientation(LinearLayout.VERTICAL);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fitted to the content.
        nativeAdContainer.addView(viewGroup, new ViewGroup.LayoutParams(-1, -2));
        showImageArea = new FrameLayout(context);
        // The height starts at a fixed 180 dp, and AdInterV2ViewHolder.showImageStyle may change
        // it later.
        viewGroup.addView(showImageArea, new LinearLayout.LayoutParams(-1, dp(context, 180)));
        // Children of the image area stack in the order added: blur at the bottom, then picture,
        // media frame, the empty click view, and the logo on top.
        imageBlur = new ImageView(context);
        imageBlur.setScaleType(ImageView.ScaleType.CENTER_CROP);
        showImageArea.addView(imageBlur, -1, -1);
        showImg = new ImageView(context);
        showImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
        showImageArea.addView(showImg, -1, -1);
        mediaViewFrame = new FrameLayout(context);
        showImageArea.addView(mediaViewFrame, -1, -1);
        dyClickView = new View(context);
        showImageArea.addView(dyClickView, -1, -1);
        adLogo = new ImageView(context);
        // The logo is 24x12 dp, pinned to the bottom end corner.
        showImageArea.addView(adLogo, new FrameLayout.LayoutParams(dp(context, 24), dp(context, 12), Gravity.END | Gravity.BOTTOM));
        adIcon = new ImageView(context);
        adIcon.setVisibility(View.GONE);
        // The icon stays hidden until a binder makes it visible.
        viewGroup.addView(adIcon, dp(context, 40), dp(context, 40));
        titleDes = text(context);
        adDes = text(context);
        mDownload = text(context);
        mDownloadBar = text(context);
        mDownloadBar.setVisibility(View.GONE);
        complianceContent = text(context);
        dislikeBtn = text(context);
        dislikeBtn.setText("不感兴趣");
        mClose = text(context);
        mClose.setText("关闭");
        adCloseDelay = text(context);
    }

    /**
     * Each call appends to viewGroup, so the text views appear in the order the constructor
     * creates them.
     */
    protected TextView text(Context context) {
        TextView t = new TextView(context);
        viewGroup.addView(t, -2, -2);
        return t;
    }

    static int dp(Context context, int dp) {
        // The cast truncates: 12 dp at density 2.625 is 31.5, which gives 31 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    public void showStyleView(Style style) {
        // The blur stays visible by default.
        showStyleView(style, true);
    }

    /** video shows the media frame over the blurred cover, image shows the picture */
    public void showStyleView(Style style, boolean blurVisible) {
        // Video always shows the blur, while an image shows it only when blurVisible is true.
        // Example: TYPE_IMG with false leaves only showImg visible.
        boolean video = style == Style.TYPE_VIDEO;
        mediaViewFrame.setVisibility(video ? View.VISIBLE : View.GONE);
        showImg.setVisibility(video ? View.GONE : View.VISIBLE);
        imageBlur.setVisibility(video || blurVisible ? View.VISIBLE : View.GONE);
    }

    public void updateShowView(Context context, TemplateData data) {
        // A value of 0 means no logo resource, so the current logo is kept.
        if (data.adLogo != 0) adLogo.setImageResource(data.adLogo);
    }

    public void updateFeedView(Context context, FeedBean bean) {
        feedBean = bean;
        // bean must not be null, and its title becomes the accessibility description of the whole
        // ad.
        viewGroup.setContentDescription(bean.title);
    }
}

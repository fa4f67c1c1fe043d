/*
 * Switches for a self-rendered feed template: most start on, while templateV3 and shake start off.
 * isTemplateV3 decides which view AdBannerViewHolder uses for closing.
 */
package com.pribefen.android.model.template;

public class BannerTemplateData extends TemplateData {
    public boolean templateV3;
    public boolean wholeClick = true;
    public boolean ctaClick = true;
    public boolean shake;
    public boolean titleDesClick = true;
    public boolean showTitleAndDes = true;
    public boolean showDownload = true;
    public boolean showAdIcon = true;
    /** icon size in percent of 100 dp */
    public int scale = 100;

    public boolean isTemplateV3() { return templateV3; }

    public boolean isWholeClick() { return wholeClick; }

    public boolean isCtaClick() { return ctaClick; }

    public boolean isShake() { return shake; }

    public boolean isTitleDesClick() { return titleDesClick; }

    public boolean isShowTitleAndDes() { return showTitleAndDes; }

    public boolean showDownloadBtn() { return showDownload; }

    public boolean isShowAdIcon() { return showAdIcon; }
}

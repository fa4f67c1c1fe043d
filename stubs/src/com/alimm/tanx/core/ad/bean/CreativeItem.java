/*
 * Stand-in of the TanX (Alimama) ad SDK, not the real one: it loads no real ad. It answers loads
 * with empty ads (no creative, priced by slot) or an error, and its ad views report shown, clicked and
 * closed when the user touches them, so the app's TanX adapters run their paths.
 */
package com.alimm.tanx.core.ad.bean;

/** An ad's creative; the stand-in's are empty. */
public class CreativeItem {
    public String title = "", description = "", imageUrl = "", imageWidth = "", imageHeight = "", imgSm = "", actionText = "";

    public String getTitle() { return title; }

    public String getDescription() { return description; }

    public String getImageUrl() { return imageUrl; }

    public String getImageWidth() { return imageWidth; }

    public String getImageHeight() { return imageHeight; }

    public String getImgSm() { return imgSm; }

    public String getActionText() { return actionText; }
}

package com.pribefen.android.model.template;

/** How a self-rendered ad template looks and reacts; values come from the placement's supplier. */
public class TemplateData {
    public boolean mute = true;
    public boolean actionClickType;
    public int adLogo;
    /** count-down in seconds before the close button shows */
    public int closeDelay = 3;

    public boolean isMute() { return mute; }

    public boolean isActionClickType() { return actionClickType; }

    public void updAdLog(int logoRes) { adLogo = logoRes; }
}

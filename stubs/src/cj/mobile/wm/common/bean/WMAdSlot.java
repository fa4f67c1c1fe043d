/*
 * Stand-in of the WM (cj.mobile) ad SDK, not the real one: it loads no real ad. Its reward video
 * is an empty dialog that reports loaded, shown, clicked and, when the user closes it, the
 * reward, so WMAdRewardVideo runs its paths.
 */
package cj.mobile.wm.common.bean;

public class WMAdSlot {
    private final String slotId;
    private final int orientation, adWidth, adHeight;

    public WMAdSlot(String slotId, int orientation, int adWidth, int adHeight) {
        this.slotId = slotId;
        this.orientation = orientation;
        this.adWidth = adWidth;
        this.adHeight = adHeight;
    }

    public String getSlotId() { return slotId; }

    public int getOrientation() { return orientation; }

    public int getAdWidth() { return adWidth; }

    public int getAdHeight() { return adHeight; }
}

/*
 * Stand-in of the WM (cj.mobile) ad SDK, not the real one: it loads no real ad. Its reward video
 * is an empty dialog that reports loaded, shown, clicked and, when the user closes it, the
 * reward, so WMAdRewardVideo runs its paths.
 */
package cj.mobile.wm.common.bean;

public class RewordBean {
    public String userId;
    public String extra;
}

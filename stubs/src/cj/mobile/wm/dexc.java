/*
 * Stand-in of the WM (cj.mobile) ad SDK, not the real one: it loads no real ad. Its reward video
 * is an empty dialog that reports loaded, shown, clicked and, when the user closes it, the
 * reward, so WMAdRewardVideo runs its paths.
 */
package cj.mobile.wm;

/** The SDK's string hiding; the stand-in hands each string back as it was given (hidden). */
public class dexc {
    public static String dexa(String s) { return s; }
}

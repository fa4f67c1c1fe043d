/*
 * Stand-in of JiaoZiVideoPlayer's JZVideoPlayer (com.echat.jzvd, a repackaged player that is not
 * served): not the real one; the SDK shows no in-page video player, so nothing is playing here.
 */
package com.echat.jzvd;

public class JZVideoPlayer {
    /** True when a full-screen video consumed the back press. */
    public static boolean backPress() {
        return false;
    }

    public static void releaseAllVideos() {
    }
}

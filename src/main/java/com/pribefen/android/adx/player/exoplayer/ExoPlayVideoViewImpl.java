/*
 * Plays an ad video through an inflated PlayerView only while the whole view lies on screen, and
 * reports the 25, 50 and 75 percent marks. Layout, scroll and window-focus changes post this
 * Runnable on the main handler with a 100 ms debounce. run measures the view against screenSize
 * and sets playState to 2 when fully on screen or 1 otherwise, and updatePlayback starts or pauses
 * the player to match. ProgressHandler polls every 800 ms and marks each percent in the shared
 * static progressFlags so that it fires once. Completion sets state 3, after which visibility
 * checks no longer change the player, and release frees the player and unregisters the view's
 * listeners.
 */
package com.pribefen.android.adx.player.exoplayer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.pribefen.android.adx.R;
import com.pribefen.android.adx.core.model.AdxNativeAd;
import com.pribefen.android.adx.core.model.PlayVideo;
import com.pribefen.android.adx.player.AdxVideoView;
import com.pribefen.android.adx.thirdpart.exoplayer.ui.PlayerView;
import com.pribefen.android.adx.utils.AdxLogger;
import com.pribefen.android.utils.ScreenUtil;
import com.pribefen.android.utils.YFUtil;

import java.lang.ref.SoftReference;
import java.util.Arrays;
import java.util.HashMap;

/**
 * 基于ExoPlayer的视频播放View，根据可见区域自动播放或暂停
 */

public class ExoPlayVideoViewImpl extends LinearLayout implements ViewTreeObserver.OnGlobalLayoutListener,
        ViewTreeObserver.OnWindowFocusChangeListener,
        View.OnAttachStateChangeListener,
        ViewTreeObserver.OnScrollChangedListener,
        PlayVideo,
        AdxVideoView.VideViewProgressListener,
        AdxNativeAd.VideoPlayWholeListener,
        Runnable {

    /**
     * Static, so all instances share it. Keys are the 25, 50 and 75 percent marks, and each is
     * false until that mark is reported. Each new view sets every flag back to false.
     */
    public static final HashMap progressFlags = new HashMap<>();

    static {
        progressFlags.put(25, false);
        progressFlags.put(50, false);
        progressFlags.put(75, false);
    }

    /**
     * Includes hashCode so log lines from different instances can be told apart.
     */
    public final String logTag;
    public PlayerManager playerManager;
    public String videoUrl;
    public boolean autoPlay;
    public AdxNativeAd.AdInteractionListener interactionListener;
    public AdxNativeAd.VideoPlayWholeListener playWholeListener;
    public ProgressHandler progressHandler;
    public float statusBarHeight;
    /**
     * Screen width and height from ScreenUtil, with the height possibly reduced by
     * getScreenVisibleRect; run compares the view's on-screen bounds with it. initPlayer fills it
     * at the end of construction.
     */
    public int[] screenSize;
    /**
     * 从View Detach回来的时候需要重新add
     */
    public boolean needReattach;
    /**
     * 调整生命周期调试方便一点
     */
    public String lastReason;


    /**
     * 0 正常 1非可见 2完全可见
     * 3播放完 到哪里去 状态都不会在变
     */
    public int playState;

    /**
     * setParams has to run before initPlayer, because initPlayer hands videoUrl, autoPlay and both
     * listeners to PlayerManager.init.
     */
    public ExoPlayVideoViewImpl(Context context, String videoUrl, boolean autoPlay, boolean isMute,
                                AdxNativeAd.AdInteractionListener interactionListener,
                                AdxNativeAd.VideoPlayWholeListener playListener) {
        super(context);
        logTag = "ExoPlayView" + "|" + hashCode() + "|";
        setParams(videoUrl, autoPlay, interactionListener, playListener);
        progressFlags.put(25, false);
        progressFlags.put(50, false);
        progressFlags.put(75, false);
        initPlayer(context);
    }

    public final void setParams(String videoUrl, boolean autoPlay,
                                AdxNativeAd.AdInteractionListener interactionListener,
                                AdxNativeAd.VideoPlayWholeListener playListener) {
        this.videoUrl = videoUrl;
        this.autoPlay = autoPlay;
        this.interactionListener = interactionListener;
        this.playWholeListener = playListener;
    }

    /**
     * 可能有虚拟键，可用高度扣除导航栏高度
     */
    public void getScreenVisibleRect() {
        // Worked example: a 2400 px screen with a 120 px navigation bar gives 2280. When the
        // visible frame's bottom is at most 2280, the stored height becomes 2280; when the frame
        // reaches lower, such as 2400, the full 2400 is kept.
        Context context = this.getContext();
        screenSize = ScreenUtil.getScreenSize(context, false);
        this.statusBarHeight = ScreenUtil.getStatusBarHeight(context);

        Rect rect = new Rect();
        getWindowVisibleDisplayFrame(rect);
        int visibleHeight = rect.bottom;
        int navigationBarHeight = (int) ScreenUtil.getNavigationBarHeight(context);
        int screenHeight = screenSize[1] - navigationBarHeight;
        if (screenHeight >= visibleHeight) {
            screenSize[1] = screenHeight;
        }
        AdxLogger.log(logTag + " statueHeight:" + statusBarHeight + " naviHeight:" + navigationBarHeight + " " +
                "height:" + screenSize[1] + " availableHeight:" + visibleHeight);
    }

    /**
     * Layout passes can come in bursts; removing the pending run before posting means one
     * visibility check 100 ms after the last event. lastReason only labels the log in run.
     */
    @Override
    public final void onGlobalLayout() {
        lastReason = "onGlobalLayout";
        YFUtil.MAIN_HANDLER.removeCallbacks(this);
        YFUtil.MAIN_HANDLER.postDelayed(this, 100);
    }

    /**
     * Same 100 ms debounce as onGlobalLayout, so scrolling checks visibility once it pauses.
     */
    @Override
    public final void onScrollChanged() {
        lastReason = "onScrollChanged";
        YFUtil.MAIN_HANDLER.removeCallbacks(this);
        YFUtil.MAIN_HANDLER.postDelayed(this, 100);
    }

    /**
     * State 3 is set before release so any later run or updatePlayback leaves the player alone;
     * release also unregisters the listeners, so no more visibility checks are posted.
     */
    @Override
    public final void onVideoPlayComplete() {
        AdxLogger.log(logTag + " onVideoPlayComplete ");
        playState = 3;
        //调用自身release 把Handler 这些清空。
        this.release();
        if (playWholeListener != null) {
            playWholeListener.onVideoPlayComplete();
        }
    }

    @Override
    public final void onVideoPlayError(final int what, final int error) {
        AdxLogger.log(logTag + " onVideoPlayError " + what);
        if (playWholeListener != null) {
            playWholeListener.onVideoPlayError(what, error);
        }
    }


    @Override
    public final void onVideoPlayPause() {
        AdxLogger.log(logTag + " onVideoPlayPause ");
        if (playWholeListener != null) {
            playWholeListener.onVideoPlayPause();
        }
    }

    @Override
    public final void onVideoPlayReady() {
        AdxLogger.log(logTag + " onVideoPlayReady ");
        if (playWholeListener != null) {
            playWholeListener.onVideoPlayReady();
        }
    }

    @Override
    public final void onVideoPlayResume() {
        AdxLogger.log(logTag + " onVideoPlayResume ");
        if (playWholeListener != null) {
            playWholeListener.onVideoPlayResume();
        }
    }

    @Override
    public final void onVideoPlayStart() {
        AdxLogger.log(logTag + " onVideoPlayStart ");
        if (playWholeListener != null) {
            playWholeListener.onVideoPlayStart();
        }
    }

    /**
     * Values arriving here are passed on unchanged; the 25, 50 and 75 marks are sent separately by
     * ProgressHandler straight to playWholeListener.
     */
    @Override
    public final void onVideoProgress(int progress) {
        if (playWholeListener != null) {
            playWholeListener.onVideoProgress(progress);
        }
    }

    /**
     * needReattach is false on the first attach because initPlayer already registered the layout
     * and scroll listeners; after a detach they are added back. The focus listener is not removed
     * on detach, so it is not re-added.
     */
    @Override
    public final void onViewAttachedToWindow(View v) {
        AdxLogger.log(logTag + " onViewAttachedToWindow");
        if (needReattach) {
            AdxLogger.log(logTag + " add GS Listener");
            getViewTreeObserver().addOnGlobalLayoutListener(this);
            getViewTreeObserver().addOnScrollChangedListener(this);
        }
    }

    /**
     * Stops checks while off-window: the pending run is dropped so it cannot mark the view
     * visible, and a video that has not completed is set to state 1 and paused.
     */
    @Override
    public final void onViewDetachedFromWindow(View v) {
        AdxLogger.log(logTag + " onViewDetachedFromWindow and remove GS Listener");
        needReattach = true;
        if (getViewTreeObserver().isAlive())
            getViewTreeObserver().removeOnGlobalLayoutListener(this);
        getViewTreeObserver().removeOnScrollChangedListener(this);
        YFUtil.MAIN_HANDLER.removeCallbacks(this);
        if (playState != 3) playState = 1;
        updatePlayback();
    }

    /**
     * 失去焦点时按非可见处理，获得焦点后延迟重新检测可见区域
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        // Losing focus pauses at once. Regaining focus does not resume directly but re-measures
        // after 100 ms, so a view that is no longer fully on screen stays paused.
        AdxLogger.log(logTag + " " + "onWindowFocusChanged background:" + !hasFocus);
        lastReason = "onWindowFocusChanged " + hasFocus;
        if (!hasFocus) {
            YFUtil.MAIN_HANDLER.removeCallbacks(this);
            if (playState != 3) playState = 1;
            updatePlayback();
        } else {
            YFUtil.MAIN_HANDLER.removeCallbacks(this);
            YFUtil.MAIN_HANDLER.postDelayed(this, 100);
        }
    }

    /**
     * Only clears playWhenReady, so the player keeps its position and reStart continues from
     * there.
     */
    @Override
    public final void pause(boolean noImpress) {
        if (playerManager != null) {
            if (playerManager.player != null) playerManager.player.setPlayWhenReady(false);
        }
    }

    @Override
    public final void reStart() {
        if (playerManager != null) {
            AdxLogger.log("reStart");
            if (playerManager.player != null) playerManager.player.setPlayWhenReady(true);
        }
    }

    /**
     * After this, playerManager and progressHandler are null, so pause, reStart, start, setVolume
     * and updatePlayback do nothing. The ProgressHandler poll also stops reposting, because it
     * reads the view's handler field.
     */
    @Override
    public final void release() {
        AdxLogger.log(logTag + " " + "release");
        if (playerManager != null) {
            if (playerManager.player != null) {
                playerManager.player.release();
            }
            AdxLogger.log("EXOPLAYER_STATE_RELEASE");
            playerManager = null;
        }
        if (progressHandler != null) {
            progressHandler.removeMessages(1);
            progressHandler.removeCallbacks(null);
            progressHandler = null;
        }
        removeOnAttachStateChangeListener(this);
        getViewTreeObserver().removeOnWindowFocusChangeListener(this);
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
        getViewTreeObserver().removeOnScrollChangedListener(this);
        YFUtil.MAIN_HANDLER.removeCallbacks(this);
    }


    /**
     * 检查View是否完全处于屏幕内，据此更新状态并播放或暂停
     */
    @Override
    public final void run() {
        // Worked example: a 1080 x 600 view at (0, 1900) on a [1080, 2280] screen ends at 2500,
        // past 2280, so state 1 pauses it. At (0, 1600) it ends at 2200, and if the whole 600 px
        // height is in the visible rect, state 2 plays it.
        String reason = lastReason;
        int currentState = playState;
        if (playState == 3) {
            AdxLogger.log(logTag + " video is completed, return.");
            currentState = 3;
        }
        if (currentState != 3) {
            int backWidth = getWidth();
            int backHeight = getHeight();
            Rect rect = new Rect();
            // The global visible rect must be as tall as the view, so a partly clipped view counts
            // as not visible before its screen location is even checked.
            boolean frame = this.getGlobalVisibleRect(rect) && rect.bottom - rect.top >= backHeight;
            boolean locInScreen = false;
            if (frame) {
                final int[] loc = new int[2];
                //这个很重要 记录位置 每次检测输出参照
                getLocationOnScreen(loc);
                locInScreen = loc[0] >= 0 && loc[0] + backWidth <= screenSize[0] &&
                        loc[1] >= 0 && loc[1] + backHeight <= screenSize[1];
                AdxLogger.log(logTag + " check: " + rect + " F_true , " + Arrays.toString(loc)
                        + "+[" + backWidth + "," + backHeight + "] in " + Arrays.toString(screenSize)
                        + " L_" + locInScreen + " from " + reason);
            } else {
                AdxLogger.log(logTag + " check: " + rect + " F_false ");
            }
            playState = frame && locInScreen ? 2 : 1;
            updatePlayback();
        }

    }

    /**
     * Volume 0 mutes and 1 is full volume; with no player nothing changes.
     */
    @Override
    public void setVolume(boolean isSilence) {
        if (playerManager != null) {
            if (playerManager.player != null) {
                if (isSilence) {
                    playerManager.player.setVolume(0);
                } else {
                    playerManager.player.setVolume(1);
                }
            }
        }
    }

    @Override
    public int getCurrentTime() {
        return 0;
    }

    @Override
    public int getTotalTime() {
        return 0;
    }

    @Override
    public final int status() {
        return 0;
    }

    @Override
    public final void start() {
        if (playerManager != null) {
            AdxLogger.log("start");
            playerManager.player.setPlayWhenReady(true);
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public final void initProgress(int duration) {
    }

    /**
     * Restarts the poll: message 1 after 800 ms is what ProgressHandler handles and reposts.
     */
    @Override
    public final void startProgress(int currentPos) {
        AdxLogger.log(logTag + " startProgress pos " + currentPos);
        if (progressHandler != null) {
            progressHandler.removeCallbacks(null);
            progressHandler.sendEmptyMessageDelayed(1, 800);
        }

    }

    @Override
    public final void stop() {
        if (playerManager != null) {
            if (playerManager.player != null) playerManager.player.stop();
        }
    }

    /**
     * 播放进度是否首次到达指定值
     *
     * @param target 指定值
     * @param upper  上限
     * @param curr   当前值
     * @return true: 首次到达该区间，并已标记为回调过
     */
    public static boolean markProgressReached(int target, int upper, long curr) {
        // Fires only while the flag is still false and curr lies in [target, upper). An unknown
        // target has no flag and never fires. If no poll lands inside [target, upper), that
        // mark is never reported.
        Boolean aBoolean = (Boolean) progressFlags.get(target);
        boolean currentIn = false;
        if (Boolean.FALSE.equals(aBoolean) && curr >= target && curr < upper) {
            currentIn = true;
            progressFlags.put(target, true);
        }
        return currentIn;

    }


    @SuppressLint("MissingInflatedId")
    public final void initPlayer(final Context context) {
        // Inflated with attachToRoot true, so findViewById below finds myPlayer inside this view.
        final LayoutInflater from = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        from.inflate(R.layout.adx_exo_video_view_layout, this, true);
        // Only created here; once release or ProgressHandler sets it to null, startProgress and
        // updatePlayback skip the poll.
        if (progressHandler == null) {
            progressHandler = new ProgressHandler(this);
        }
        PlayerView playerView = findViewById(R.id.myPlayer);
        playerManager = new PlayerManager(context);
        playerManager.init(context, playerView, videoUrl, autoPlay, this,
                interactionListener, this);
        AdxLogger.log(logTag + " init add WGS Listener start");
        addOnAttachStateChangeListener(this);
        getViewTreeObserver().addOnWindowFocusChangeListener(this);
        getViewTreeObserver().addOnGlobalLayoutListener(this);
        getViewTreeObserver().addOnScrollChangedListener(this);
        // Screen size is measured last; run, posted by the listeners added above, reads
        // screenSize.
        getScreenVisibleRect();
    }


    /**
     * 完全可见 开始播放(重新激活定时器)
     * 非完全可见 暂停
     */
    public final void updatePlayback() {
        // Only states 1 and 2 act; state 0 leaves the player as it is. If playerManager exists but
        // its player is null, the state-2 test is true because noXBack is false here, so reStart
        // does nothing yet the 800 ms poll is still scheduled. The state-1 test is then false, and
        // nothing pauses.
        boolean noXBack = false;
        if (playState == 3) {
            AdxLogger.log(logTag + " video is completed, return.");
            noXBack = true;
        }
        if (noXBack) return;
        if (playState == 2) {
            if (playerManager != null && (playerManager.player != null ? !playerManager.player.getPlayWhenReady() : !noXBack)) {
                AdxLogger.log(logTag + " full visible video is not playing, start.");
                reStart();
                if (progressHandler != null) {
                    progressHandler.removeCallbacks(null);
                    progressHandler.sendEmptyMessageDelayed(1, 800);
                }
            }
        } else if (playState == 1) {
            if (playerManager != null && (playerManager.player != null ? playerManager.player.getPlayWhenReady() : noXBack)) {
                AdxLogger.log(logTag + " not full visible video is playing, start pause.");
                pause(true);
            }
        }
    }

    /**
     * Polls the player every 800 ms through message 1, and the SoftReference keeps pending
     * messages from holding the view strongly. Each tick reports at most one mark because the
     * checks form an else-if chain. For example, if the first tick sees 80 percent, 25 fires then,
     * 50 on the next tick and 75 on the one after.
     */
    public static final class ProgressHandler extends Handler {
        public final SoftReference<ExoPlayVideoViewImpl> viewRef;

        public ProgressHandler(ExoPlayVideoViewImpl view) {
            viewRef = new SoftReference<>(view);
        }

        @Override
        public final void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (viewRef.get() != null) {
                ExoPlayVideoViewImpl view = viewRef.get();
                // When all three shared flags are already true, the view drops this handler, which
                // also skips the repost at the end.
                boolean hasUploadMax = true &&
                        Boolean.TRUE.equals(progressFlags.get(25)) &&
                        Boolean.TRUE.equals(progressFlags.get(50)) &&
                        Boolean.TRUE.equals(progressFlags.get(75));
                if (hasUploadMax) {
                    AdxLogger.log(view.logTag + " hasUpload success");
                    if (view.progressHandler != null) {
                        view.progressHandler.removeMessages(1);
                        view.progressHandler.removeCallbacks(null);
                        view.progressHandler = null;
                    }
                }
                if (view.playerManager == null) {
                    AdxLogger.log(view.logTag + " playerManager is null");
                } else {
                    long currentPosition = view.playerManager.player == null ? 1 : view.playerManager.player.getCurrentPosition();
                    AdxNativeAd.VideoPlayWholeListener playWholeListener = view.playWholeListener;
                    if (playWholeListener != null) {
                        long duration = view.playerManager.player == null ? 1 : view.playerManager.player.getDuration();
                        if (duration > 0) {
                            // Percentage played. For example, 4000 of 15000 ms gives 26, which
                            // reports 25. A later poll past a mark still reports it.
                            long build = currentPosition * 100 / duration;
                            // Upper bound 101 accepts any percent from the mark through 100.
                            if (markProgressReached(25, 101, build)) {
                                playWholeListener.onVideoProgress(25);
                                AdxLogger.log(view.logTag + " onVideoProgress 25");
                            } else if (markProgressReached(50, 101, build)) {
                                playWholeListener.onVideoProgress(50);
                                AdxLogger.log(view.logTag + " onVideoProgress 50");
                            } else if (markProgressReached(75, 101, build)) {
                                playWholeListener.onVideoProgress(75);
                                AdxLogger.log(view.logTag + " onVideoProgress 75");
                                // 75 is the last mark, so dropping the handler ends the poll.
                                if (view.progressHandler != null) {
                                    view.progressHandler.removeMessages(1);
                                    view.progressHandler.removeCallbacks(null);
                                    view.progressHandler = null;
                                }
                            }
                        }
                    }
                }
                // Reposts only while the view still holds a handler. It is null after release or
                // after the last mark, which ends polling.
                ProgressHandler progressHandler = viewRef.get().progressHandler;
                if (progressHandler != null) {
                    progressHandler.removeCallbacks(null);
                    progressHandler.sendEmptyMessageDelayed(1, 800);
                }
            }
        }
    }
}

/*
 * Acts as the control for PtgCoreVideo: it holds the video info and a player reference, and on
 * each play state starts or stops a one-second progress poll. It also passes each state change and
 * each (duration, position) pair to an optional PtgPlayerListener. The poll runs on a Handler
 * bound to the constructing thread's looper and reads the player on every tick, so setVideoPlayer
 * must have been called before playing starts. The loading, click and drag-dialog hooks are empty
 * here.
 */
package com.torvalia.ptgapi.component.videoplayer2;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.torvalia.ptgapi.component.videoplayer2.parent.PtgCoreVideoParentControl;

public class PtgCoreVideoControl extends PtgCoreVideoParentControl implements View.OnClickListener {

    private PtgCoreVideoInfo info;
    private PtgCoreVideo player;
    private PtgPlayerListener ptgPlayerListener;

    public PtgCoreVideoControl(Context context) {
        this(context, null);
    }

    public PtgCoreVideoControl(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtgCoreVideoControl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //准备类
    @Override
    public void reset() {
        // Only stops polling; the info and player references are kept.
        stopUpdateProgressTimer();
    }

    @Override
    public PtgCoreVideoInfo getInfo() {
        return this.info;
    }

    @Override
    public void setInfo(PtgCoreVideoInfo info) {
        this.info = info;
    }

    @Override
    public PtgCoreVideo getVideoPlayer() {
        return this.player;
    }

    @Override
    public void setVideoPlayer(PtgCoreVideo player) {
        this.player = player;
    }

    @Override
    public void init(Context context) {
        LoadingDialogShow(false);
    }

    //点击类
    @Override
    public void onClick(View v) {

    }

    // 点击类-进度条拖拽
    @Override
    public void positionDialogShow(boolean status) {

    }

    @Override
    public void positionTouchData(String msg, int position) {

    }


    //功能类

    @Override
    public void LoadingDialogShow(boolean status) {
    }

    /**
     * 播放状态发生变化
     **/
    @Override
    public void onPlayStateChanged(int playState) {

        // PLAYING and RESTART start the poll; IDLE, PAUSED, ERROR and COMPLETED stop it; all other
        // states leave it as it is. The listener below gets every state, including ones with no
        // case here.
        switch (playState) {
            case PtgCoreVideo.MODE_NORMAL:
                break;
            case PtgCoreVideo.STATE_IDLE:
                stopUpdateProgressTimer();
                LoadingDialogShow(false);
                break;
            case PtgCoreVideo.STATE_PREPARING:
                LoadingDialogShow(true);
                break;
            case PtgCoreVideo.STATE_PREPARED:
                LoadingDialogShow(false);
                break;
            case PtgCoreVideo.STATE_PLAYING:
                startUpdateProgressTimer();
                LoadingDialogShow(false);
                break;
            case PtgCoreVideo.STATE_PAUSED:
                stopUpdateProgressTimer();
                LoadingDialogShow(false);
                break;
            case PtgCoreVideo.STATE_BUFFERING_PLAYING:
                LoadingDialogShow(true);
                break;
            case PtgCoreVideo.STATE_BUFFERING_PAUSED:
                LoadingDialogShow(true);
                break;
            case PtgCoreVideo.STATE_SEEK_NEW_POSITION:
                break;
            case PtgCoreVideo.STATE_RESTART:
                startUpdateProgressTimer();
                break;
            case PtgCoreVideo.STATE_ERROR:
                stopUpdateProgressTimer();
                LoadingDialogShow(true);
                break;
            case PtgCoreVideo.STATE_COMPLETED:
                stopUpdateProgressTimer();
                // Reports (duration, duration) once, e.g. 30000/30000, since the last tick may
                // have stopped short of the end.
                playCompletedRepairProgress();
                LoadingDialogShow(false);
                break;
        }
        if (ptgPlayerListener != null) {
            ptgPlayerListener.onPlayStateChanged(playState);
        }
    }

    @Override
    public void onPlayModeChanged(int playMode) {
    }

    // ==================================下面是定时任务==================================
    private final Handler upHandler = new Handler();
    private final Runnable upRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs on the Handler's thread and needs a non-null player.
            int position = player.getCurrentPosition();
            int duration = player.getDuration();
            if (ptgPlayerListener != null) {
                ptgPlayerListener.callback(duration, position);
            }
            // Removing before re-posting keeps at most one pending tick, even when start was
            // called in between.
            upHandler.removeCallbacks(this);
            upHandler.postDelayed(upRunnable, 1000l);
        }
    };

    public void setPlayerListener(PtgPlayerListener ptgPlayerListener) {
        this.ptgPlayerListener = ptgPlayerListener;
    }

    /**
     * 开始更新进度的计时器
     */
    private void startUpdateProgressTimer() {
        // Remove then post, so repeated starts do not stack ticks; the first tick runs on the next
        // loop pass rather than a second later.
        upHandler.removeCallbacks(upRunnable);
        upHandler.post(upRunnable);
    }

    /**
     * 取消更新进度的计时器
     */
    private void stopUpdateProgressTimer() {
        upHandler.removeCallbacks(upRunnable);
    }


    /**
     * 播放完成，把进度设为总时长
     */
    private void playCompletedRepairProgress() {
        int length = player.getDuration();

        if (ptgPlayerListener != null) {
            ptgPlayerListener.callback(length, length);
        }
    }


    // ==================================下面是生命周期==================================

    /**
     * 当前PlayerControl的窗口是否可见
     *
     * @param visibility 窗口可见时恢复进度计时器，不可见时调用 pause()方法并停止计时器
     */
    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        println("onWindowVisibilityChanged " + visibility);

        // 未设置播放器时直接忽略
        if (player == null) {
            return;
        }

        if (visibility == VISIBLE) {
            println("onWindowVisibilityChanged 可视");
            // Polling resumes on becoming visible only while playing and not already at the end.
            if (player.getCurrentPosition() != player.getDuration()
                    && player.getCurrStatus() == PtgCoreVideo.STATE_PLAYING) {
                startUpdateProgressTimer();
            }
        } else {
            println("onWindowVisibilityChanged 不可视");
            // pause() only acts on the playing, prepared, buffering or preparing states; the poll
            // is stopped in every case.
            player.pause();
            stopUpdateProgressTimer();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        println("onWindowFocusChanged " + hasWindowFocus);
    }

    private void println(String _message) {
    }

}

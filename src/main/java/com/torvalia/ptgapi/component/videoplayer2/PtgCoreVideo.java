/*
 * Plays one video with an Android MediaPlayer that draws into a TextureView, nested as this
 * layout, then mContainer, then textureViewLayout, with a control view (set by
 * setHeartVideoContent) stacked above the texture holder in the same container. start() acts only
 * from STATE_IDLE: it registers with PtgCoreVideoManager, requests audio focus, creates the player
 * and attaches the TextureView. When the TextureView delivers its SurfaceTexture, openMediaPlayer
 * takes the control's path as the data source and prepares it asynchronously. MediaPlayer
 * callbacks, pause(), restart() and openMediaPlayer keep currStatus current and pass each change
 * to the control through updateState. releasePlayer tears it all down, first saving progress to
 * SharedPreferences or grabbing the current frame.
 */
package com.torvalia.ptgapi.component.videoplayer2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.torvalia.adsdk.lib.utils.CommonUtil;
import com.torvalia.adsdk.lib.utils.Logger;
import com.torvalia.ptgapi.component.videocache.cache.ProxyVideoCacheManager;
import com.torvalia.ptgapi.component.videoplayer.NiceVideoPlayer;
import com.torvalia.ptgapi.component.videoplayer2.parent.PtgCoreTextureView;
import com.torvalia.ptgapi.component.videoplayer2.parent.PtgCoreVideoParentControl;

/**
 * 音视频核心组件
 */
public class PtgCoreVideo extends FrameLayout implements TextureView.SurfaceTextureListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnVideoSizeChangedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnBufferingUpdateListener {

    /**
     * Non-null only from a start() out of STATE_IDLE until releasePlayer, so getVolume and
     * getMaxVolume return 0 while released.
     */
    private AudioManager mAudioManager;
    /**
     * Created lazily by start() and set to null by releasePlayer; restart() takes null to mean the
     * player was released and starts over.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Created once and kept across releases; it is only detached from textureViewLayout when a
     * release runs in scroll-view or album mode.
     */
    private PtgCoreTextureView mTextureView;
    private FrameLayout mContainer;
    /**
     * Supplies the video info (path, original path, save-progress flag) and receives every state
     * change through updateState.
     */
    private PtgCoreVideoParentControl mControl;
    private NiceVideoPlayer.OnErrorListener onErrorListener;
    /**
     * Wraps mSurfaceTexture for the player; replaced on every openMediaPlayer and released in
     * releasePlayer.
     */
    private Surface mSurface;
    /**
     * First texture handed over by the TextureView, kept so restart() can reopen onto it and a
     * re-attached view can be given it back.
     */
    private SurfaceTexture mSurfaceTexture;

    /**
     * Added to mContainer in the constructor, before any control, so a control added later is
     * drawn above the video.
     */
    private FrameLayout textureViewLayout;

    //当前播放状态
    private int currStatus = STATE_IDLE;

    /**
     * When true, releasePlayer also detaches the TextureView; it takes effect at the next release.
     */
    private boolean isInScrollView;   // 是否处于NiceRecyclerView中
    /**
     * Only ever set to MODE_NORMAL here, including on release.
     */
    private int mCurrentMode = MODE_NORMAL;

    // 定义当前视频播放状态常量
    /**
     * 错误状态
     */
    public static final int STATE_ERROR = -1;

    /**
     * 未开始
     */
    public static final int STATE_IDLE = 0;

    /**
     * 准备中
     */
    public static final int STATE_PREPARING = 1;

    /**
     * 准备就绪
     */
    public static final int STATE_PREPARED = 2;

    /**
     * 播放中
     */
    public static final int STATE_PLAYING = 3;

    /**
     * 暂停状态
     */
    public static final int STATE_PAUSED = 4;

    /**
     * 正在缓冲(播放器正在播放时，缓冲区数据不足，进行缓冲，缓冲区数据足够后恢复播放)
     */
    public static final int STATE_BUFFERING_PLAYING = 5;

    /**
     * 正在缓冲(播放器正在播放时，缓冲区数据不足，进行缓冲，此时暂停播放器，继续缓冲，缓冲区数据足够后恢复暂停状态)
     */
    public static final int STATE_BUFFERING_PAUSED = 6;

    /**
     * 播放完成
     */
    public static final int STATE_COMPLETED = 7;

    /**
     * 正常模式
     */
    public static final int MODE_NORMAL = 8;

    //重新播放
    static final int STATE_RESTART = 10;

    //拖动到新的位置
    static final int STATE_SEEK_NEW_POSITION = 11;

    /**
     * 是否准备完成，默认false。onPrepared回调后为true
     */
    private boolean isPrepared;

    /**
     * 准备过程中是否被暂停
     */
    private boolean isPreparingPause;

    /**
     * Receives the bitmap captured by releasePlayer(true); while null, a captured frame is
     * dropped.
     */
    private PtgFrameListener frameListener;

    public PtgCoreVideo(Context context) {
        this(context, null);
    }

    public PtgCoreVideo(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtgCoreVideo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The view tree is built here, so setHeartVideoContent can add a control right after
        // construction.
        initVideo();
    }

    public void setFrameListener(PtgFrameListener frameListener) {
        this.frameListener = frameListener;
    }

    /**
     * 获取当前播放位置
     */
    public int getCurrentPosition() {
        // Milliseconds from MediaPlayer; 0 once the player is released.
        return mMediaPlayer != null ? mMediaPlayer.getCurrentPosition() : 0;
    }

    /**
     * 获取视频总时长
     */
    public int getDuration() {
        return mMediaPlayer != null ? mMediaPlayer.getDuration() : 0;
    }

    public int getCurrStatus() {
        return currStatus;
    }

    public int getCurrModeStatus() {
        return mCurrentMode;
    }

    /**
     * 初始化视频
     */
    private void initVideo() {
        mContainer = new FrameLayout(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The same MATCH_PARENT params object is reused for the texture holder below.
        this.addView(mContainer, params);

        // 创建一个TextureView的容器
        textureViewLayout = new FrameLayout(getContext());

        mContainer.addView(textureViewLayout, params);
    }

    /**
     * 初始化AudioManager
     */
    private void initAudioManager() {
        //获取系统音频
        if (mAudioManager == null) {
            mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            // With a null listener, later focus loss or regain is not reported to this view.
            mAudioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    /**
     * 初始化MediaPlayer
     */
    private void initMediaPlayer() {
        // 创建MediaPlayer
        if (mMediaPlayer == null) {
            // All player callbacks come back to this view, except seek completion, which has its
            // own listener.
            mMediaPlayer = new MediaPlayer();

            // 设置sStreamType类型为音乐
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // 屏幕常亮
            mMediaPlayer.setScreenOnWhilePlaying(true);

            // 设置监听
            mMediaPlayer.setOnPreparedListener(this);
            mMediaPlayer.setOnVideoSizeChangedListener(this);
            mMediaPlayer.setOnCompletionListener(this);
            mMediaPlayer.setOnErrorListener(this);
            mMediaPlayer.setOnInfoListener(this);
            mMediaPlayer.setOnBufferingUpdateListener(this);

            // Pairs with seekTo, which shows the loading indicator that this listener hides again.
            mMediaPlayer.setOnSeekCompleteListener(seekCompleteListener);
        }
    }

    //seek 完成的回调
    private final MediaPlayer.OnSeekCompleteListener seekCompleteListener = new MediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(MediaPlayer mp) {
            mControl.LoadingDialogShow(false);
        }
    };

    /**
     * 初始化TextureView视图
     */
    private void initTextureView() {
        if (mTextureView == null) {
            mTextureView = new PtgCoreTextureView(getContext());
            mTextureView.setSurfaceTextureListener(this);
        }
    }

    /**
     * 添加TextureView
     */
    private void addTextureView() {
        // A View can have only one parent, so it is removed first; this lets a TextureView still
        // attached here from an earlier cycle be added again.
        textureViewLayout.removeView(mTextureView);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER);
        textureViewLayout.addView(mTextureView, lp);
    }

    //保存播放进度
    public void savePlayProgress(String url, long progress) {
        // The key mixes the URL with this object's hashCode, e.g. url "a.mp4" and hashCode 123
        // give md5("a.mp4123"), so a position is found again only for the same URL and the same
        // hashCode.
        String key = CommonUtil.md5(url + hashCode());
        getContext().getSharedPreferences("progress", Context.MODE_PRIVATE)
                .edit()
                .putLong(key, progress)
                .apply();
    }

    public long getPlayProgress(String url) {
        String key = CommonUtil.md5(url + hashCode());
        // Returns 0 when nothing was saved, so onPrepared then seeks to the start.
        return getContext().getSharedPreferences("progress", Context.MODE_PRIVATE)
                .getLong(key, 0);
    }

    public void setHeartVideoContent(PtgCoreVideoParentControl control) {
        // The old control is taken out, and the new one is reset and linked back to this player.
        // It is added after textureViewLayout so it overlays the video.
        mContainer.removeView(this.mControl);
        mControl = control;
        mControl.reset();
        mControl.setVideoPlayer(this);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mContainer.addView(mControl, lp);
    }

    public void setOnErrorListener(NiceVideoPlayer.OnErrorListener onErrorListener) {
        this.onErrorListener = onErrorListener;
    }

    /**
     * 释放播放器
     */
    public void releasePlayer() {
        // Same as album mode off: no frame capture, and this view is unregistered from the
        // manager.
        releasePlayer(false);
    }

    // 释放数据
    public void releasePlayer(boolean albumShow) {
        //这里进行播放进度储存
        if (mControl != null && mControl.getInfo().isSaveProgress()) {
            // Must run before the player is released below, because getCurrentPosition returns 0
            // once mMediaPlayer is null.
            savePlayProgress(mControl.getInfo().getPath(), getCurrentPosition());
        }

        //判断当前是否需要截图
        if (albumShow) {
            // saveCurrentFrame reads the position synchronously, so it still sees the live player;
            // in this mode the view is not unregistered from the manager.
            saveCurrentFrame();
        } else {
            PtgCoreVideoManager.getInstance().delPlayVideo(this);
        }

        isPrepared = false;
        if (mAudioManager != null) {
            mAudioManager.abandonAudioFocus(null);
            mAudioManager = null;
        }

        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }

        // In any other case the TextureView stays attached to textureViewLayout.
        if (isInScrollView || albumShow) {
            if (textureViewLayout != null && mTextureView != null) {
                textureViewLayout.removeView(mTextureView);
            }
        }

        // The Surface is released before the SurfaceTexture it wraps.
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }

        if (mSurfaceTexture != null) {
            mSurfaceTexture.release();
            mSurfaceTexture = null;
        }

        // In album mode a completed video keeps STATE_COMPLETED, so a later start() does nothing.
        // Every other case returns to STATE_IDLE, the only status start() acts on.
        if (albumShow) {
            if (STATE_COMPLETED != currStatus) {
                currStatus = STATE_IDLE;
            }
        } else {
            currStatus = STATE_IDLE;
        }
        mCurrentMode = MODE_NORMAL;
        mContainer.setKeepScreenOn(false);

        // Lets the control clear its own state; PtgCoreVideoControl stops its progress timer here.
        if (mControl != null) mControl.reset();

        // 垃圾回收机制
        Runtime.getRuntime().gc();
    }

    /**
     * 作用：截取当前帧图像，并回调给frameListener
     */
    private void saveCurrentFrame() {
        // Without a control there is no path to capture from.
        if (mControl == null) return;

        // 获取当前位置
        final int skipToPosition = getCurrentPosition();

        String mUrl = mControl.getInfo().getOrgPath();
        // The frame is fetched from the cache proxy URL for the original path (not getPath), at
        // the position in milliseconds read above.
        String mProxyUrl = ProxyVideoCacheManager.getProxy(getContext())
                .getProxyUrl(mUrl, false);
        printD("截图开始: skipToPosition" + skipToPosition + " mUrl:" + mProxyUrl);

        PtgFrameRetriever.getInstance()
                .getFrameAtTimeAsync(mProxyUrl, skipToPosition, new PtgFrameRetriever.FrameCallback() {
                    @Override
                    public void onFrameRetrieved(Bitmap bitmap) {
                        printD("截图成功");
                        if (frameListener != null) {
                            // Failures are only logged, and frameListener is not told about them.
                            frameListener.onFrame(bitmap);
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        printD("截图异常: " + e.getMessage());
                    }
                });
    }

    /**
     * 初始化音视频
     */
    public void start() {
        // From any other status start() does nothing. Playback does not begin here: the player is
        // only opened once the TextureView reports its SurfaceTexture in
        // onSurfaceTextureAvailable.
        if (currStatus == STATE_IDLE) {
            // 释放videoPlayer
            PtgCoreVideoManager.getInstance().releaseFirstVideo();
            PtgCoreVideoManager.getInstance().addPlayVideo(this);

            initAudioManager();
            initMediaPlayer();
            initTextureView();
            addTextureView();
        }
    }

    /**
     * 暂停播放
     */
    public void pause() {
        // The three checks run in sequence, and a status set by one block matches none of the
        // later ones, so at most one branch applies.
        if (currStatus == STATE_PLAYING || currStatus == STATE_PREPARED) {
            mMediaPlayer.pause();
            mContainer.setKeepScreenOn(false);
            currStatus = STATE_PAUSED;
            updateState(STATE_PAUSED);
        }
        if (currStatus == STATE_BUFFERING_PLAYING) {
            mMediaPlayer.pause();
            mContainer.setKeepScreenOn(false);
            currStatus = STATE_BUFFERING_PAUSED;
            updateState(STATE_BUFFERING_PAUSED);
        }
        // Before onPrepared, PREPARING becomes PAUSED and isPreparingPause makes onPrepared skip
        // mp.start(). The status then stays PAUSED, so a later restart() takes the PAUSED branch
        // and calls mMediaPlayer.start().
        if (!isPrepared) {
            if (currStatus == STATE_PREPARING) {
                isPreparingPause = true;
                currStatus = STATE_PAUSED;
                updateState(STATE_PAUSED);
            }
        }
    }

    /**
     * 继续播放，完成或出错时重新准备播放
     */
    public void restart() {
        // After releasePlayer there is no player to reset, so the video is started anew.
        if (mMediaPlayer == null) {
            // Resetting to idle is required, since start() ignores every other status.
            currStatus = STATE_IDLE;
            start();
            return;
        }
        // Both paused states resume in place, and looping is switched off on every resume.
        if (currStatus == STATE_PAUSED) {
            mMediaPlayer.start();
            mMediaPlayer.setLooping(false);
            mContainer.setKeepScreenOn(true);
            currStatus = STATE_PLAYING;
            updateState(STATE_PLAYING);
        } else if (currStatus == STATE_BUFFERING_PAUSED) {
            mMediaPlayer.start();
            mMediaPlayer.setLooping(false);
            mContainer.setKeepScreenOn(true);
            currStatus = STATE_BUFFERING_PLAYING;
            updateState(STATE_BUFFERING_PLAYING);
        } else if (currStatus == STATE_COMPLETED) {
            // openMediaPlayer reports PREPARING, then the status is overwritten with RESTART until
            // onPrepared. pause() in that window matches none of its branches.
            mMediaPlayer.reset();
            openMediaPlayer(mSurfaceTexture);
            currStatus = STATE_RESTART;
            updateState(STATE_RESTART);
        } else if (currStatus == STATE_ERROR) {
            mMediaPlayer.reset();
            openMediaPlayer(mSurfaceTexture);
            currStatus = STATE_RESTART;
            updateState(STATE_RESTART);
        } else {
            // Any other status (such as PLAYING, PREPARING or RESTART) reopens the same source as
            // SEEK_NEW_POSITION, a status that onError leaves in place.
            mMediaPlayer.reset();
            openMediaPlayer(mSurfaceTexture);
            currStatus = STATE_SEEK_NEW_POSITION;
            updateState(STATE_SEEK_NEW_POSITION);
        }
    }

    /**
     * 拖动到新位置播放
     */
    public void seekTo(int time) {
        // Does nothing while released; otherwise it needs a control, whose loading indicator stays
        // shown until seekCompleteListener hides it.
        if (mMediaPlayer != null) {
            mControl.LoadingDialogShow(true);
            // SEEK_CLOSEST exists from API 26 and lands on the nearest frame; the older overload
            // has no mode argument.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 8.0及以上使用精确seek
                mMediaPlayer.seekTo(time, MediaPlayer.SEEK_CLOSEST);
            } else {
                mMediaPlayer.seekTo(time);
            }
        }
    }


    @Override
    public void onPrepared(MediaPlayer mp) {
        if (mp != null) {
            // Cropping is computed here because the video size is known once the player is
            // prepared.
            setVideoCenterCrop();//设置TextureView居中裁剪
            isPrepared = true;
            // 准备过程中被暂停，则不开始播放
            if (isPreparingPause) {
                isPreparingPause = false;
                return;
            }

            // PREPARED is reported before start; onInfo's rendering-start event later moves the
            // status to PLAYING.
            currStatus = STATE_PREPARED;
            updateState(STATE_PREPARED);
            mp.start();
            // After this, when the info asks for saved progress, the position stored by
            // savePlayProgress is restored by seeking to it.
            mContainer.setKeepScreenOn(true);

            // 恢复保存的播放位置
            if (mControl.getInfo().isSaveProgress())
                seekTo((int) getPlayProgress(mControl.getInfo().getPath()));
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // The control reacts by stopping its timer and reporting full progress.
        currStatus = STATE_COMPLETED;
        updateState(STATE_COMPLETED);
        mContainer.setKeepScreenOn(false);// 清除屏幕常亮
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        printE("onError - what：" + what + ", extra: " + extra);
        // A failure during a SEEK_NEW_POSITION reopen keeps that status, but the error listener is
        // still told. Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        if (currStatus != STATE_SEEK_NEW_POSITION) {
            currStatus = STATE_ERROR;
            updateState(STATE_ERROR);
        }
        if (onErrorListener != null) {
            onErrorListener.onError(mp, what, extra);
        }
        return true;
    }

    /**
     * 准备播放
     **/
    private void openMediaPlayer(SurfaceTexture surface) {
        // 设置dataSource

        //1.本地视频（优先）url = file:///storage/emulated/0/000/1.mp4
        //2.在线视频

        try {
            // Any exception in this block, such as no control, a bad path or a player in the wrong
            // state, is caught and becomes STATE_ERROR.
            mMediaPlayer.setDataSource(mControl.getInfo().getPath());
            if (mSurface != null) {
                // Releasing the previous Surface means only one Surface at a time wraps the
                // texture when restart() reopens.
                mSurface.release();
            }
            mSurface = new Surface(surface);
            mMediaPlayer.setSurface(mSurface);

            // Returns at once; onPrepared or onError arrives later.
            mMediaPlayer.prepareAsync();
            currStatus = STATE_PREPARING;
            updateState(STATE_PREPARING);

        } catch (Exception e) {
            Logger.e("openMediaPlayer", e.getMessage());
            currStatus = STATE_ERROR;
            updateState(STATE_ERROR);
        }
    }

    public void setInScrollView(boolean _inScrollView) {
        printE("_inScrollView: " + _inScrollView);
        isInScrollView = _inScrollView;

    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        printD("onInfo---------------------->what：" + what);
        // This event is what moves PREPARED, RESTART or SEEK_NEW_POSITION to PLAYING.
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            //播放正常
            if (currStatus != STATE_PLAYING) {
                currStatus = STATE_PLAYING;
                updateState(STATE_PLAYING);
            }
            printD("onInfo ——> MEDIA_INFO_VIDEO_RENDERING_START：STATE_PLAYING");
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            // PAUSED or BUFFERING_PAUSED becomes BUFFERING_PAUSED; any other status, such as
            // PLAYING or PREPARED, counts as playing and becomes BUFFERING_PLAYING.
            if (currStatus == STATE_PAUSED || currStatus == STATE_BUFFERING_PAUSED) {
                currStatus = STATE_BUFFERING_PAUSED;
                printD("onInfo ——> MEDIA_INFO_BUFFERING_START：STATE_BUFFERING_PAUSED");
            } else {
                currStatus = STATE_BUFFERING_PLAYING;
                printD("onInfo ——> MEDIA_INFO_BUFFERING_START：STATE_BUFFERING_PLAYING");
            }
            updateState(currStatus);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            // Only the two buffering states map back; any other status is left unchanged and no
            // update is sent.
            if (currStatus == STATE_BUFFERING_PLAYING) {
                currStatus = STATE_PLAYING;
                updateState(currStatus);
                printD("onInfo ——> MEDIA_INFO_BUFFERING_END： STATE_PLAYING");
            }
            if (currStatus == STATE_BUFFERING_PAUSED) {
                currStatus = STATE_PAUSED;
                updateState(currStatus);
                printD("onInfo ——> MEDIA_INFO_BUFFERING_END： STATE_PAUSED");
            }
        } else if (what == MediaPlayer.MEDIA_INFO_NOT_SEEKABLE) {
            printD("视频不能seekTo，为直播视频");
        } else {
            printD("onInfo ——> what：" + what);
        }
        return true;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        printD("onSurfaceTextureAvailable " + (mSurfaceTexture == null));
        // The first texture opens the player. A later availability gets the saved texture put back
        // on the view instead of reopening.
        if (mSurfaceTexture == null) {
            mSurfaceTexture = surface;
            openMediaPlayer(mSurfaceTexture);
        } else {
            mTextureView.setSurfaceTexture(mSurfaceTexture);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        /*
         * Return false if the SurfaceTexture should be released. If the
         * application returns true, then it is expected to call
         * SurfaceTexture.release() at a later time. The actual resource will be
         * released by the framework when the SurfaceTexture is finalized.
         */
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /**
     * 播放状态发生变化
     **/
    private void updateState(int state) {

        // State changes made before a control is attached are not reported anywhere.
        if (mControl != null) {
            printD("updateState: " + state);
            mControl.onPlayStateChanged(state);
        }

    }

    /**
     * 按视频与TextureView的宽高对TextureView里的内容进行居中缩放。
     */
    public void setVideoCenterCrop() {
        // Uses float division, so a zero video or view size yields Infinity or NaN rather than an
        // exception.
        if (mMediaPlayer == null || mTextureView == null) return;

        int videoWidth = mMediaPlayer.getVideoWidth();
        int videoHeight = mMediaPlayer.getVideoHeight();
        int viewWidth = mTextureView.getWidth();
        int viewHeight = mTextureView.getHeight();
        printD("videoWidth:" + videoWidth + " videoHeight:" + videoHeight);
        printD("viewWidth:" + viewWidth + " viewHeight:" + viewHeight);

        // 视频宽高和view的宽高比例
        float scaleX = 1f, scaleY = 1f;

        // For example, a 1280x720 video in a 1080x1920 view falls through to the last branch:
        // scaleX = (1920/720)/(1080/1280) ≈ 3.16, and scaleY stays 1.
        if (videoWidth > viewWidth && videoHeight > viewHeight) {
            scaleX = videoWidth / (float) viewWidth;
            scaleY = videoHeight / (float) viewHeight;
        } else if (videoWidth < viewWidth && videoHeight < viewHeight) {
            scaleX = viewHeight / (float) videoHeight;
            scaleY = viewWidth / (float) videoWidth;
        } else if (viewWidth > videoWidth) {
            scaleY = (viewWidth / (float) videoWidth) / (viewHeight / (float) videoHeight);
        } else if (viewHeight > videoHeight) {
            scaleX = (viewHeight / (float) videoHeight) / (viewWidth / (float) videoWidth);
        }
        printD("transform scaleX:" + scaleX + " scaleY:" + scaleY);
        // fitCoef divides out the smaller scale factor, so one axis ends at 1. In the example,
        // scaleX > scaleY gives fitCoef = 1, sx ≈ 3.16 and sy = 1, so a 16:9 picture overflows the
        // width and is cropped.
        float fitCoef = 1f;

        // 适应竖屏视频
        if (videoHeight > videoWidth) {
            if (scaleX > scaleY) {
                fitCoef = viewHeight / (viewHeight * scaleY);
            } else {
                fitCoef = viewWidth / (viewWidth * scaleX);
            }
        } else {
            if (scaleX > scaleY) {
                fitCoef = viewHeight / (viewHeight * scaleY);
            } else if (scaleX < scaleY) {
                fitCoef = viewWidth / (viewWidth * scaleX);
            }
        }
        printD("transform fitCoef:" + fitCoef);
        float sx = scaleX * fitCoef;
        float sy = scaleY * fitCoef;
        float pivotPointX = viewWidth / 2f;
        float pivotPointY = viewHeight / 2f;

        printD("transform sx:" + sx + " sy:" + sy + " pivotPointX:" + pivotPointX + " pivotPointY:" + pivotPointY);

        Matrix matrix = new Matrix();
        // Scaling about the view centre crops equally from both sides.
        matrix.setScale(sx, sy, pivotPointX, pivotPointY);
        mTextureView.setTransform(matrix);
    }

    public int getMaxVolume() {
        // Both volume getters read the system music stream and return 0 while released.
        return this.mAudioManager != null ? this.mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) : 0;
    }

    public int getVolume() {
        return this.mAudioManager != null ? this.mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) : 0;
    }

    public void setVolume(int progress) {
        if (mMediaPlayer != null) {
            // The 0 to 10 range maps to a 0.0 to 1.0 gain, e.g. 5 gives 0.5. This gain is relative
            // to the stream volume that getVolume reports.
            mMediaPlayer.setVolume((float) progress / 10.0f, (float) progress / 10.0f);
        }
    }

    /**
     * Both log helpers have empty bodies, so every message passed to them is discarded.
     */
    public void printE(String msg) {
    }

    public void printD(String msg) {
    }
}

/*
 * Shows an interstitial ad in a transparent, full-size portrait activity, once the ad's image or
 * video cover has been preloaded. startActivity runs checkResource first. On success it stores the
 * ad data in the InteractionMessageHandler singleton under ad.beanHashCode(), then launches this
 * activity, or the landscape one for screen type 1, with that key as an extra. On failure it
 * reports a render error and destroys the handler's entry. The activity reads the key, registers a
 * close listener for it and hands rendering to PtgInteractionHelper through interactionCallback.
 * On destroy it unregisters the listener and reports dismiss and destroy for the same key.
 */
package com.torvalia.ptgapi.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.torvalia.adsdk.lib.helper.core.InteractionManager;
import com.torvalia.adsdk.lib.helper.interfaces.InteractionCallback;
import com.torvalia.adsdk.lib.model.Ad;
import com.torvalia.adsdk.lib.model.AdSlot;
import com.torvalia.adsdk.lib.model.InterstitialConfig;
import com.torvalia.adsdk.lib.model.PtgVideoInfo;
import com.torvalia.adsdk.lib.utils.img.DownloadImageTask;
import com.torvalia.ptgapi.R;
import com.torvalia.ptgapi.component.interaction.InteractionMessageHandler;
import com.torvalia.ptgapi.utils.NotificationBarUtil;
import com.torvalia.ptgapi.utils.PtgInteractionHelper;

public class PtgInteractionPortraitActivity extends Activity {
    /**
     * Container the helper renders into; it stays null until the helper asks for the content view
     * through interactionCallback.
     */
    private FrameLayout ptgRootAdvertLayout;
    /**
     * Key tying this activity to the data stored in InteractionMessageHandler; it stays null when
     * there is no launch intent or the activity finishes early in onCreate.
     */
    private String advertHashCode;
    private PtgInteractionHelper interactionHelper;

    /**
     * 广告资源检查
     *
     * @param activity 上下文
     * @param ad       广告资源
     * @param callback 结果回调
     */
    private static void checkResource(final Activity activity, final Ad ad, final ResultCallback callback) {
        // Any exception thrown while setting up a download, such as a NullPointerException from a
        // video ad with no video info, becomes onFailure with code 50007 and the exception
        // message.
        try {
            if (ad == null) {
                if (callback != null) {
                    callback.onFailure(50007, "资源对象为空!");
                }
                return;
            }
            // Video ads end in onSuccess whether or not the cover loads; only the image branch can
            // report a load failure.
            if (ad.isVideoAd()) {
                PtgVideoInfo videoInfo = ad.getVideo();
                String cover = videoInfo.getCover();
                if (!TextUtils.isEmpty(cover)) {
                    DownloadImageTask task = new DownloadImageTask(activity, new DownloadImageTask.Callback() {
                        @Override
                        public void onLoad(Bitmap bitmap) {
                            //若视频封面加载成功则显示视频
                            if (callback != null) {
                                callback.onSuccess();
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            //无论是视频封面加载成功还是失败都显示视频
                            if (callback != null) {
                                callback.onSuccess();
                            }
                        }
                    });
                    task.start(2500, true, new String[]{cover});
                } else {
                    //若无视频封面则提取视频封面
                    String url = videoInfo.getUrl();
                    DownloadImageTask task = new DownloadImageTask(activity, new DownloadImageTask.Callback() {
                        @Override
                        public void onLoad(Bitmap bitmap) {
                            //无论是封面加载成功还是失败都显示视频
                            if (callback != null) {
                                callback.onSuccess();
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            //无论是封面加载成功还是失败都显示视频
                            if (callback != null) {
                                callback.onSuccess();
                            }
                        }
                    });
                    task.startVideoCover(2500, true, url);
                }

            } else {
                String imageUrl = ad.getAdvertImageUrl();
                DownloadImageTask task = new DownloadImageTask(activity, new DownloadImageTask.Callback() {
                    @Override
                    public void onLoad(Bitmap bitmap) {
                        // A null bitmap delivered to onLoad counts as a failure, the same as
                        // onError.
                        if (bitmap != null) {
                            if (callback != null) {
                                callback.onSuccess();
                            }
                        } else {
                            if (callback != null) {
                                callback.onFailure(50007, "资源加载异常!");
                            }
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        if (callback != null) {
                            callback.onFailure(50007, "资源加载异常!");
                        }
                    }
                });
                task.start(2500, true, new String[]{imageUrl});
            }

        } catch (Exception ex) {
            if (callback != null) {
                callback.onFailure(50007, "资源加载异常: " + ex.getMessage());
            }
        }
    }

    /**
     * 销毁Activity
     */
    private void destroyActivity() {
        // Also runs when a restored instance finished early, in which case advertHashCode is null
        // and these calls receive null.
        InteractionMessageHandler.getInstance().onAdDismiss(advertHashCode);
        InteractionMessageHandler.getInstance().onDestroy(advertHashCode);
        if (interactionHelper != null) {
            interactionHelper.onDestroy();
        }
    }

    /**
     * 设置本页面样式
     */
    private void setActivityContentView(int viewState) {
        // The same layout is inflated for every viewState, and the root container is looked up
        // again after each inflate.
        setContentView(R.layout.ptg_activity_interaction);
        ptgRootAdvertLayout = this.findViewById(R.id.ptgRootAdvertLayout);
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed unless the helper exists and canBackPressed returns true.
        if (interactionHelper != null) {
            if (interactionHelper.canBackPressed()) {
                super.onBackPressed();
            }
        }
    }

    /**
     * Bridge given to the helper so it can trigger back handling, get the root container and set
     * the layout without holding this activity's private members.
     */
    private final InteractionCallback interactionCallback = new InteractionCallback() {
        @Override
        public void backPressed() {
            // Routes through the overridden onBackPressed, so the canBackPressed gate applies here
            // too.
            PtgInteractionPortraitActivity.this.onBackPressed();
        }

        @Override
        public FrameLayout getRootAdvertLayout() {
            return ptgRootAdvertLayout;
        }

        @Override
        public void setContentView(int viewState) {
            setActivityContentView(viewState);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //全面屏设置
        Window window = getWindow();
        // A transparent background, zero decor padding and MATCH_PARENT width and height make the
        // window cover the whole screen.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        //沉浸式状态栏
        NotificationBarUtil.getInstance().isImmersive(window);

        //保存的生命周期中不再继续执行
        if (savedInstanceState != null) {
            finish();
            return;
        }

        //设置内容界面
        Intent intent = getIntent();
        if (intent != null) {
            advertHashCode = intent.getStringExtra(InteractionManager.ADVERT_HASH_CODE_KEY);
            // The close listener is registered only when a launch intent exists.
            registerCloseReceiver();
        }
        // The helper is created even when advertHashCode is null.
        interactionHelper = new PtgInteractionHelper();
        interactionHelper.init(this, advertHashCode, interactionCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is removed before dismiss and destroy are reported, so a close request for
        // this key no longer reaches this instance during teardown.
        unregisterCloseReceiver();
        destroyActivity();
    }

    // 消耗所有触摸事件
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true marks every touch that reaches the activity itself, rather than a child
        // view, as handled.
        return true;
    }

    /**
     * 插屏广告展示
     *
     * @param context            上下文
     * @param interstitialConfig 插屏广告样式配置
     * @param ad                 资源对象
     * @param adSlot             广告位
     */
    public static void startActivity(final Activity context, final InterstitialConfig interstitialConfig,
                                     final Ad ad, final AdSlot adSlot) {
        checkResource(context, ad, new ResultCallback() {
            @Override
            public void onSuccess() {
                // A null ad has already failed inside checkResource; a null context or adSlot
                // reaching this point drops the ad silently, with no data stored and no failure
                // reported.
                if (context == null || ad == null || adSlot == null) {
                    return;
                }
                // The data is stored before launch so the new activity can find it by the key
                // passed in the intent.
                InteractionMessageHandler.getInstance().setAdvertData(ad.beanHashCode(), interstitialConfig, ad, adSlot);
                Intent intent = new Intent(context,PtgInteractionPortraitActivity.class);
                //广告方向
                if (interstitialConfig != null && interstitialConfig.getScreenType() == 1) {
                    intent = new Intent(context,PtgInteractionLandscapeActivity.class);
                }
                // FLAG_ACTIVITY_NEW_TASK is set on every launch, whether portrait or landscape.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(InteractionManager.ADVERT_HASH_CODE_KEY, ad.beanHashCode());
                context.startActivity(intent);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (ad != null) {
                    // The error is reported first, then the handler's entry for this key is
                    // destroyed, because no activity will be started to do it on destroy.
                    InteractionMessageHandler.getInstance().onRenderError(ad.beanHashCode(), code, msg);
                    InteractionMessageHandler.getInstance().onDestroy(ad.beanHashCode());
                }
            }
        });
    }

    /**
     * Asks the handler to close the ad shown for this ad's beanHashCode; null ads are ignored and
     * any exception from the handler is swallowed.
     */
    public static void closureInterstitialAd(final Ad ad) {
        if (ad == null) {
            return;
        }
        //关闭正在显示的广告展示
        try {
            InteractionMessageHandler.getInstance().onCloseAdvert(ad.beanHashCode());
        } catch (Exception ex) {
        }
    }

    private void registerCloseReceiver() {
        try {
            // The listener finishes this activity unless it is already finishing; any exception
            // during finishing or registration is swallowed.
            InteractionMessageHandler.getInstance().registerCloseListener(advertHashCode, new ICloseListener() {
                @Override
                public void onClose() {
                    try {
                        if (!isFinishing()) {
                            finish();
                        }
                    } catch (Exception ex) {
                    }
                }
            });
        } catch (Exception ex) {
        }
    }

    private void unregisterCloseReceiver() {
        InteractionMessageHandler.getInstance().unregisterCloseListener(advertHashCode);
    }

    /**
     * Outcome of checkResource; every failure path in this class reports code 50007 with a
     * message.
     */
    public interface ResultCallback {
        void onSuccess();

        void onFailure(int code, String msg);
    }

    /**
     * Callback registered with the handler per ad key; this activity's implementation finishes the
     * activity.
     */
    public interface ICloseListener {
        void onClose();
    }
}

/*
 * Connects the game's ad interface to the vivo ad library, building banner, interstitial,
 * floating-icon and rewarded video ads. appInit must run first: it stores the Application, reads
 * ad position ids and layout numbers from string resources, reads insert_type from manifest
 * meta-data, and prepares ChggTakeValueDeal. activityInit must run before any show method, because
 * each one casts the stored context to Activity and runs on that activity's UI thread.
 * showBannerAd and hideHengfObg share bannerAd and frameLayout, and the screen size from
 * activityInit feeds the banner margin and the icon position. Log-style messages go through
 * printlog, which shows a toast instead of printing when GDOpen is 1.
 */
package com.melnedor.zgswhf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.gamesdk.adapi.MchGGinterface;
import com.gamesdk.adapi.AdCallback;
import com.vivo.ad.video.ActivityBridge;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

/**
 * Implements MchGGinterface so the game drives every ad through these callbacks. A single static
 * instance is kept; the constructor replaces it, so the most recently built manager is the one
 * getInstance returns.
 */
public class ChggManager implements MchGGinterface {
    /**
     * The ad position ids stay empty strings until appInit fills them from string resources of the
     * same names.
     */
    public String vivo_ad_appId = "";
    public String vivo_ad_splashPoId = "";
    public String vivo_ad_bannerPosId = "";
    public String vivo_ad_insertPosId = "";
    public String vivo_ad_insertPosId_icon = "";
    public String vivo_ad_bannerPosId_1 = "";
    public String vivo_ad_insertPosId_1 = "";
    public String vivo_ad_videoPosId = "";
    /**
     * BannerAD_Y chooses the banner gravity: 0 means top and any other value means bottom. icon_x
     * and icon_y are percentages of the screen width and height, turned into pixels in
     * nativeCpingObg.
     */
    public int BannerAD_Y = 0;
    public int icon_x = 0;
    public int icon_y = 0;
    String TAG = "VivoLog:";
    Context applicationContext;
    FrameLayout.LayoutParams layoutParams;
    FrameLayout frameLayout;

    View adView;
    VivoBannerAd bannerAd;
    UnifiedVivoFloatIconAd vivoFloatIconAd;
    /**
     * The value comes from manifest meta-data. It picks the interstitial path: 0 and 1 choose the
     * two custom native renderers, and 2 chooses the vivo interstitial. With any other value
     * showInsertAdWithCallback shows nothing.
     */
    int insert_type;
    VivoInterstitialAd interstitialAd;
    /**
     * The screen size is captured once in activityInit. Until that runs both values are 0, so an
     * icon placed from them would land at 0,0.
     */
    int screenHeight;
    int screenWidth;
    int screenOrientation;
    private static ChggManager instance;
    private ActivityBridge mActivityBridge;

    private VivoVideoAd mVideoAD;

    /**
     * Each construction overwrites the static instance, so a manager built by the framework
     * becomes the shared one.
     */
    public ChggManager() {
        instance = this;
    }

    /**
     * Creates a manager lazily only when none has been constructed yet.
     */
    public static ChggManager getInstance() {
        if (instance == null) {
            instance = new ChggManager();
        }
        return instance;
    }

    @Override
    public void appInit(Application application) {
        // This must be set before the getResId calls below, because getResId reads it.
        applicationContext = application;
        vivo_ad_appId = applicationContext.getResources().getString(getResId("APPID", "string"));
        vivo_ad_splashPoId = applicationContext.getResources().getString(getResId("SPLASH_POS_ID", "string"));
        vivo_ad_bannerPosId = applicationContext.getResources().getString(getResId("BannerID", "string"));
        vivo_ad_insertPosId = applicationContext.getResources().getString(getResId("InsertADID", "string"));
        vivo_ad_insertPosId_icon = applicationContext.getResources().getString(getResId("InsertADID_icon", "string"));
        vivo_ad_videoPosId = applicationContext.getResources().getString(getResId("VIDEO_POS_ID", "string"));
        vivo_ad_bannerPosId_1 = applicationContext.getResources().getString(getResId("BannerID_1", "string"));
        vivo_ad_insertPosId_1 = applicationContext.getResources().getString(getResId("InsertADID_1", "string"));
        // These three resources must hold decimal integer text. A NumberFormatException here is
        // not caught, so appInit would stop before ChggTakeValueDeal is initialised and before
        // insert_type is read.
        BannerAD_Y = Integer.valueOf(applicationContext.getResources().getString(getResId("BannerAD_Y", "string")));
        icon_x = Integer.valueOf(applicationContext.getResources().getString(getResId("icon_x", "string")));
        icon_y = Integer.valueOf(applicationContext.getResources().getString(getResId("icon_y", "string")));
        // GDOpen is parsed at this point, and printlog depends on it.
        ChggTakeValueDeal.getInstance().init(application);
        try {
            // If the manifest has no meta-data bundle, the resulting exception is caught and
            // insert_type stays 0. If the bundle exists but has no insert_type key, getInt also
            // yields 0.
            ApplicationInfo applicationInfo = application.getPackageManager().getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            insert_type = applicationInfo.metaData.getInt("insert_type");
            System.out.println("===insert_type======" + insert_type);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * getIdentifier returns 0 for an unknown name, and getString(0) then throws
     * Resources.NotFoundException. This call requires appInit to have stored applicationContext
     * first.
     */
    public int getResId(String resourceName, String resourceType) {
        System.out.println("applicationContext" + applicationContext);
        return applicationContext.getResources().getIdentifier(resourceName, resourceType, applicationContext.getPackageName());
    }

    //activity入口
    private Context context;
    /**
     * This holds the time of the last accepted interstitial request. It starts at 0, so the first
     * request always passes the throttle.
     */
    long lastInsertTime;

    @Override
    public void activityInit(Activity activity) {
        // The context is held as a Context, but every show method casts it to Activity.
        context = activity;
        // These are raw display pixels, compared below only to classify the orientation.
        screenWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = activity.getWindowManager().getDefaultDisplay().getHeight();
        // 0 = portrait, 1 = landscape
        if (screenHeight > screenWidth) {
            screenOrientation = 0;
        } else {
            screenOrientation = 1;
        }
        // The Handler is bound to the calling thread's looper. Two seconds later it places the
        // floating icon; nativeCpingObg ignores the zero and null arguments passed here.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                nativeCpingObg(0, 0, 0, null);
            }
        }, 2000);
    }

    //放到开屏里初始化
    public void initsdk() {
        Log.i(TAG, "=====现在放到开屏里初始化====VIVOAD==init." + vivo_ad_appId);
        // The cast works because applicationContext holds the Application stored by appInit, so
        // appInit must run before initsdk.
        VivoAdManager.getInstance().init((Application) applicationContext, vivo_ad_appId);
    }


    /**
     * This is a no-op; banners are built only through showBannerAd.
     */
    public void showVivoBanner(String BannerID) {
    }

    /**
     * This delegates to showInsertNativeAd, whose body is empty, so the call displays nothing.
     */
    public void showVivoInsert(String Insertid) {
        showInsertNativeAd(Insertid);
    }


    /**
     * Loads a vivo interstitial for the given position id and shows it as soon as onAdReady
     * arrives. The field is replaced on every call, and the listener shows whichever ad the field
     * holds when it fires.
     */
    public void showInserAd(final String Insertid) {
        ((Activity) context).runOnUiThread(new Runnable() {

            public void run() {
                InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(Insertid);
                interstitialAd = new VivoInterstitialAd((Activity) context, builder.build(), new IAdListener() {

                    @Override
                    public void onAdShow() {
                        Log.i(TAG, "-----------------onAdShow");
                    }

                    @Override
                    public void onAdReady() {
                        //广告数据加载成功回调
                        interstitialAd.showAd();
                    }

                    @Override
                    public void onAdFailed(VivoAdError error) {
                        //广告失败回调
                        printlog(TAG, "-----------------VivoAdError" + error.getErrorCode() + ",msg" + error.getErrorMsg());
                    }

                    @Override
                    public void onAdClosed() {
                        Log.i(TAG, "-----------------onADClosed");
                    }

                    @Override
                    public void onAdClick() {
                        Log.i(TAG, "-----------------onClickAd");
                    }
                });
                // Loading is asynchronous; the result comes back through onAdReady or onAdFailed
                // above.
                interstitialAd.load();
            }
        });

    }

    public void showInsertNativeAd(final String InsertADID) {

    }

    public void showTip(String str) {
        System.out.println(str);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onNewIntentInvoked(Intent intent) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void showInsertAdWithCallback(final AdCallback callback) {
        // The 10-second throttle works like this: if the last request was at 5000 ms and a new
        // call comes at 12000 ms, the 7000 ms gap is under 10000, so the call is dropped. A
        // dropped call gets no callback at all.
        if (System.currentTimeMillis() - lastInsertTime < 10000) {
            System.out.println("cp time not dao");
            return;
        }
        // The timestamp is set before the ad is tried, so a failed attempt still blocks the next
        // 10 seconds.
        lastInsertTime = System.currentTimeMillis();
        ((Activity) context).runOnUiThread(new Runnable() {

            public void run() {
                try {
                    System.out.println("InsertADID:" + vivo_ad_insertPosId);
                    // The wrapper forwards onGgShow and onFailed. On failure it then falls back to
                    // a vivo interstitial using the secondary position id. onClose always reports
                    // false whatever the ad said, and award and click events are not forwarded.
                    AdCallback wrappedCallback = new AdCallback() {
                        @Override
                        public void onGgShow() {
                            Log.i(TAG, "-----------------onVivoAdShow");
                            if (callback != null) {
                                callback.onGgShow();
                            }
                        }

                        @Override
                        public void onFailed(String msg) {
                            printlog(msg);
                            if (callback != null) {
                                callback.onFailed(msg);
                            }
                            printlog("请求插屏");
                            showInserAd(vivo_ad_insertPosId_1);
                        }

                        @Override
                        public void onCompleteAward() {

                        }

                        @Override
                        public void onClose(boolean isVideoFinish) {
                            if (callback != null) {
                                callback.onClose(false);
                            }
                        }

                        @Override
                        public void onClick() {

                        }
                    };
                    if (insert_type == 0) {
                        new VivoDefineNativeAd1(context, vivo_ad_insertPosId, wrappedCallback);
                    } else if (insert_type == 1) {
                        new VivoDefineNativeAd(context, vivo_ad_insertPosId, wrappedCallback);
                    } else if (insert_type == 2) {
                        // This branch waits one second and then shows the vivo interstitial with
                        // the primary id. The wrapped callback is not passed on here, so the
                        // caller receives no events on this path.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showInserAd(vivo_ad_insertPosId);
                            }
                        }, 1000);
                    }
                } catch (Exception e) {
                    // Any exception from building an ad is only printed, and the caller's callback
                    // is not told.
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    public void showBannerAd(final AdCallback callback) {
        ((Activity) context).runOnUiThread(new Runnable() {

            public void run() {
                Log.i(TAG, "=====BannerID====+" + vivo_ad_bannerPosId);
                // The earlier banner and its container are torn down first, so repeated calls
                // replace the banner instead of stacking views. The teardown is the same as
                // hideHengfObg.
                if (bannerAd != null) {
                    bannerAd.destroy();
                    if (frameLayout != null) {
                        frameLayout.setVisibility(View.GONE);
                        ((ViewGroup) frameLayout.getParent()).removeView(frameLayout);
                        frameLayout = null;
                    }
                }
                // These locals shadow the fields and are read fresh each time. The landscape left
                // margin, however, uses the field width from activityInit.
                int screenHeight = ((Activity) context).getWindowManager().getDefaultDisplay().getHeight();
                int screenWidth = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
                frameLayout = new FrameLayout(context);
                //设置banner的宽高
                FrameLayout.LayoutParams layoutParams;
                if (screenOrientation == 0) {
                    // In portrait the banner takes the full width and one thirteenth of the
                    // height; for example, 1080x2340 gives 1080x180.
                    layoutParams = new FrameLayout.LayoutParams(screenWidth, screenHeight / 13);
                } else {
                    // In landscape the banner is three fifths wide and one seventh high, with a
                    // left margin of one fifth. For example, 2340x1080 gives 1404x154 with a 468
                    // margin, which leaves 468 on the right and so centres it.
                    layoutParams = new FrameLayout.LayoutParams(screenWidth * 3 / 5, screenHeight / 7);
                    //此处设置左边距
                    layoutParams.leftMargin = ChggManager.this.screenWidth * 5 / 25;
                    frameLayout.setLayoutParams(layoutParams);
                }
                //设置对齐方式
                if (BannerAD_Y == 0) {
                    layoutParams.gravity = Gravity.TOP;
                } else {
                    layoutParams.gravity = Gravity.BOTTOM;
                }


                // addContentView lays the container over the activity's existing content, using
                // the gravity chosen above.
                frameLayout.setLayoutParams(layoutParams);
                ((Activity) context).addContentView(frameLayout, layoutParams);

                BannerAdParams.Builder builder = new BannerAdParams.Builder(vivo_ad_bannerPosId);
                // The library is asked to rotate the banner content every 30 seconds.
                builder.setRefreshIntervalSeconds(30);
                bannerAd = new VivoBannerAd((Activity) context, builder.build(), new IAdListener() {
                    @Override
                    public void onAdReady() {


                        Log.i(TAG, "-----------------onAdReady");
                    }

                    @Override
                    public void onAdShow() {
                        Log.i(TAG, "-----------------onAdShow");
                    }

                    @Override
                    public void onAdFailed(VivoAdError vivoAdError) {
                        printlog(TAG, "-------------------onErrorAd errorCode:" + vivoAdError.getErrorCode() + ", message:" + vivoAdError.getErrorMsg());
                    }

                    @Override
                    public void onAdClosed() {
                        Log.i(TAG, "-----------------onAdClosed");
                    }

                    @Override
                    public void onAdClick() {
                        Log.i(TAG, "-----------------onAdClick");
                    }
                });
                // If getAdView returns null, the container stays attached but empty.
                adView = bannerAd.getAdView();
                if (adView != null) {
                    frameLayout.addView(adView);
                }
            }
        });
    }


    /**
     * When GDOpen is 1 the message appears as a long toast; otherwise it is printed to standard
     * output with the flag in front. The toast needs the context from activityInit.
     */
    public void printlog(String flag, String str) {
        if (ChggTakeValueDeal.getInstance().getGDOpen() == 1) {
            Toast.makeText(context, str, Toast.LENGTH_LONG).show();
        } else {
            System.out.println(flag + ":" + str);
        }
    }

    public void printlog(String str) {
        if (ChggTakeValueDeal.getInstance().getGDOpen() == 1) {
            Toast.makeText(context, str, Toast.LENGTH_LONG).show();
        } else {
            System.out.println(str);
        }
    }

    /**
     * x and y are pixel positions. A new float icon ad is built and loaded on each call, and it is
     * shown at that position only after onAdReady.
     */
    public void showFloatIcon(final int x, final int y) {
        ((Activity) context).runOnUiThread(new Runnable() {

            public void run() {
                try {
                    System.out.println("vivo_ad_insertPosId_icon:" + vivo_ad_insertPosId_icon);
                    AdParams adParams = new AdParams.Builder(vivo_ad_insertPosId_icon).build();
                    vivoFloatIconAd = new UnifiedVivoFloatIconAd((Activity) context, adParams, new UnifiedVivoFloatIconAdListener() {
                        @Override
                        public void onAdReady() {
                            Log.i(TAG, "onAdReady");
                            if (vivoFloatIconAd != null) {
                                vivoFloatIconAd.showAd((Activity) context, x, y);
                            }
                        }

                        @Override
                        public void onAdClick() {
                            Log.i(TAG, "onAdClick");
                        }

                        @Override
                        public void onAdShow() {
                            Log.i(TAG, "onAdShow");
                        }

                        @Override
                        public void onAdClose() {
                            Log.i(TAG, "onAdClose");
                        }

                        @Override
                        public void onAdFailed(@NonNull com.vivo.mobilead.unified.base.VivoAdError vivoAdError) {
                            printlog(TAG, "------------UnifiedVivoFloatIconAd-------onErrorAd errorCode:" + vivoAdError.getCode() + ", message:" + vivoAdError.getMsg());
                        }
                    });
                    vivoFloatIconAd.loadAd();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Callbacks go out in this order: onGgShow when the video loads, just before it is shown;
     * onCompleteAward when playback finishes; then onClose(true) if closed after completion or
     * onClose(false) if closed early. Load, play, network and limit failures all go to onFailed;
     * request-limit and frequency failures pass an empty message.
     */
    @Override
    public void showVideoAd(final AdCallback callback) {
        ((Activity) context).runOnUiThread(new Runnable() {

            public void run() {
                System.out.println("vivo_ad_videoPosId:" + vivo_ad_videoPosId);
                VideoAdParams.Builder builder = new VideoAdParams.Builder(vivo_ad_videoPosId);
                mVideoAD = new VivoVideoAd((Activity) context, builder.build(), new VideoAdListener() {
                    @Override
                    public void onAdLoad() {
                        //广告加载成功
                        showTip("onAdLoad");
                        if (callback != null) {
                            callback.onGgShow();
                        }
                        //开始展示
                        mVideoAD.showAd((Activity) context);
                    }

                    @Override
                    public void onAdFailed(String s) {
                        //广告加载失败
                        showTip("onAdFailed");
                        if (callback != null) {
                            callback.onFailed(s);
                        }
                        printlog("onAdFailed:" + s);
                    }

                    @Override
                    public void onVideoStart() {
                        //广告开始播放
                    }

                    @Override
                    public void onVideoCompletion() {
                        //完整播放结束
                        showTip("onVideoCompletion");
                        //在此发放奖励
                        if (callback != null) {
                            callback.onCompleteAward();
                        }
                    }

                    @Override
                    public void onVideoCached() {
                        //缓存完成
                        showTip("onVideoCached");
                    }

                    @Override
                    public void onVideoClose(int i) {
                        //未完整播放情况下关闭
                        showTip("onVideoClose");
                        if (callback != null) {
                            callback.onClose(false);
                        }
                    }


                    @Override
                    public void onVideoCloseAfterComplete() {
                        //完整播放情况下关闭
                        showTip("onVideoCloseAfterComplete");
                        if (callback != null) {
                            callback.onClose(true);
                        }
                    }

                    @Override
                    public void onVideoError(String s) {
                        //播放失败
                        showTip("onVideoError:" + s);
                        if (callback != null) {
                            callback.onFailed(s);
                        }
                    }

                    @Override
                    public void onRequestLimit() {
                        //请求在限制下
                        if (callback != null) {
                            callback.onFailed("");
                        }

                    }

                    @Override
                    public void onFrequency() {
                        //限频
                        showTip("onFrequency");
                        if (callback != null) {
                            callback.onFailed("");
                        }

                    }

                    @Override
                    public void onNetError(String s) {
                        //网络失败
                        printlog(s);
                        if (callback != null) {
                            callback.onFailed(s);
                        }
                    }

                    @Override
                    public void onRewardVerify() {
                        //奖励校验
                        showTip("onRewardVerify");
                    }
                });
                // The load is asynchronous, and showAd is called from onAdLoad once it completes.
                mVideoAD.loadAd();
            }

        });
    }

    /**
     * The arguments are ignored; the stored percentages are used instead. For example, icon_x=80
     * on a 1080-wide screen places the icon at x=864.
     */
    @Override
    public void nativeCpingObg(int x, int y, int size, AdCallback callback) {
        showFloatIcon(icon_x * screenWidth / 100, icon_y * screenHeight / 100);
    }

    VivoDefineNativeAd_icon iconNativeAd;

    /**
     * The current float icon ad is destroyed. showFloatIcon always builds a new one, so it can be
     * shown again later.
     */
    @Override
    public void hideNativeCpingObg() {
        if (iconNativeAd != null) {
            iconNativeAd.hidead();
        }
        if (vivoFloatIconAd != null) {
            vivoFloatIconAd.destroy();
        }
    }

    /**
     * If no banner was ever created, nothing happens.
     */
    @Override
    public void hideHengfObg() {
        if (bannerAd != null) {
            bannerAd.destroy();
            if (frameLayout != null) {
                frameLayout.setVisibility(View.GONE);
                ((ViewGroup) frameLayout.getParent()).removeView(frameLayout);
                frameLayout = null;
            }
        }
    }

    /**
     * Splash ads are not handled here, and isSpingReady below always reports ready.
     */
    @Override
    public void fsSpingObj(final AdCallback callback) {

    }

    @Override
    public void preloadSping() {

    }


    @Override
    public boolean isSpingReady() {
        return true;
    }
}

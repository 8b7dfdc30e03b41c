/*
 * Loads a template native ad whose view is rendered by the SDK and shows it centred over the
 * activity. The constructor builds the container and wrap-content centred layout params and starts
 * loading. When onAdReady receives the view, it is wrapped in a FrameLayout from an inflated
 * layout, and the container is added to the activity content. onAdShow, onAdClose and onAdFailed
 * forward to AdCallback, and nativeAdContainer and vlp are shared across these callbacks.
 */
package com.melnedor.zgswhf;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kly.game.vivo.R;
import com.gamesdk.adapi.AdCallback;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.demo.util.Utils;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class VivoDefineNativeAd1 implements   UnifiedVivoNativeExpressAdListener {
    private static final String TAG = "VivoDefineNativeAd1";

    private boolean isRegister = true;
    private boolean isAllRegister = true;


    private Context actcontext;
    private AdCallback adCallback;

    private NativeResponse mNativeResponse;
    private  VivoNativeExpressView  nativeExpressView;
    private UnifiedVivoNativeExpressAd nativeExpressAd;

    public FrameLayout nativeAdContainer;
    /**
     * Built in the constructor and reused in onAdReady, both for placing adView inside the
     * container and for placing the container in the activity.
     */
    FrameLayout.LayoutParams vlp = null;
    /**
     * actcon must be an Activity because it is cast for the keyboard helper, the display size and
     * the ad object.
     */
    public VivoDefineNativeAd1(Context actcon, String id, AdCallback adCallback){
        actcontext=actcon;
        this.adCallback=adCallback;
        if(nativeExpressView!=null) {
            nativeExpressView.destroy();
            if (nativeAdContainer != null && nativeAdContainer.getParent() != null) {
                nativeAdContainer.removeAllViews();
                ((ViewGroup) nativeAdContainer.getParent()).removeView(nativeAdContainer);

            }
        }
        nativeAdContainer = new FrameLayout(actcontext);
        // Hides the soft keyboard before the ad is requested.
        Utils.hideSoftInput((Activity) actcontext);
        AdParams.Builder builder = new AdParams.Builder(id);
        builder.setVideoPolicy(2);
        int _width=((Activity) actcontext).getWindowManager().getDefaultDisplay().getWidth();
        int _height=((Activity) actcontext).getWindowManager().getDefaultDisplay().getHeight();

        if(_height>_width) {
            vlp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,            ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        else
        {
            vlp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,            ViewGroup.LayoutParams.WRAP_CONTENT);


        }
        // Both orientations get wrap-content size, so only this centre gravity positions the ad.
        vlp.gravity= Gravity.CENTER;
       nativeExpressAd = new UnifiedVivoNativeExpressAd((Activity) actcontext,builder.build() , this);
        nativeExpressAd.loadAd();
    }

    @Override
    public void onAdReady(VivoNativeExpressView view) {
        Log.i(TAG, "onAdReady................");
        showTip("广告加载成功");
        // A null view is ignored without notifying AdCallback.
        if(view!=null){
        nativeExpressView = view;
        // Video events are only logged.
        nativeExpressView.setMediaListener(new MediaListener() {
            @Override
            public void onVideoStart() {
                Log.i(TAG, "onVideoStart................");
            }

            @Override
            public void onVideoPause() {
                Log.i(TAG, "onVideoPause................");

            }

            @Override
            public void onVideoPlay() {
                Log.i(TAG, "onVideoPlay................");
            }

            @Override
            public void onVideoError(VivoAdError vivoAdError) {
                Log.i(TAG, "onVideoError................" + vivoAdError.getMsg() + ":" + vivoAdError.getCode());
            }

            @Override
            public void onVideoCompletion() {
                Log.i(TAG, "onVideoCompletion................");
            }

            @Override
            public void onVideoCached() {
                Log.i(TAG, "onVideoCached................");
            }
        });
        // Clears earlier content so a new ready view replaces the old one rather than sitting
        // beside it.
        nativeAdContainer.removeAllViews();
            ViewGroup vg = (ViewGroup) LayoutInflater.from(actcontext).inflate(R.layout.activity_native_advance_text_img_640_320_2, null);
            final FrameLayout adView = vg.findViewById(R.id.native_ad_container2);
            // adView must leave its inflated parent before it can hold the express view and join
            // the container.
            vg.removeView(adView);
            adView.addView(nativeExpressView);
        nativeAdContainer.addView(adView,vlp);
        ((Activity) actcontext).addContentView(nativeAdContainer,vlp);
       }

    }

    @Override
    public void onAdFailed(VivoAdError error) {
        Log.i(TAG, "onAdFailed................");
        showTip("广告加载失败:" + error.toString());
        // The full error.toString() text is passed to onFailed.
        adCallback.onFailed(error.toString());
    }

    @Override
    public void onAdClick(VivoNativeExpressView view) {
        Log.i(TAG, "onAdClick................");
        showTip("广告被点击");

    }

    @Override
    public void onAdShow(VivoNativeExpressView view) {
        Log.i(TAG, "onAdShow................");
        showTip("广告曝光");
        // Here onGgShow follows the SDK's exposure callback rather than the moment the views are
        // attached.
        adCallback.onGgShow();
    }

    @Override
    public void onAdClose(VivoNativeExpressView view) {
        Log.i(TAG, "onAdClose................");
        showTip("广告被关闭");
        // The container is emptied but stays attached to the activity before onClose(false) is
        // reported.
        nativeAdContainer.removeAllViews();
        adCallback.onClose(false);
    }


    /**
     * Messages go only to standard output.
     */
    protected void showTip(final String msg){
        System.out.println(msg);

    }

}

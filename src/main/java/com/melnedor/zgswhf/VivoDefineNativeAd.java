/*
 * Loads one native ad as soon as the object is built, then lays it out by hand as a centred
 * overlay on the activity. The SDK calls onADLoaded, which stores the first response in
 * mNativeResponse and calls showAd. showAd inflates a layout, fills in the title, description and
 * button, and registers the views with the response. It then sizes the image once layout has run
 * and loads the picture with Picasso. mNativeResponse and nativeAdContainer are shared by the load
 * callback, showAd and the listeners, and showAd does nothing until a response has been stored.
 */
package com.melnedor.zgswhf;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.kly.game.vivo.R;
import com.gamesdk.adapi.AdCallback;
import com.squareup.picasso.Picasso;
import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.nativead.NativeAdParams;
import com.vivo.mobilead.nativead.VivoNativeAd;
import com.vivo.mobilead.unified.base.view.VivoNativeAdContainer;

import java.util.List;

public class VivoDefineNativeAd implements NativeAdListener {
    private static final String TAG = "NativeAdvance640X320Activity";

    /**
     * Nothing in this class changes either flag, so showAd always registers adView with
     * btnInstall.
     */
    private boolean isRegister = true;
    private boolean isAllRegister = true;

    /**
     * showAd replaces this with a fresh container each time, after detaching the previous one from
     * its parent.
     */
    public FrameLayout nativeAdContainer;
    private Context actcontext;
    private AdCallback adCallback;
    private AQuery mAQuery;
    /**
     * Stays null until onADLoaded gets a non-empty list, and showAd returns without doing anything
     * while it is null.
     */
    private NativeResponse mNativeResponse;
    VivoNativeAd mVivoNativeAd;

    /**
     * actcon must be an Activity because it is cast at several points. Loading starts here, and
     * the result comes back through this object's listener methods rather than as a return value.
     */
    public VivoDefineNativeAd(Context actcon, String id, AdCallback adCallback){
        actcontext=actcon;
        this.adCallback=adCallback;
        this.mAQuery = new AQuery(actcontext);
        NativeAdParams.Builder builder = new NativeAdParams.Builder(id);
        mVivoNativeAd = new VivoNativeAd((Activity)actcontext, builder.build(), this);
        mVivoNativeAd.loadAd();

    }
    public void showAd(){
        System.out.println("==showAd==");
        if(mNativeResponse!=null){
            // Removing the old container first keeps repeated showAd calls from stacking overlays
            // on the screen.
            if(nativeAdContainer!=null && nativeAdContainer.getParent()!=null){
                ((ViewGroup)nativeAdContainer.getParent()).removeView(nativeAdContainer);
            }
            nativeAdContainer=new FrameLayout(actcontext);
            System.out.println("==onshow==");
            // On a 1080x1920 portrait display the shorter side is 1080, so the container is
            // 1080*3/4 = 810 pixels wide. A 1920x1080 landscape display also gives 810.
            int _width=((Activity) actcontext).getWindowManager().getDefaultDisplay().getWidth();
            int _height=((Activity) actcontext).getWindowManager().getDefaultDisplay().getHeight();
           FrameLayout.LayoutParams vlp;
            // three quarters of the shorter screen side
            if(_height>_width) {
                vlp = new FrameLayout.LayoutParams(_width*3/4, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            else
            {
                vlp = new FrameLayout.LayoutParams(_height*3/4, ViewGroup.LayoutParams.WRAP_CONTENT);

            }
            vlp.gravity= Gravity.CENTER;
            // The layout is inflated with no parent. adView is then detached from its inflated
            // root, because a view that still has a parent cannot be added to another ViewGroup.
            ViewGroup vg = (ViewGroup) LayoutInflater.from(actcontext).inflate(R.layout.activity_native_advance_text_img_640_320_1, null);
            final VivoNativeAdContainer adView = vg.findViewById(R.id.native_ad_container1);
            vg.removeView(adView);
            nativeAdContainer.addView(adView);
            ((Activity) actcontext).addContentView(nativeAdContainer,vlp);
            final ImageView ivImage = adView.findViewById(R.id.img_iv1);
            TextView tvAppDesc = adView.findViewById(R.id.desc_tv1);
            TextView tvAppTitle = adView.findViewById(R.id.title_tv1);
            Button btnInstall = adView.findViewById(R.id.click_bn1);
            // The close view is found through the container that holds adView. The click removes
            // the container on the UI thread and then reports onClose(false).
            View unlike=nativeAdContainer.findViewById(R.id.close_iv1);
            unlike.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    System.out.println("===unlike=");
                    ((Activity) actcontext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ((ViewGroup)nativeAdContainer.getParent()).removeView(nativeAdContainer);
                        }
                     });
                    adCallback.onClose(false);
                }});

            // The image height can only be computed once ivImage has a measured width. The
            // listener removes itself first so it runs only once, using the older method name
            // below API 16.
            adView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        adView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        adView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }

                    // Portrait example: a 640x320 image in an 810-pixel-wide view gives scale
                    // 1.265625 and height 405. Landscape at 1920x1080 with a measured width of
                    // 1200: the width is capped to 960, scale is 1.5 and height is 480, which is
                    // under the 540 cap.
                    int bitmapWidth = mNativeResponse.getImgDimensions()[0];
                    int bitmapHeight = mNativeResponse.getImgDimensions()[1];
                    float imageViewWidth = ivImage.getMeasuredWidth();
                    int displayWidth= ((Activity) actcontext).getWindowManager().getDefaultDisplay().getWidth();
                    int displayHeight= ((Activity) actcontext).getWindowManager().getDefaultDisplay().getHeight();

                    if ((displayWidth>displayHeight)&&(imageViewWidth>displayWidth/2)) {
                        imageViewWidth=displayWidth/2;
                    }
                    // A zero bitmapWidth makes scale infinite or NaN rather than throwing.
                    // Math.round turns NaN into 0 and infinity into Integer.MAX_VALUE, which the
                    // half-height cap then reduces.
                    float scale = imageViewWidth / bitmapWidth;
                    int imageViewHeight = 0;

                    try {
                        imageViewHeight = Math.round(scale * bitmapHeight);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }




                    if ((imageViewHeight>displayHeight/2)) {
                        imageViewHeight=displayHeight/2;
                    }
                    // The cast requires the image's parent in the layout to be a RelativeLayout.
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ivImage.getLayoutParams();
                    lp.height = imageViewHeight;
                    ivImage.setLayoutParams(lp);
                    System.out.println(mNativeResponse.getImgUrl());
                    // Only the first URL is loaded, and noFade shows it without a fade-in.
                    if (mNativeResponse.getImgUrl() != null && !mNativeResponse.getImgUrl().isEmpty())
                        Picasso.with(actcontext).load(mNativeResponse.getImgUrl().get(0)).noFade().into(ivImage);

                }
            });
            // Null title or description is shown as empty text.
            tvAppDesc.setText((mNativeResponse.getDesc() == null) ? ("") : (mNativeResponse.getDesc()));
            tvAppTitle.setText((mNativeResponse.getTitle() == null) ? ("") : (mNativeResponse.getTitle()));

            // The AD_RPK type hides the button; every other type gets a background chosen by
            // setButton.
            if (mNativeResponse.getAdType() == VAdType.AD_RPK) {
                btnInstall.setVisibility(View.GONE);
            } else {
                setButton(btnInstall);
            }

            if (isAllRegister) {
                if (isRegister) {
                    mNativeResponse.registerView(adView, null, btnInstall);
                } else {
                    mNativeResponse.registerView(adView,null,null);
                }

            }
            // onGgShow fires as soon as the views are attached, independent of the SDK's onAdShow,
            // which only logs.
            adCallback.onGgShow();
        }
    }

    /**
     * Chooses the background from getAPPStatus: 0 gives the install background, 1 gives the open
     * background, and any other value gives the detail background.
     */
    private void setButton(Button btn_adInstall) {
        switch (mNativeResponse.getAPPStatus()) {
            case 0: {
                btn_adInstall.setBackgroundDrawable(actcontext.getApplicationContext().getResources().getDrawable(R.drawable.bg_install_btn));
                break;
            }
            case 1: {
                btn_adInstall.setBackgroundDrawable(actcontext.getApplicationContext().getResources().getDrawable(R.drawable.bg_open_btn));
                break;
            }
            default: {
                btn_adInstall.setBackgroundDrawable(actcontext.getApplicationContext().getResources().getDrawable(R.drawable.bg_detail_btn));
                break;
            }
        }
    }

    // 广告加载回调events
    @Override
    public void onADLoaded(List<NativeResponse> nativeResponses) {
        // Only the first response is used. A null or empty list just logs and returns, so
        // AdCallback hears nothing in that case.
        if (nativeResponses != null && nativeResponses.size() > 0 && nativeResponses.get(0) != null) {
            System.out.println("===onADLoaded===");
            mNativeResponse = nativeResponses.get(0);
            showAd();
        } else {
            System.out.println("NOADReturn");
            return;
        }
    }

    @Override
    public void onClick(NativeResponse nativeResponse) {
    }

    @Override
    public void onAdShow(NativeResponse nativeResponse) {
        System.out.println("onAdShow");
    }

    @Override
    public void onNoAD(AdError error) {
        // The error code and message are joined into one string for onFailed.
        if(adCallback!=null){
            adCallback.onFailed("加载原生广告失败,错误码："+error.getErrorCode() + "," + error.getErrorMsg());
        }

    }

}

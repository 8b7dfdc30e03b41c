package com.vivo.mobilead.banner;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.BaseAd;

/**
 * Stand-in for the vivo ad SDK's banner ad: its view is filled with a plain coloured view.
 */
public class VivoBannerAd extends BaseAd {
    private final IAdListener listener;
    private final FrameLayout adView;

    public VivoBannerAd(Activity activity, AdParams params, IAdListener listener) {
        super(activity, params);
        this.listener = listener;
        this.adView = new FrameLayout(activity);
        loadAd();
    }

    public View getAdView() {
        return adView;
    }

    public void destroy() {
        adView.removeAllViews();
    }

    @Override
    protected void onFilled() {
        View banner = new View(activity);
        banner.setBackgroundColor(0xffad1457);
        adView.addView(banner);
        listener.onAdReady();
        listener.onAdShow();
    }

    @Override
    protected void onFailed(int code, String msg) {
        listener.onAdFailed(new VivoAdError(code, msg));
    }
}

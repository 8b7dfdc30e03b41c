package com.vivo.mobilead.interstitial;

import android.app.Activity;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.BaseAd;

/**
 * Stand-in for the vivo ad SDK's interstitial ad: ready once loaded, shown when asked.
 */
public class VivoInterstitialAd extends BaseAd {
    private final IAdListener listener;

    public VivoInterstitialAd(Activity activity, AdParams params, IAdListener listener) {
        super(activity, params);
        this.listener = listener;
    }

    public void load() {
        loadAd();
    }

    /**
     * Only fires onAdShow in this stub; the SDK displays the interstitial itself.
     */
    public void showAd() {
        listener.onAdShow();
    }

    @Override
    protected void onFilled() {
        listener.onAdReady();
    }

    @Override
    protected void onFailed(int code, String msg) {
        listener.onAdFailed(new VivoAdError(code, msg));
    }
}

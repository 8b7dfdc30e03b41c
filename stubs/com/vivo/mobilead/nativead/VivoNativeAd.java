package com.vivo.mobilead.nativead;

import android.app.Activity;

import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.BaseAd;

import java.util.Collections;

/**
 * Stand-in for the vivo ad SDK's self-rendered native ad: it loads one plain web-page ad
 * whose image is the app's plain placeholder.
 */
public class VivoNativeAd extends BaseAd {
    private final NativeAdListener listener;

    public VivoNativeAd(Activity activity, AdParams params, NativeAdListener listener) {
        super(activity, params);
        this.listener = listener;
    }

    @Override
    protected void onFilled() {
        listener.onADLoaded(Collections.singletonList(new NativeResponse(
                "vivo ad", "ad for " + params.getPositionId(),
                "android.resource://" + activity.getPackageName() + "/drawable/vivo_ad_image", 1, 0)));
    }

    @Override
    protected void onFailed(int code, String msg) {
        listener.onNoAD(new AdError(code, msg));
    }
}

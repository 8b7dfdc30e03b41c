package com.vivo.mobilead.video;

import android.app.Activity;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.BaseAd;

/**
 * Stand-in for the vivo ad SDK's rewarded video ad: once shown, the video plays through and closes.
 */
public class VivoVideoAd extends BaseAd {
    private final VideoAdListener listener;

    public VivoVideoAd(Activity activity, AdParams params, VideoAdListener listener) {
        super(activity, params);
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        listener.onVideoStart();
        listener.onVideoCompletion();
        listener.onVideoCloseAfterComplete();
    }

    @Override
    protected void onFilled() {
        listener.onAdLoad();
    }

    @Override
    protected void onFailed(int code, String msg) {
        listener.onAdFailed(msg);
    }
}

package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * Stand-in for the vivo ad service behind every ad: no network and no real ad. A request is
 * answered on the main thread: an empty position id fails, any other is filled with a plain ad.
 */
public abstract class BaseAd {
    public static final int ERROR_NO_POSITION_ID = 402;

    protected final Activity activity;
    protected final AdParams params;

    protected BaseAd(Activity activity, AdParams params) {
        this.activity = activity;
        this.params = params;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(params.getPositionId())) {
                    onFailed(ERROR_NO_POSITION_ID, "position id is empty");
                } else {
                    onFilled();
                }
            }
        });
    }

    protected abstract void onFilled();

    protected abstract void onFailed(int code, String msg);
}

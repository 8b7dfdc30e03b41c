package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.BaseAd;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for the vivo ad SDK's float icon ad: a plain coloured square at the given place on the screen.
 */
public class UnifiedVivoFloatIconAd extends BaseAd {
    private static final int ICON_SIZE = 48;

    private final UnifiedVivoFloatIconAdListener listener;
    private View iconView;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        super(activity, params);
        this.listener = listener;
    }

    public void showAd(Activity activity, int x, int y) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ICON_SIZE, ICON_SIZE);
        layoutParams.leftMargin = x;
        layoutParams.topMargin = y;
        iconView = new View(activity);
        iconView.setBackgroundColor(0xfff9a825);
        activity.addContentView(iconView, layoutParams);
        listener.onAdShow();
    }

    public void destroy() {
        if (iconView != null && iconView.getParent() != null) {
            ((ViewGroup) iconView.getParent()).removeView(iconView);
            listener.onAdClose();
        }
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

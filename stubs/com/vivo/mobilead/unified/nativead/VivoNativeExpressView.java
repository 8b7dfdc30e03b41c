package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * Stand-in for the vivo ad SDK's view of a native express ad: a plain coloured area, shown once it is on the screen.
 */
public class VivoNativeExpressView extends FrameLayout {
    private static final int AD_WIDTH = 240;
    private static final int AD_HEIGHT = 120;

    private final UnifiedVivoNativeExpressAdListener listener;

    VivoNativeExpressView(Context context, UnifiedVivoNativeExpressAdListener listener) {
        super(context);
        this.listener = listener;
        setMinimumWidth(AD_WIDTH);
        setMinimumHeight(AD_HEIGHT);
        setBackgroundColor(0xff00838f);
    }

    public void setMediaListener(MediaListener mediaListener) {
    }

    public void destroy() {
        removeAllViews();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        listener.onAdShow(this);
    }
}

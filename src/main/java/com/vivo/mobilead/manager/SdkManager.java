/*
 * Process-wide holder, behind a lazily created singleton, of the application context and an
 * integer identifier status; VivoAdManager.init sets the context and FPSetting reads it.
 */
package com.vivo.mobilead.manager;

import android.content.Context;

/**
 * 广告SDK的运行状态：上下文与标识符状态
 */
public class SdkManager {

    private static class InstanceHolder {
        private static final SdkManager INSTANCE = new SdkManager();
    }

    public static SdkManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private Context context;
    private volatile int identifierStatus;

    public Context getContext() {
        return context;
    }

    void setContext(Context context) {
        // Only the application context is kept, so this static holder does not keep an activity
        // alive.
        this.context = context.getApplicationContext();
    }

    public int getIdentifierStatus() {
        return identifierStatus;
    }

    public void setIdentifierStatus(int identifierStatus) {
        this.identifierStatus = identifierStatus;
    }
}

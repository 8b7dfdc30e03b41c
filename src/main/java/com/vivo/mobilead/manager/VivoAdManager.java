/*
 * Entry point of the ad side: init logs the app id and stores the application's context in
 * SdkManager, which FPSetting's reads and writes depend on.
 */
package com.vivo.mobilead.manager;

import android.app.Application;
import android.util.Log;

/**
 * 广告SDK入口
 */
public class VivoAdManager {

    private static class InstanceHolder {
        private static final VivoAdManager INSTANCE = new VivoAdManager();
    }

    public static VivoAdManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void init(Application application, String appId) {
        Log.i("VivoAdManager", "init appId:" + appId);
        SdkManager.getInstance().setContext(application);
    }
}

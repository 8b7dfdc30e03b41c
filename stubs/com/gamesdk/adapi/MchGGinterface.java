package com.gamesdk.adapi;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

/**
 * Stand-in for the game framework's ad interface: the game (the host) loads the ad plug-in
 * and calls it through these methods.
 */
public interface MchGGinterface {
    void appInit(Application application);

    void activityInit(Activity activity);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onRestart();

    void onNewIntentInvoked(Intent intent);

    void onDestroy();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void showInsertAdWithCallback(AdCallback callback);

    void showBannerAd(AdCallback callback);

    void showVideoAd(AdCallback callback);

    void nativeCpingObg(int x, int y, int size, AdCallback callback);

    void hideNativeCpingObg();

    void hideHengfObg();

    void fsSpingObj(AdCallback callback);

    void preloadSping();

    boolean isSpingReady();
}

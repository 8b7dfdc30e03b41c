/*
 * Runnable that, when run, hands itself to a new SubAccountController and calls openLogin. It
 * carries a WebConnector and an Activity fixed at construction.
 */
package com.vivo.unionsdk.facade;

import android.app.Activity;

/**
 * 引导进入子账号登录页
 */
class ActivityGuideTask implements Runnable {

    final WebConnector connector;
    final Activity activity;

    ActivityGuideTask(WebConnector connector, Activity activity) {
        this.connector = connector;
        this.activity = activity;
    }

    @Override
    public void run() {
        new SubAccountController(this).openLogin();
    }
}

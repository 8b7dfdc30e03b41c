/*
 * Opens the sub-account login page in the controller owner's activity through AccountManager, then
 * reports a statistics event for that same activity.
 */
package com.vivo.unionsdk.facade;

import com.vivo.unionsdk.manager.AccountManager;
import com.vivo.unionsdk.report.StatisticsReporter;

/**
 * 打开子账号登录页
 */
class SubAccountLoginTask implements Runnable {

    final SubAccountController controller;

    SubAccountLoginTask(SubAccountController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        AccountManager.getInstance().openUrl(
                this.controller.owner.activity,
                "https://joint.example/game-subaccount-login",
                0);
        StatisticsReporter.report(this.controller.owner.activity, "196", "1");
    }
}

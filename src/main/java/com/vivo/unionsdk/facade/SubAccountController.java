/*
 * Opens the sub-account login by running a SubAccountLoginTask on the UI thread of the owner's
 * activity.
 */
package com.vivo.unionsdk.facade;

/**
 * 子账号：在界面线程打开子账号登录页
 */
class SubAccountController {

    final ActivityGuideTask owner;

    SubAccountController(ActivityGuideTask owner) {
        this.owner = owner;
    }

    void openLogin() {
        owner.activity.runOnUiThread(new SubAccountLoginTask(this));
    }
}

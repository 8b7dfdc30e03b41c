/*
 * Callback with a real-name check result; RealNameAuthSuccessCallback calls one method for each
 * outcome.
 */
package com.vivo.unionsdk.open;

/**
 * 实名信息回调
 */
public interface VivoRealNameInfoCallback {

    void onGetRealNameInfoSucceed(boolean isRealName);

    void onGetRealNameInfoFailed();
}

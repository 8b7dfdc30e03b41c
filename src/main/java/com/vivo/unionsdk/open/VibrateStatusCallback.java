/*
 * Callback that receives an integer vibrate status and is passed to listenVibrate.
 */
package com.vivo.unionsdk.open;

/**
 * 震动状态回调
 */
public interface VibrateStatusCallback {

    void onReceivedVibrateStatus(int status);
}

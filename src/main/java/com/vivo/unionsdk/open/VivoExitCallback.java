/*
 * Callback that tells the game whether the exit was cancelled or confirmed.
 */
package com.vivo.unionsdk.open;

/**
 * 退出游戏回调
 */
public interface VivoExitCallback {

    void onExitCancel();

    void onExitConfirm();
}

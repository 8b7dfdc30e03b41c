/*
 * Dialog click listener that reports any click to the game's VivoExitCallback as onExitCancel. The
 * dialog and button index are not consulted, so the button it is attached to decides what the
 * click means.
 */
package com.vivo.unionsdk.facade;

import android.content.DialogInterface;

import com.vivo.unionsdk.open.VivoExitCallback;

/**
 * 退出对话框：取消
 */
class CancelExitListener implements DialogInterface.OnClickListener {

    final WebConnector connector;
    final VivoExitCallback callback;

    CancelExitListener(WebConnector connector, VivoExitCallback callback) {
        this.connector = connector;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.onExitCancel();
    }
}

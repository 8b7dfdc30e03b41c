package com.gamesdk.adapi;

/**
 * Stand-in for the game framework's ad callback: what the host is told about an ad.
 */
public interface AdCallback {
    void onGgShow();

    void onFailed(String msg);

    void onCompleteAward();

    void onClose(boolean isVideoFinish);

    void onClick();
}

/*
 * Community result callback with a success flag, a URL and a message, passed to openCommunity.
 */
package com.vivo.unionsdk.open;

/**
 * 社区回调
 */
public interface VivoCommunityCallback {

    void onCommunityResult(boolean success, String url, String msg);
}

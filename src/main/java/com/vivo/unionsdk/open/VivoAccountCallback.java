/*
 * Login callback: success brings user name, open id and auth token, and cancel carries nothing.
 */
package com.vivo.unionsdk.open;

/**
 * 登录回调
 */
public interface VivoAccountCallback {

    void onVivoAccountLogin(String userName, String openId, String authToken);

    void onVivoAccountLoginCancel();
}

/*
 * Immutable pair of an account's openId and token, fixed in the constructor; AccountCache stores
 * these by key.
 */
package com.vivo.sdkplugin.account;

/**
 * 账号信息
 */
public class AccountInfo {

    private final String openId;
    private final String token;

    public AccountInfo(String openId, String token) {
        this.openId = openId;
        this.token = token;
    }

    public String getOpenId() {
        return openId;
    }

    public String getToken() {
        return token;
    }
}

package com.vivo.sdkplugin.account;

/**
 * Stand-in for the vivo phone's account service: no vivo account is signed in on this device.
 */
public class AccountInfoProvider {
    private static final AccountInfoProvider INSTANCE = new AccountInfoProvider();

    public static AccountInfoProvider getInstance() {
        return INSTANCE;
    }

    public AccountInfo getAccountInfo(String appId) {
        return null;
    }
}

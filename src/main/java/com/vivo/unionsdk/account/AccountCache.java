/*
 * Process-wide in-memory map from key to AccountInfo; ConcurrentHashMap allows calls from any
 * thread, and a null key or value throws NullPointerException.
 */
package com.vivo.unionsdk.account;

import com.vivo.sdkplugin.account.AccountInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 登录账号的内存缓存
 */
public class AccountCache {

    private static final Map<String, AccountInfo> ACCOUNTS = new ConcurrentHashMap<>();

    public static AccountInfo get(String key) {
        return ACCOUNTS.get(key);
    }

    public static void put(String key, AccountInfo info) {
        ACCOUNTS.put(key, info);
    }
}

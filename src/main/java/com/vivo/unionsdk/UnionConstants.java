/*
 * Shared constants: the config endpoint and the key for the cached account.
 */
package com.vivo.unionsdk;

/**
 * 联运SDK常量
 */
public class UnionConstants {

    public static final String CONFIG_URL = "https://joint.example/config/sdkConfig";

    public static final String ACCOUNT_KEY = "union_account";
}

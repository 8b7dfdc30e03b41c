/*
 * Handler told whether the secretary is enabled, with an integer reason, registered through
 * registerSecretary.
 */
package com.vivo.unionsdk.open;

/**
 * 小秘书回调
 */
public interface SecretaryHandler {

    void onSecretaryEnable(boolean enable, int reason);
}

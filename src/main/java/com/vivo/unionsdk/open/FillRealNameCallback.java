/*
 * Callback that receives the real-name status as an integer, passed to fillRealName.
 */
package com.vivo.unionsdk.open;

/**
 * 补充实名回调
 */
public interface FillRealNameCallback {

    void onRealNameStatus(int status);
}

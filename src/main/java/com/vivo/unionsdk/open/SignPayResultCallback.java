package com.vivo.unionsdk.open;

/**
 * 签约支付回调
 */
public interface SignPayResultCallback {
}

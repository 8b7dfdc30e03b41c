/*
 * Payment result callback with an integer code and an order info string, used by pay, payWithhold,
 * payForResult and recharge.
 */
package com.vivo.unionsdk.open;

/**
 * 支付回调
 */
public interface VivoPayCallback {

    void onVivoPayResult(int code, String orderInfo);
}

package com.vivo.unionsdk.open;

/**
 * 签约支付信息
 */
public class SignPayInfo {
}

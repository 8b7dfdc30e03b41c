package com.vivo.unionsdk.open;

/**
 * 支付信息
 */
public class VivoPayInfo {
}

package com.vivo.unionsdk.open;

/**
 * 充值信息
 */
public class VivoRechargeInfo {
}

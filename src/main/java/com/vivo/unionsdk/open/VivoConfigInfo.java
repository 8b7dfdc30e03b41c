package com.vivo.unionsdk.open;

/**
 * 初始化配置
 */
public class VivoConfigInfo {
}

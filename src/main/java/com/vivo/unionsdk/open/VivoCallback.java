package com.vivo.unionsdk.open;

/**
 * 通用回调
 */
public interface VivoCallback {
}

/*
 * Holds SDK constants. JumpType has a single value, WELFARE, which is the argument jumpTo takes.
 */
package com.vivo.unionsdk.open;

/**
 * 联运SDK常量
 */
public class VivoConstants {

    /**
     * 跳转类型
     */
    public enum JumpType {
        WELFARE
    }
}

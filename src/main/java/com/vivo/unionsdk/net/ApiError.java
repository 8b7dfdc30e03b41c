/*
 * Checked exception with a message and a cause, delivered to onRequestFailed.
 */
package com.vivo.unionsdk.net;

/**
 * 请求失败：服务端不可达、应答码不是 200 或应答无法解析
 */
public class ApiError extends Exception {

    public ApiError(String message, Throwable cause) {
        super(message, cause);
    }
}

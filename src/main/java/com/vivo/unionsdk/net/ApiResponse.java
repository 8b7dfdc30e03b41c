/*
 * Mutable holder of a response code and untyped data; code is 0 and data is null until set, so
 * readers must check the data's type.
 */
package com.vivo.unionsdk.net;

/**
 * 服务端应答
 */
public class ApiResponse {

    private int code;
    private Object data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}

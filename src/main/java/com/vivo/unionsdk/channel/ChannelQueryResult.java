/*
 * Holds one parsed channel query reply: a numeric code, a message and a single boolean data flag.
 */
package com.vivo.unionsdk.channel;

import com.vivo.unionsdk.net.ApiResponse;

public class ChannelQueryResult extends ApiResponse {

    private int code;
    private String message;
    private boolean data;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }

    /**
     * Success means exactly code 200; any other code, including the 0 a fresh object starts with,
     * counts as failure.
     */
    public boolean isSuccess() {
        return code == 200;
    }
}

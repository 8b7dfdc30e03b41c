/*
 * Adapts an ApiResponseCallback to a VivoRealNameInfoCallback: a request failure, or any code
 * other than 200, calls onGetRealNameInfoFailed, and a 200 reports whether the response data is
 * Boolean.TRUE.
 */
package com.vivo.unionsdk.facade;

import com.vivo.unionsdk.net.ApiError;
import com.vivo.unionsdk.net.ApiResponse;
import com.vivo.unionsdk.net.ApiResponseCallback;
import com.vivo.unionsdk.open.VivoRealNameInfoCallback;
import com.vivo.unionsdk.utils.Logger;

/**
 * 实名查询结果交给游戏的回调
 */
class RealNameAuthSuccessCallback implements ApiResponseCallback {

    final WebConnector connector;
    final VivoRealNameInfoCallback callback;

    RealNameAuthSuccessCallback(WebConnector connector, VivoRealNameInfoCallback callback) {
        this.connector = connector;
        this.callback = callback;
    }

    @Override
    public void onRequestFailed(ApiError exp) {
        Logger.debug("WebConnector", "checkRealNameAuth error :" + exp.toString());
        callback.onGetRealNameInfoFailed();
    }

    @Override
    public void onRequestSucceeded(ApiResponse response) {
        if (response.getCode() == 200) {
            // Only a Boolean TRUE counts as real-name; null, false, the string "true" or any other
            // object reports false.
            callback.onGetRealNameInfoSucceed(Boolean.TRUE.equals(response.getData()));
        } else {
            callback.onGetRealNameInfoFailed();
        }
    }
}

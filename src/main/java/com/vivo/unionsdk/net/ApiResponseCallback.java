/*
 * Receives a request's outcome: a failure with an ApiError, or a success with the response.
 */
package com.vivo.unionsdk.net;

/**
 * 请求结果回调，在主线程调用
 */
public interface ApiResponseCallback {

    void onRequestFailed(ApiError exp);

    void onRequestSucceeded(ApiResponse response);
}

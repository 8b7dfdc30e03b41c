/*
 * Parser for the real-name query answer. It builds a fresh ApiResponse and copies two fields into
 * it: the JSON "code" as an int and "data" as a boolean. Other keys in the object are ignored.
 */
package com.vivo.unionsdk.facade;

import com.vivo.unionsdk.net.ApiResponse;
import com.vivo.unionsdk.net.ApiResponseParser;
import com.vivo.unionsdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * 解析实名查询应答：data 为是否已实名
 */
class RealNameAuthErrorCallback extends ApiResponseParser {

    final WebConnector connector;

    RealNameAuthErrorCallback(WebConnector connector) {
        this.connector = connector;
    }

    @Override
    protected ApiResponse parseResponse(JSONObject object) {
        ApiResponse response = new ApiResponse();
        response.setCode(JsonUtils.getInt(object, "code"));
        response.setData(JsonUtils.getBoolean(object, "data"));
        return response;
    }
}

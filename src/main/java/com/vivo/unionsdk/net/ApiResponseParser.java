/*
 * Base parser: parse turns the body string into a JSONObject and passes it to parseResponse;
 * invalid JSON throws JSONException before any subclass code runs.
 */
package com.vivo.unionsdk.net;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 把服务端应答的 JSON 解析为 {@link ApiResponse}
 */
public abstract class ApiResponseParser {

    ApiResponse parse(String body) throws JSONException {
        return parseResponse(new JSONObject(body));
    }

    protected abstract ApiResponse parseResponse(JSONObject object) throws JSONException;
}

/*
 * Turns a config response into an ApiResponse whose code is the "code" field and whose data, when
 * "data" is an object, is a Map from each key to its value as a string.
 */
package com.vivo.unionsdk.config;

import android.content.Context;

import com.vivo.unionsdk.net.ApiResponse;
import com.vivo.unionsdk.net.ApiResponseParser;
import com.vivo.unionsdk.utils.JsonUtils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 解析配置应答：data 中的每一项是一个开关
 */
class ConfigResponseParser extends ApiResponseParser {

    ConfigResponseParser(Context context) {
    }

    @Override
    protected ApiResponse parseResponse(JSONObject object) {
        ApiResponse response = new ApiResponse();
        response.setCode(JsonUtils.getInt(object, "code"));
        JSONObject data = object.optJSONObject("data");
        if (data != null) {
            Map<String, String> configs = new HashMap<>();
            Iterator<String> names = data.keys();
            while (names.hasNext()) {
                String name = names.next();
                configs.put(name, JsonUtils.getString(data, name));
            }
            response.setData(configs);
        }
        return response;
    }
}

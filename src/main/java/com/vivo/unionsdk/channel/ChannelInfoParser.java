/*
 * Maps a JSON reply onto a ChannelQueryResult by copying its code, message and boolean data
 * fields; how absent keys read is left to JsonUtils.
 */
package com.vivo.unionsdk.channel;

import com.vivo.unionsdk.net.ApiResponse;
import com.vivo.unionsdk.net.ApiResponseParser;
import com.vivo.unionsdk.utils.JsonUtils;

import org.json.JSONObject;

final class ChannelInfoParser extends ApiResponseParser {

    @Override
    protected ApiResponse parseResponse(JSONObject object) {
        ChannelQueryResult result = new ChannelQueryResult();
        result.setCode(JsonUtils.getInt(object, "code"));
        result.setMessage(JsonUtils.getString(object, "message"));
        result.setData(JsonUtils.getBoolean(object, "data"));
        return result;
    }
}

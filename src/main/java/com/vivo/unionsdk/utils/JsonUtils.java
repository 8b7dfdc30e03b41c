/*
 * Thin wrappers over JSONObject's opt getters, which never throw for a missing name; optInt also
 * converts numeric strings, so "12" gives 12.
 */
package com.vivo.unionsdk.utils;

import org.json.JSONObject;

/**
 * JSON 取值，缺省时返回 0、"" 或 false
 */
public class JsonUtils {

    public static int getInt(JSONObject object, String name) {
        return object.optInt(name);
    }

    public static String getString(JSONObject object, String name) {
        return object.optString(name);
    }

    public static boolean getBoolean(JSONObject object, String name) {
        return object.optBoolean(name);
    }
}

/*
 * Saves server switch values in the "union_config" preferences and reads them back by name, with a
 * default supplied by the caller.
 */
package com.vivo.unionsdk.config;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * 本地保存服务端下发的开关
 */
class ConfigStore {

    private final SharedPreferences preferences;

    ConfigStore(Context context) {
        preferences = context.getSharedPreferences("union_config", Context.MODE_PRIVATE);
    }

    void save(Map<String, String> configs) {
        // One editor serves the whole map, so the entries are applied together; keys not in the
        // map keep their old values.
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, String> entry : configs.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }

    String getString(String name, String defValue) {
        return preferences.getString(name, defValue);
    }
}

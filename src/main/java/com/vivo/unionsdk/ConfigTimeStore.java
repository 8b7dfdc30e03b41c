/*
 * Keeps one long, the last config update time, in the "union_config_time" preferences behind a
 * lazily created singleton.
 */
package com.vivo.unionsdk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 保存配置的上次更新时间
 */
public class ConfigTimeStore {

    private static ConfigTimeStore instance;

    private final SharedPreferences preferences;

    private ConfigTimeStore(Context context) {
        preferences = context.getSharedPreferences("union_config_time", Context.MODE_PRIVATE);
    }

    public static synchronized ConfigTimeStore getInstance(Context context) {
        // Synchronized so that two threads cannot create two instances; only the first caller's
        // context is used, and later ones are ignored.
        if (instance == null) {
            instance = new ConfigTimeStore(context.getApplicationContext());
        }
        return instance;
    }

    public long getLastUpdateTime() {
        // Returns 0 until a time has been saved.
        return preferences.getLong("lastUpdateTime", 0);
    }

    public void setLastUpdateTime(long time) {
        preferences.edit().putLong("lastUpdateTime", time).apply();
    }
}

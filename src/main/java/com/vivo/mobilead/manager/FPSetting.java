/*
 * Persists the OAID and VAID strings in the "vivo_mobilead_setting" preferences, reached through
 * SdkManager's context. VivoAdManager.init must run first, or preferences() calls
 * getSharedPreferences on a null context and throws NullPointerException.
 */
package com.vivo.mobilead.manager;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 广告SDK的本地设置：保存 oaid 与 vaid
 */
public class FPSetting {

    private static final String KEY_OAID = "oaid";
    private static final String KEY_VAID = "vaid";

    private static class InstanceHolder {
        private static final FPSetting INSTANCE = new FPSetting();
    }

    public static FPSetting getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private SharedPreferences preferences() {
        return SdkManager.getInstance().getContext().getSharedPreferences("vivo_mobilead_setting", Context.MODE_PRIVATE);
    }

    public String getOaid() {
        // An unsaved value, or one saved as null, reads back as an empty string.
        return preferences().getString(KEY_OAID, "");
    }

    public void setOaid(String oaid) {
        // apply() writes to disk in the background, but later reads see the new value at once.
        preferences().edit().putString(KEY_OAID, oaid).apply();
    }

    public String getVaid() {
        return preferences().getString(KEY_VAID, "");
    }

    public void setVaid(String vaid) {
        preferences().edit().putString(KEY_VAID, vaid).apply();
    }
}

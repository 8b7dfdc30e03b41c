package com.gamesdk.util;

import android.content.Context;

/**
 * Stand-in for the game framework's settings helper: reads a value from the game's preferences.
 */
public class SPUtil {
    public static String getValue(Context context, String key, String defValue) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getString(key, defValue);
    }
}

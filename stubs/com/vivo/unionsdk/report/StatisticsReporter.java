package com.vivo.unionsdk.report;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;
import java.util.Map;

/**
 * Stand-in for the vivo game SDK's statistics service: each report is logged, none is sent.
 */
public class StatisticsReporter {
    private static final String TAG = "StatisticsReporter";

    public static void report(Map<String, String> info, Context context, int type, String pkgName, String extra) {
        Log.i(TAG, "report " + type + " " + pkgName + " " + info);
    }

    public static void report(Context context, String key, String... values) {
        Log.i(TAG, "report " + key + " " + Arrays.toString(values));
    }
}

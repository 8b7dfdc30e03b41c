/*
 * Fills a request map with the app's package name and, when the package manager finds the package,
 * its version code and name; a failed lookup is logged and leaves only pkgName.
 */
package com.vivo.unionsdk.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Map;

/**
 * 请求公共参数：游戏包名与版本
 */
public class RequestParamUtils {

    public static void addCommonParams(Context context, Map<String, String> params) {
        params.put("pkgName", context.getPackageName());
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            params.put("versionCode", String.valueOf(info.versionCode));
            // String.valueOf turns a null versionName into the string "null" instead of skipping
            // the entry.
            params.put("versionName", String.valueOf(info.versionName));
        } catch (PackageManager.NameNotFoundException e) {
            Logger.warn("RequestParamUtils", "package not found: " + e.getMessage());
        }
    }
}

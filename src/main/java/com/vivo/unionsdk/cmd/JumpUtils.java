/*
 * Opens a link in whatever activity handles it, after appending each params entry as a query
 * parameter; if no handler exists, the failure is logged rather than thrown.
 */
package com.vivo.unionsdk.cmd;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.vivo.unionsdk.utils.Logger;

import java.util.Map;

/**
 * 跳转游戏中心
 */
public class JumpUtils {

    public static void jumpToGameCenter(Context context, String link, String fromPkg, Map<String, String> params) {
        Uri.Builder builder = Uri.parse(link).buildUpon();
        // appendQueryParameter adds to the link's query and replaces nothing, so a name already in
        // the link appears twice.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, builder.build());
        // Needed because the context may not be an activity; starting an activity from another
        // context without this flag throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.warn("JumpUtils", "no game center for " + fromPkg + ": " + e.getMessage());
        }
    }
}

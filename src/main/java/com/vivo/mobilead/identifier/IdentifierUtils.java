/*
 * Reads device identifiers (OAID, VAID and a status string) from a system ContentProvider.
 * isSupported checks that the provider's authority resolves. Each getter queries its own path
 * under ID_URI and returns the "value" column of the first row, or null when there is no cursor or
 * no row.
 */
package com.vivo.mobilead.identifier;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * 读取设备标识符服务（ContentProvider）提供的 oaid、vaid 与标识符状态
 */
public class IdentifierUtils {

    public static final String AUTHORITY = "com.vivo.vms.IdProvider";
    private static final Uri ID_URI = Uri.parse("content://" + AUTHORITY + "/IdentifierId");

    /**
     * Acquiring and then releasing a client only probes for the provider; no data is read.
     */
    public static boolean isSupported(Context context) {
        ContentProviderClient client = context.getContentResolver().acquireContentProviderClient(AUTHORITY);
        if (client == null) {
            return false;
        }
        client.release();
        return true;
    }

    public static String getOaid(Context context) {
        return query(context, "OAID");
    }

    public static String getVaid(Context context) {
        return query(context, "VAID");
    }

    public static String getIdentifierStatus(Context context) {
        return query(context, "STATUS");
    }

    private static String query(Context context, String name) {
        Cursor cursor = context.getContentResolver().query(Uri.withAppendedPath(ID_URI, name), null, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            // An empty cursor gives null, and a missing "value" column throws
            // IllegalArgumentException; the finally closes the cursor in both cases.
            return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow("value")) : null;
        } finally {
            cursor.close();
        }
    }
}

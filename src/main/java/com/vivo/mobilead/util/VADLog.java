/*
 * Forwards an error message and throwable to android.util.Log.e unchanged.
 */
package com.vivo.mobilead.util;

import android.util.Log;

public class VADLog {
    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}

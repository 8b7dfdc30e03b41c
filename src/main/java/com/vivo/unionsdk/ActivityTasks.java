/*
 * Queues tasks on the main thread's looper, so they run later, even when posted from the main
 * thread.
 */
package com.vivo.unionsdk;

import android.os.Handler;
import android.os.Looper;

/**
 * 在主线程执行界面任务
 */
public class ActivityTasks {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static void execute(Runnable task) {
        MAIN_HANDLER.post(task);
    }
}

/*
 * Runs background tasks on one shared cached pool, which creates threads as needed and reuses idle
 * ones.
 */
package com.vivo.mobilead.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台任务线程池
 */
public class WorkerThread {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void runOnExecutor(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}

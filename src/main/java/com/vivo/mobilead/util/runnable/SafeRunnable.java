/*
 * Runs the subclass's safelyRun from run and logs any Throwable it throws through VADLog, so it
 * never leaves run.
 */
package com.vivo.mobilead.util.runnable;

import com.vivo.mobilead.util.VADLog;

/**
 * 捕获任务中抛出的异常并记录
 */
public abstract class SafeRunnable implements Runnable {

    @Override
    public final void run() {
        try {
            safelyRun();
        } catch (Throwable t) {
            VADLog.e("SafeRunnable", t.getMessage(), t);
        }
    }

    public abstract void safelyRun();
}

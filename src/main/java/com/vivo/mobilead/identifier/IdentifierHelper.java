/*
 * Caches two device identifiers, oaid and vaid, in a process-wide singleton and fills them on a
 * background task, using values stored in FPSetting or values queried from IdentifierUtils.
 * getOaid2 starts a fill lazily while oaid is empty and returns whatever is cached at that moment,
 * so it may still return empty. refreshIds always re-queries IdentifierUtils, stores any changed
 * values and reports a status to SdkManager. Both fetch paths share the fetching flag, so a call
 * made while either one is running returns without starting another.
 */
package com.vivo.mobilead.identifier;

import android.content.Context;
import android.text.TextUtils;

import com.vivo.mobilead.manager.FPSetting;
import com.vivo.mobilead.manager.SdkManager;
import com.vivo.mobilead.util.VADLog;
import com.vivo.mobilead.util.WorkerThread;
import com.vivo.mobilead.util.runnable.SafeRunnable;

import java.util.concurrent.atomic.AtomicBoolean;

public class IdentifierHelper {

    private String oaid = "";
    private String vaid = "";

    // Set while a background fetch is running so only one runs at a time
    private AtomicBoolean fetching = new AtomicBoolean(false);

    /**
     * The holder class is initialised on the first getInstance call, so the single instance is
     * created lazily and only once under JVM class-initialisation rules.
     */
    private static class SingletonHolder {
        private static final IdentifierHelper instance = new IdentifierHelper();
    }

    public static IdentifierHelper getInstance() {
        return SingletonHolder.instance;
    }

    private void requestIds() {
        final Context context = SdkManager.getInstance().getContext();
        if (context == null) {
            return;
        }
        if (!IdentifierUtils.isSupported(context)) {
            return;
        }

        // Only the caller that switches the flag from false to true goes on, so repeated getOaid2
        // calls while oaid is empty start one task, not many.
        if (!fetching.compareAndSet(false, true)) {
            return;
        }

        WorkerThread.runOnExecutor(new SafeRunnable() {
            @Override
            public void safelyRun() {
                try {
                    // A stored value wins, and IdentifierUtils is asked only when FPSetting holds
                    // nothing; an empty answer changes neither the field nor the store, so a later
                    // call tries again.
                    String oldOaId = FPSetting.getInstance().getOaid();
                    if (TextUtils.isEmpty(oldOaId)) {
                        String newOaId = IdentifierUtils.getOaid(context);
                        if (!TextUtils.isEmpty(newOaId)) {
                            oaid = newOaId;
                            FPSetting.getInstance().setOaid(newOaId);
                        }
                    } else {
                        oaid = oldOaId;
                    }

                    String oldVaId = FPSetting.getInstance().getVaid();
                    if (TextUtils.isEmpty(oldVaId)) {
                        String newVaId = IdentifierUtils.getVaid(context);
                        if (!TextUtils.isEmpty(newVaId)) {
                            vaid = newVaId;
                            FPSetting.getInstance().setVaid(newVaId);
                        }
                    } else {
                        vaid = oldVaId;
                    }

                } catch (Exception e) {
                    VADLog.e("IdentifieridHelper", e.getMessage(), e);
                } finally {
                    // Releasing the flag in finally lets later fetches run even after an
                    // exception; a flag left set would block every later fetch.
                    fetching.compareAndSet(true, false);
                }
            }
        });
    }

    /**
     * Unlike requestIds, this always queries IdentifierUtils and replaces a stored value whenever
     * the new one is non-empty and different.
     */
    public void refreshIds() {
        final Context context = SdkManager.getInstance().getContext();
        if (context == null) {
            return;
        }
        if (!IdentifierUtils.isSupported(context)) {
            return;
        }

        if (!fetching.compareAndSet(false, true)) {
            return;
        }

        WorkerThread.runOnExecutor(new SafeRunnable() {
            @Override
            public void safelyRun() {
                try {
                    // Reading the stored values first makes the equals checks below compare
                    // against what is persisted; an empty new value keeps the stored one.
                    vaid = FPSetting.getInstance().getVaid();
                    oaid = FPSetting.getInstance().getOaid();
                    String newOaId = IdentifierUtils.getOaid(context);
                    if (!TextUtils.isEmpty(newOaId)) {
                        if (!oaid.equals(newOaId)) {
                            oaid = newOaId;
                            FPSetting.getInstance().setOaid(newOaId);
                        }
                    }

                    String newVaId = IdentifierUtils.getVaid(context);
                    if (!TextUtils.isEmpty(newVaId)) {
                        if (!vaid.equals(newVaId)) {
                            vaid = newVaId;
                            FPSetting.getInstance().setVaid(newVaId);
                        }
                    }

                    // The status is computed only after both identifiers have been handled, and
                    // any exception skips this report.
                    SdkManager.getInstance().setIdentifierStatus(checkIdentifierStatus(context));
                } catch (Exception e) {
                    VADLog.e("IdentifieridHelper", e.getMessage(), e);
                } finally {
                    fetching.compareAndSet(true, false);
                }
            }
        });
    }

    // 1 and 0 as reported, 2 for anything else or on failure
    private int checkIdentifierStatus(Context context) {
        int identifierStatus;
        try {
            String status = IdentifierUtils.getIdentifierStatus(context);
            if ("1".equals(status)) {
                identifierStatus = 1;
            } else if ("0".equals(status)) {
                identifierStatus = 0;
            } else {
                identifierStatus = 2;
            }
        } catch (Exception e) {
            identifierStatus = 2;
        }

        return identifierStatus;

    }

    /**
     * Returns the cache without starting a fetch, so vaid fills only as a side effect of getOaid2
     * or refreshIds.
     */
    public String getVaid2() {
        return vaid;
    }

    public String getOaid2() {
        if (TextUtils.isEmpty(oaid)) {
            requestIds();
        }
        return oaid;
    }
}

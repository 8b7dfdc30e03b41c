package com.vivo.unionsdk.pay;

import android.app.Activity;
import android.util.Log;

import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;

/**
 * Stand-in for the vivo billing service: no payment is taken, every payment answers unpaid.
 */
public class PayManager {
    public static final int RESULT_UNPAID = -1;

    private static final PayManager INSTANCE = new PayManager();

    public static PayManager getInstance() {
        return INSTANCE;
    }

    public void pay(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback) {
        callback.onVivoPayResult(RESULT_UNPAID, null);
    }

    public void payForResult(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback, int pkgType) {
        callback.onVivoPayResult(RESULT_UNPAID, null);
    }

    public void setOrderEventEnabled(boolean enabled) {
        Log.i("PayManager", "order events " + enabled);
    }
}

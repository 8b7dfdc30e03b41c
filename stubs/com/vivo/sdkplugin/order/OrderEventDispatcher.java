package com.vivo.sdkplugin.order;

import android.content.Context;
import android.util.Log;

import com.vivo.unionsdk.open.MissOrderEventHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the vivo order service: it has no missed orders, so each query hands the game's
 * handler an empty list; app lists are logged.
 */
public class OrderEventDispatcher {
    private final MissOrderEventHandler eventHandler;

    public OrderEventDispatcher(Context context, MissOrderEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    public void queryOrder(String cpOrderType) {
        eventHandler.process(new ArrayList());
    }

    public void reportAppList(List apps) {
        Log.i("OrderEventDispatcher", "app list " + apps);
    }
}

/*
 * Runs every queued ConfigCallback of a UnionConfigManager on the main thread and then clears the
 * list, so each waiting caller is told once.
 */
package com.vivo.unionsdk.config;

class ConfigCallbackNotifier implements Runnable {

    final UnionConfigManager manager;

    ConfigCallbackNotifier(UnionConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        for (UnionConfigManager.ConfigCallback callback : manager.callbacks) {
            callback.onConfigLoaded();
        }
        manager.callbacks.clear();
    }
}

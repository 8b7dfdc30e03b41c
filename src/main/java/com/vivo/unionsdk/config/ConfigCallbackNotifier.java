package com.vivo.unionsdk.config;

import java.util.List;

class ConfigCallbackNotifier implements Runnable {

    final UnionConfigManager manager;

    ConfigCallbackNotifier(UnionConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        for (UnionConfigManager.ConfigCallback callback : (List<UnionConfigManager.ConfigCallback>) manager.callbacks) {
            callback.onConfigLoaded();
        }
        manager.callbacks.clear();
    }
}

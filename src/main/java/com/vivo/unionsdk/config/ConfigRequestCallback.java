/*
 * Finishes a remote config request for UnionConfigManager. On failure it only wakes the waiting
 * callbacks. On success it first saves the returned map, then wakes the callbacks and stamps the
 * update time. Both paths clear the manager's requesting flag last.
 */
package com.vivo.unionsdk.config;

import com.vivo.unionsdk.ConfigTimeStore;
import com.vivo.unionsdk.net.ApiError;
import com.vivo.unionsdk.net.ApiResponse;
import com.vivo.unionsdk.net.ApiResponseCallback;
import com.vivo.unionsdk.utils.Logger;

import java.util.Map;

class ConfigRequestCallback implements ApiResponseCallback {

    final UnionConfigManager manager;

    ConfigRequestCallback(UnionConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public void onRequestFailed(ApiError exp) {
        Logger.debug("UnionConfigManager", "requestDatas error :" + exp.toString());
        manager.notifyCallbacks();
        manager.requesting = false;
    }

    @Override
    public void onRequestSucceeded(ApiResponse response) {
        Map configMap = (Map) response.getData();
        if (configMap != null) {
            manager.store.save(configMap);
        }
        manager.notifyCallbacks();
        // The time is recorded on success and not on failure, so queryConfig skips the network for
        // the next three hours only after a successful reply.
        ConfigTimeStore.getInstance(manager.context).setLastUpdateTime(System.currentTimeMillis());
        manager.requesting = false;
    }
}

/*
 * Keeps server-driven config switches in a local ConfigStore and refreshes them from the network
 * at most once per three-hour cycle. init must run before any other method, since it creates the
 * store, the callback list and the main-thread handler. queryConfig queues the caller's callback.
 * It then either answers from the store at once, or starts a request whose ConfigRequestCallback
 * saves the results and posts ConfigCallbackNotifier to drain the queue. getConfigValue reads the
 * store after that.
 */
package com.vivo.unionsdk.config;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vivo.unionsdk.ConfigTimeStore;
import com.vivo.unionsdk.UnionConstants;
import com.vivo.unionsdk.net.ApiClient;
import com.vivo.unionsdk.utils.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * 配置管理类
 */
public class UnionConfigManager {

    /**
     * Holder idiom: the singleton is built on the first getInstance call, and class initialisation
     * makes that creation thread-safe.
     */
    private static class InstanceHolder {
        private static final UnionConfigManager INSTANCE = new UnionConfigManager();
    }

    /**
     * 配置信息获取回调接口
     */
    public interface ConfigCallback {
        /**
         * 获取到配置
         */
        void onConfigLoaded();
    }

    public static UnionConfigManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    Context context;
    ConfigStore store;
    List<ConfigCallback> callbacks;
    private Handler mainHandler;

    boolean requesting;

    private UnionConfigManager() {}

    public void init(Context context) {
        // Only the application context is kept, because the singleton outlives any single
        // activity.
        this.context = context.getApplicationContext();
        this.store = new ConfigStore(this.context);
        this.callbacks = new Vector<>();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 在{@link #queryConfig(String, ConfigCallback)}的回调{@link ConfigCallback#onConfigLoaded()}后使用，
     * 读取服务端控制的开关
     *
     * @param configName 开关名字
     * @param defValue   默认值，即读取不到值时返回的默认值
     */
    public String getConfigValue(String configName, String defValue) {
        return store.getString(configName, defValue);
    }

    public void queryConfig(String gamePkg, ConfigCallback callback) {
        Logger.debug("UnionConfigManager", "gamePkg:" + gamePkg);
        if (null != callback) {
            callbacks.add(callback);
        }
        boolean isBlackAPP = false;
        String blackList = this.store.getString("blacklist", "");
        // The blacklist check is a substring test on the stored string, so a package name
        // appearing anywhere inside it counts as blacklisted.
        if (!TextUtils.isEmpty(gamePkg) && (blackList.contains(gamePkg))) {
            isBlackAPP = true;
            Logger.debug("UnionConfigManager", "blackList app");
        }
        long lastRequestTime = ConfigTimeStore.getInstance(context).getLastUpdateTime();
        // 10800000 ms is three hours; with a last update at time T, any query before T plus three
        // hours is answered from the store.
        boolean withinUpdateCycle = lastRequestTime + 10800000L > System.currentTimeMillis();
        if (isBlackAPP || withinUpdateCycle) {
            // 黑名单 跟 已在更新周期内，从本地读取
            notifyCallbacks();
        } else {
            // A zero time means no successful fetch has been recorded, so callbacks wait for the
            // request; otherwise queued callbacks are answered from the stored values without
            // waiting for it.
            if (lastRequestTime != 0) {
                notifyCallbacks();
            }
            requestConfig(callback);
        }
    }

    final void notifyCallbacks() {
        this.mainHandler.post(new ConfigCallbackNotifier(this));
    }

    /**
     * 请求远程配置
     */
    private void requestConfig(ConfigCallback callback) {
        this.requesting = true;
        Map<String, String> params = new HashMap<>();
        params.put("configType", "sdk");
        ApiClient.request(
                UnionConstants.CONFIG_URL,
                params,
                new ConfigRequestCallback(this),
                new ConfigResponseParser(context)
        );
    }
}

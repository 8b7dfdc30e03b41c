/*
 * Hands a channel-info string to every callback queued on a ChannelInfoManager, then empties the
 * queue so each waiting reader is answered once.
 */
package com.vivo.unionsdk.channel;

import com.vivo.unionsdk.utils.Logger;

/**
 * 渠道信息回调
 */
class ChannelInfoCallbackTask implements Runnable {

    final ChannelInfoManager manager;
    final String channelInfo;

    ChannelInfoCallbackTask(ChannelInfoManager manager, String channelInfo) {
        this.manager = manager;
        this.channelInfo = channelInfo;
    }

    @Override
    public void run() {
        // A null argument is passed on as an empty string, but when the manager's status is 1 its
        // cached value replaces the argument entirely.
        String result = channelInfo == null ? "" : channelInfo;
        if (manager.status == 1) {
            result = manager.cachedInfo;
        }
        for (int i = 0; i < manager.callbacks.size(); ++i) {
            manager.callbacks.get(i).onReadResult(result);
        }
        manager.callbacks.clear();
        Logger.info("ChannelInfoManager", "callbackToCp, channelInfo=" + result);
    }
}

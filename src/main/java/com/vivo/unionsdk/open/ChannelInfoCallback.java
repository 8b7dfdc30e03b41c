/*
 * Callback that receives one channel info string, as queued in ChannelInfoManager's callback list.
 */
package com.vivo.unionsdk.open;

/**
 * 渠道信息回调
 */
public interface ChannelInfoCallback {

    void onReadResult(String channelInfo);
}

/*
 * Shared state for reading channel info: a status flag, the cached info string, and a Vector of
 * callbacks waiting for the result.
 */
package com.vivo.unionsdk.channel;

import com.vivo.unionsdk.open.ChannelInfoCallback;

import java.util.List;
import java.util.Vector;

/**
 * 渠道信息：读取状态、缓存的渠道信息与等待结果的回调
 */
public class ChannelInfoManager {

    int status;
    String cachedInfo;
    final List<ChannelInfoCallback> callbacks = new Vector<>();
}

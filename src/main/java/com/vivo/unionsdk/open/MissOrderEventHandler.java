/*
 * Handler given a raw List of missed orders and registered through registerOrderHandler.
 */
package com.vivo.unionsdk.open;

import java.util.List;

/**
 * 掉单处理回调
 */
public interface MissOrderEventHandler {

    void process(List orders);
}

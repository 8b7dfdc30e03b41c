/*
 * Runnable that passes its stored order type to the connector's orderHandler.queryOrder, on
 * whatever thread runs it.
 */
package com.vivo.unionsdk.facade;

/**
 * 查询掉单
 */
class QueryOrderTask implements Runnable {

    final WebConnector connector;
    final String cpOrderType;

    QueryOrderTask(WebConnector connector, String cpOrderType) {
        this.connector = connector;
        this.cpOrderType = cpOrderType;
    }

    @Override
    public void run() {
        connector.orderHandler.queryOrder(cpOrderType);
    }
}

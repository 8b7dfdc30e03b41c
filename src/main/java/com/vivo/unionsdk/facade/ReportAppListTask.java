/*
 * Runnable that passes its stored raw app list to the connector's orderHandler.reportAppList, on
 * whatever thread runs it.
 */
package com.vivo.unionsdk.facade;

import java.util.List;

/**
 * 上报应用列表
 */
class ReportAppListTask implements Runnable {

    final WebConnector connector;
    final List apps;

    ReportAppListTask(WebConnector connector, List apps) {
        this.connector = connector;
        this.apps = apps;
    }

    @Override
    public void run() {
        connector.orderHandler.reportAppList(apps);
    }
}

/*
 * Integer codes for ad kinds: web page, app download, mini program.
 */
package com.melnedor.zgswhf;

public interface VAdType {
    /*网页广告*/
    int AD_WEBSITE = 1;
    /*下载广告*/
    int AD_APP_DOWNLOADER = 2;
    /*小程序*/
    int AD_RPK = 8;
}

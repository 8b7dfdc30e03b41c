package com.vivo.ad.model;

import com.vivo.mobilead.model.VivoAdError;

/**
 * Stand-in for the vivo ad SDK's error of the native ads.
 */
public class AdError extends VivoAdError {
    public AdError(int errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }
}

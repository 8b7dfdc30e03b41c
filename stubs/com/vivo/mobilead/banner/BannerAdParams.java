package com.vivo.mobilead.banner;

import com.vivo.mobilead.unified.base.AdParams;

/**
 * Stand-in for the vivo ad SDK's parameters of a banner ad.
 */
public class BannerAdParams {
    public static class Builder extends AdParams.Builder {
        public Builder(String positionId) {
            super(positionId);
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            return this;
        }
    }
}

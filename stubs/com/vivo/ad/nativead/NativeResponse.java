package com.vivo.ad.nativead;

import android.view.View;

import com.vivo.mobilead.unified.base.view.VivoNativeAdContainer;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the vivo ad SDK's self-rendered native ad: its title, description, image and kind.
 */
public class NativeResponse {
    private final String title;
    private final String desc;
    private final String imgUrl;
    private final int adType;
    private final int appStatus;

    public NativeResponse(String title, String desc, String imgUrl, int adType, int appStatus) {
        this.title = title;
        this.desc = desc;
        this.imgUrl = imgUrl;
        this.adType = adType;
        this.appStatus = appStatus;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public List<String> getImgUrl() {
        return Collections.singletonList(imgUrl);
    }

    public int[] getImgDimensions() {
        return new int[]{640, 320};
    }

    public int getAdType() {
        return adType;
    }

    public int getAPPStatus() {
        return appStatus;
    }

    /**
     * Binds nothing in this stub, whereas the SDK attaches the ad to the given container and
     * views.
     */
    public void registerView(VivoNativeAdContainer container, View adLogo, View clickView) {
    }
}

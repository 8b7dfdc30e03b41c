package com.vivo.ad.nativead;

import com.vivo.ad.model.AdError;

import java.util.List;

/**
 * Stand-in for the vivo ad SDK's listener of a self-rendered native ad.
 */
public interface NativeAdListener {
    void onADLoaded(List<NativeResponse> nativeResponses);

    void onClick(NativeResponse nativeResponse);

    void onAdShow(NativeResponse nativeResponse);

    void onNoAD(AdError error);
}

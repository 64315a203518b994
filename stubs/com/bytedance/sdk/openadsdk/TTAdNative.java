/*
 * Plain stand-in for the ad SDK's TTAdNative: a splash load always fails with "no ad".
 */
package com.bytedance.sdk.openadsdk;

public class TTAdNative {

    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        listener.onSplashLoadFail(new CSJAdError(20001, "no ad: the ad SDK is a stand-in"));
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }
}

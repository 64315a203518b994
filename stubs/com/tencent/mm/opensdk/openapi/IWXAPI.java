/*
 * Plain stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), a billing service that is not rebuilt here:
 * the API object WXAPIFactory.createWXAPI gives.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {

    /**
     * Registers the app id; false when WeChat is not installed.
     */
    boolean registerApp(String appId);

    /**
     * True when the WeChat app (com.tencent.mm) is installed on the device.
     */
    boolean isWXAppInstalled();

    /**
     * Sends a request; false when WeChat is not installed. The answer to a PayReq arrives at the app's
     * {package}.wxapi.WXPayEntryActivity, which hands its intent to handleIntent.
     */
    boolean sendReq(BaseReq req);

    /**
     * Reports the answer carried by an intent that sendReq caused to the handler; false when the intent carries none.
     */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}

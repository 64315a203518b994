/*
 * Plain stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), a billing service that is not rebuilt here:
 * what IWXAPI.handleIntent reports the answer to (the app's wxapi.WXPayEntryActivity).
 */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {

    void onResp(BaseResp resp);
}

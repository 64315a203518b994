/*
 * Plain stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), a billing service that is not rebuilt here:
 * the answer IWXAPI.handleIntent gives the app's event handler. errCode 0 is success, -2 the user cancelled.
 */
package com.tencent.mm.opensdk.modelbase;

public class BaseResp {

    public int errCode;
    public String errStr;
}

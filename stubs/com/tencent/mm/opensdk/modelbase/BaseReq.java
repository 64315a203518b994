/*
 * Plain stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), a billing service that is not rebuilt here:
 * the base of a request sent with IWXAPI.sendReq.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}

/*
 * Plain stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), a billing service that is not rebuilt here:
 * the payment request, filled from the server's prepay fields.
 */
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class PayReq extends BaseReq {

    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}

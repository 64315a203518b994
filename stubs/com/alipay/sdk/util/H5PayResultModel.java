/*
 * Plain stand-in for the Alipay SDK (com.alipay.sdk), a billing service that is not rebuilt here: the result of an
 * H5 payment that PayTask took over.
 */
package com.alipay.sdk.util;

public class H5PayResultModel {

    private String resultCode = "";
    private String returnUrl = "";

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }
}

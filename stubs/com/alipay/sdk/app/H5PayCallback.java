/*
 * Plain stand-in for the Alipay SDK (com.alipay.sdk), a billing service that is not rebuilt here: the callback of
 * PayTask.payInterceptorWithUrl.
 */
package com.alipay.sdk.app;

import com.alipay.sdk.util.H5PayResultModel;

public interface H5PayCallback {

    void onPayResult(H5PayResultModel result);
}

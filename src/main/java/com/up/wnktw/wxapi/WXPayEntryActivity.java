/*
 * Takes the result WeChat returns after a payment. onCreate builds an API object and passes the
 * launching intent to handleIntent, with this activity as the handler. It then finishes at once;
 * onResp forwards the error code and error text to the WXPay singleton.
 */
package com.up.wnktw.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.mb.pay.wxpay.WXPay;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Where WeChat answers a payment: hands the result to WXPay and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        WXPay.get().onResp(resp.errCode, resp.errStr);
    }
}

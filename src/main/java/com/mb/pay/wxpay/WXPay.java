/*
 * One shared instance keeps the callback of the payment in progress. pay stores it and sends
 * WeChat a PayReq built from the order. onResp hands the answer to that callback once and then
 * clears it.
 */
package com.mb.pay.wxpay;

import android.app.Activity;

import com.mb.pay.IPayStrategy;
import com.mb.pay.callback.IPayCallback;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Pays through WeChat's app; WeChat answers in the app's wxapi.WXPayEntryActivity, which hands the result
 * to onResp (0 paid, -2 cancelled).
 */
public class WXPay implements IPayStrategy<WXPayImpl> {
    private static final WXPay INSTANCE = new WXPay();
    /**
     * Holds one payment at a time; a second pay replaces the first payment's callback.
     */
    private IPayCallback callback;

    public static WXPay get() {
        return INSTANCE;
    }

    @Override
    public void pay(Activity activity, WXPayImpl payInfo, IPayCallback payCallback) {
        callback = payCallback;
        IWXAPI api = WXAPIFactory.createWXAPI(activity, payInfo.getAppid());
        if (!api.isWXAppInstalled()) {
            // Without the WeChat app, the payment fails at once with -1, through the same path as
            // a WeChat answer.
            onResp(-1, "未安装微信客户端");
            return;
        }
        api.registerApp(payInfo.getAppid());
        PayReq req = new PayReq();
        req.appId = payInfo.getAppid();
        req.partnerId = payInfo.getPartnerid();
        req.prepayId = payInfo.getPrepayid();
        req.packageValue = payInfo.getPackageValue();
        req.nonceStr = payInfo.getNoncestr();
        req.timeStamp = payInfo.getTimestamp();
        req.sign = payInfo.getSign();
        api.sendReq(req);
    }

    public void onResp(int errCode, String errStr) {
        IPayCallback payCallback = callback;
        // Cleared before use, so a repeated answer reaches no callback.
        callback = null;
        if (payCallback == null) {
            return;
        }
        if (errCode == 0) {
            payCallback.success();
        } else if (errCode == -2) {
            payCallback.cancel();
        } else {
            // Other codes keep WeChat's code; a null message falls back to 支付失败.
            payCallback.failed(errCode, errStr == null ? "支付失败" : errStr);
        }
    }
}

/*
 * Runs Alipay's payV2 on a new thread and posts the outcome to the callback through a Handler on
 * the main looper.
 */
package com.mb.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.mb.pay.IPayStrategy;
import com.mb.pay.callback.IPayCallback;

import java.util.Map;

/**
 * Pays through Alipay's app; the result comes back on the main thread (9000 paid, 6001 cancelled).
 */
public class AliPay implements IPayStrategy<AliPayImpl> {

    @Override
    public void pay(Activity activity, AliPayImpl payInfo, IPayCallback payCallback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // The true flag asks the SDK to show its loading UI while the payment runs.
            Map<String, String> result = new PayTask(activity).payV2(payInfo.getPayForm(), true);
            String status = result.get("resultStatus");
            main.post(() -> {
                // The callback is checked here, on the main thread, once the payment has ended.
                if (payCallback == null) {
                    return;
                }
                if ("9000".equals(status)) {
                    payCallback.success();
                } else if ("6001".equals(status)) {
                    payCallback.cancel();
                } else {
                    // Any other status becomes failed, with the status as a number and the memo
                    // text; a missing status gives -1.
                    payCallback.failed(status == null ? -1 : Integer.parseInt(status), String.valueOf(result.get("memo")));
                }
            });
        }).start();
    }
}

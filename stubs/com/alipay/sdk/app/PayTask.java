/*
 * Plain stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), a billing service that is not rebuilt here.
 * It answers UNPAID: every payment ends with resultStatus "6001" (the user cancelled). Only a test may make the
 * next payment answer paid, by setting nextResultStatus (e.g. to "9000") before it.
 */
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.util.H5PayResultModel;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /**
     * Test hook: the resultStatus of the next payment (payV2 or a taken-over H5 payment), used once.
     * Null, the default, answers "6001" (cancelled).
     */
    public static volatile String nextResultStatus;

    private static final String STATUS_CANCELLED = "6001";
    private static final String STATUS_PAID = "9000";

    public PayTask(Activity activity) {
    }

    /**
     * Pays an app order; the map holds resultStatus, result and memo.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        String status = takeResultStatus();
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", STATUS_PAID.equals(status) ? "" : "用户中途取消");
        return result;
    }

    /**
     * Takes over an Alipay H5 payment page (an alipay/alipays link or an alipay.com page) and answers through the
     * callback on the main thread; any other URL is left to the caller (false).
     */
    public boolean payInterceptorWithUrl(String url, boolean isShowPayLoading, H5PayCallback callback) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        boolean alipay = "alipay".equalsIgnoreCase(scheme) || "alipays".equalsIgnoreCase(scheme)
                || (host != null && (host.equalsIgnoreCase("alipay.com") || host.toLowerCase().endsWith(".alipay.com")));
        if (!alipay) {
            return false;
        }
        String status = takeResultStatus();
        H5PayResultModel model = new H5PayResultModel();
        model.setResultCode(status);
        if (STATUS_PAID.equals(status) && uri.isHierarchical()) {
            String returnUrl = uri.getQueryParameter("return_url");
            model.setReturnUrl(returnUrl != null ? returnUrl : "");
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onPayResult(model));
        return true;
    }

    private static synchronized String takeResultStatus() {
        String status = nextResultStatus != null ? nextResultStatus : STATUS_CANCELLED;
        nextResultStatus = null;
        return status;
    }
}

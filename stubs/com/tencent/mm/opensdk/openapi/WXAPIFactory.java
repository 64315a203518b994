/*
 * Plain stand-in for the WeChat OpenSDK's WXAPIFactory (com.tencent.mm.opensdk.openapi), a billing service that is
 * not rebuilt here. It answers UNPAID: without the WeChat app installed nothing can be sent (sendReq gives false);
 * with it installed, a PayReq is answered at the app's {package}.wxapi.WXPayEntryActivity with errCode -2 (the user
 * cancelled). Only a test may make the next payment answer paid, by setting nextPayErrCode (to 0) before it.
 */
package com.tencent.mm.opensdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;

public class WXAPIFactory {

    /**
     * Test hook: the errCode the next PayReq is answered with, used once. Null, the default, answers -2 (cancelled).
     */
    public static volatile Integer nextPayErrCode;

    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final String EXTRA_ERR_CODE = "com.tencent.mm.opensdk.errCode";
    private static final int ERR_USER_CANCEL = -2;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new Api(context);
    }

    private static synchronized int takePayErrCode() {
        int errCode = nextPayErrCode != null ? nextPayErrCode : ERR_USER_CANCEL;
        nextPayErrCode = null;
        return errCode;
    }

    private static final class Api implements IWXAPI {
        private final Context context;

        Api(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            return isWXAppInstalled();
        }

        @Override
        public boolean isWXAppInstalled() {
            try {
                context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (!(req instanceof PayReq) || !isWXAppInstalled()) {
                return false;
            }
            Intent intent = new Intent();
            intent.setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity");
            intent.putExtra(EXTRA_ERR_CODE, takePayErrCode());
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || !intent.hasExtra(EXTRA_ERR_CODE)) {
                return false;
            }
            BaseResp resp = new BaseResp();
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, ERR_USER_CANCEL);
            handler.onResp(resp);
            return true;
        }
    }
}

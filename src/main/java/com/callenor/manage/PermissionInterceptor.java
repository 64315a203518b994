/*
 * ARouter interceptor that gates navigation on the permissions listed in RoutePermissAnnotation on
 * the destination class. The route continues at once when there is no top activity, no annotation,
 * an empty list, or when every listed permission is already granted. Otherwise it shows
 * NotificationMsgPopup, requests the permissions through PermissionsHelper, and either continues
 * or interrupts the route when the user answers. It dismisses the popup in both cases.
 */
package com.callenor.manage;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.callenor.IPermissionCallBack;
import com.callenor.PermissionsHelper;
import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

/**
 * 功能描述：拦截申请权限
 *
 */
public class PermissionInterceptor implements IInterceptor {
    @Override
    public void init(Context context) {
        Log.d("PermissionInterceptor", "init: ");
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // The popup and the request dialog need an Activity; without one the check is skipped and
        // navigation proceeds.
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            callback.onContinue(postcard);
        } else {
            // The annotation is read from the target class of the route.
            RoutePermissAnnotation annotation = postcard.getDestination().getAnnotation(RoutePermissAnnotation.class);
            if (annotation != null) {
                String[] permissions = annotation.value();
                if (permissions.length > 0) {
                    if (PermissionsHelper.isGranted(activity, permissions)) {
                        callback.onContinue(postcard);
                    } else {
                        BasePopupView pop = new XPopup.Builder(activity)
                                .asCustom(new NotificationMsgPopup(activity)).show();
                        // The answer arrives asynchronously, so process returns first and the
                        // router waits for the later onContinue or onInterrupt call.
                        PermissionsHelper.permission(activity, new IPermissionCallBack() {
                            @Override
                            public void onGranted() {
                                callback.onContinue(postcard);
                                pop.dismiss();
                            }

                            @Override
                            public void onDenied() {
                                // On denial the navigation is interrupted, so the router ends it at
                                // once.
                                pop.dismiss();
                                callback.onInterrupt(null);
                            }
                        }, permissions);
                    }
                } else {
                    callback.onContinue(postcard);
                }
            } else {
                callback.onContinue(postcard);
            }
        }
        // Also runs before an asynchronous permission answer arrives, so it does not mark the
        // routing decision.
        Log.d("PermissionInterceptor", "process: ");
    }
}

/*
 * Positioned popup that inflates popup_notification_msg at full screen width.
 * PermissionInterceptor shows it while a permission request is open and dismisses it once the user
 * answers.
 */
package com.callenor.manage;

import android.content.Context;

import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.PositionPopupView;
import com.up.basemodel.R;

/**
 * 功能描述：通知打开权限提示页面
 *
 */

public class NotificationMsgPopup extends PositionPopupView {
    public NotificationMsgPopup(Context context) {
        super(context);
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_notification_msg;
    }

    @Override
    protected int getPopupWidth() {
        return ScreenUtils.getScreenWidth();
    }
}

/*
 * Adds the user's bearer token and a fixed set of app and device details as headers to every
 * request, reading them from storage and the platform on each call before passing the request on.
 */
package com.evsarix.interceptor;

import android.os.Build;

import com.blankj.utilcode.util.AppUtils;
import com.up.util.ChannelUtils;
import com.up.util.KVUtils;
import com.up.util.TelephoneUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {

        // The token is read again for every request, so a login or logout takes effect on the next
        // call without rebuilding the client.
        String userToken = KVUtils.get().getString("USER_TOKEN");
        // header replaces any Authorization already set on the request, while addHeader appends,
        // so a name the caller already set would then appear twice.
        Request request = chain.request().newBuilder()
                .header("Authorization", "Bearer " + userToken)
                //版本号
                .addHeader("versionCode", String.valueOf(AppUtils.getAppVersionCode()))
                //版本名称
                .addHeader("versionName", AppUtils.getAppVersionName())
                //oaid
                .addHeader("oaid", TelephoneUtil.getOaid())
                //渠道号
                .addHeader("channel", String.valueOf(ChannelUtils.getChannel()))
                //安卓传1
                .addHeader("deviceType", "1")

                //产品号
                .addHeader("productNum", "0036")
                //手机品牌
                .addHeader("phoneBrand", Build.BRAND)
                //手机型号
                .addHeader("phoneModel", Build.MODEL)
                //备用唯一标识
                .addHeader("deviceNo", TelephoneUtil.getUniqueDeviceId())
                //安卓androidid
                .addHeader("androidid", TelephoneUtil.getAndroidId())
                //app包名
                .addHeader("packageName", AppUtils.getAppPackageName())

                .build();
        return chain.proceed(request);
    }
}

package com.evsarix.interceptor;

import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

/**
 * 自定义日志拦截器
 */
public class LogInterceptor implements Interceptor {

    public static String TAG = "LogInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long startTime = System.currentTimeMillis();//请求执行前的时间
        Response response = chain.proceed(chain.request());
        long endTime = System.currentTimeMillis();//请求执行后的时间
        long duration = endTime - startTime;
        MediaType mediaType = response.body().contentType();
        String content = response.body().string();
        logi(TAG, "----------Start----------------");
        logi(TAG, "| " + request.toString());
        if ("POST".equals(request.method())) {
            if (request.body() instanceof FormBody) {
                FormBody body = (FormBody) request.body();
                HashMap<String, String> map = new HashMap<>();
                // Duplicate form field names collapse to the last value in the logged map.
                for (int i = 0; i < body.size(); i++) {
                    map.put(body.name(i), body.value(i));
                }
                logi(TAG, "| FormBody:" + GsonUtils.toJson(map));
            } else {
                logi(TAG, "| RequestBody:" + bodyToString(request));
            }
        }
        logi(TAG, "| Response:" + unicodeToString(content));
        logi(TAG, "----------End:" + duration + "毫秒----------");
        return response.newBuilder()
                .body(ResponseBody.create(content, mediaType))
                .build();
    }

    private void logi(String tag, String msg) {
        Log.i(TAG, msg);
    }

    /**
     * 获取RequestBody内容
     */
    private String bodyToString(final Request request) {
        // Falls back to fixed placeholder text when the request has no body or writing it fails;
        // otherwise the body is written into a buffer and read back as UTF-8.
        try {
            final Request copy = request.newBuilder().build();
            final Buffer buffer = new Buffer();
            if (copy.body() == null) {
                return "get------------";
            }
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }

    public static String unicodeToString(String str) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        int pos = 0;
        while ((pos = str.indexOf("\\u", i)) != -1) {
            sb.append(str.substring(i, pos));
            if (pos + 5 >= str.length()) {
                return sb + str.substring(pos);
            }
            try {
                sb.append((char) Integer.parseInt(str.substring(pos + 2, pos + 6), 16));
                i = pos + 6;
            } catch (NumberFormatException e) {
                // not an escape: the text is kept as it is
                sb.append("\\u");
                i = pos + 2;
            }
        }

        return sb + str.substring(i);
    }

}

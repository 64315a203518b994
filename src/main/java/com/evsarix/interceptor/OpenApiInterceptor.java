/*
 * Signs each request: query parameters, form fields or the top-level scalar fields of a JSON body
 * are gathered into a key-sorted map, which is serialised to JSON, joined with a fixed salt and
 * sent as an MD5 hex digest in an X-Request-Body header. The request body itself is left
 * unchanged, and the signing steps are logged at debug level in one message.
 */
package com.evsarix.interceptor;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.LinkedTreeMap;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

@SuppressWarnings("all")
public class OpenApiInterceptor implements Interceptor {

    private static final String TAG = OpenApiInterceptor.class.getSimpleName();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();
        StringBuilder logBuilder = new StringBuilder();
        logBuilder.append("\n  \n  \n  \n\n======= Start =======\nUrl: ").append(url);
        // A TreeMap keeps keys sorted, so the signed JSON does not depend on parameter order; a
        // later put for the same name overwrites the earlier one, so body values win over query
        // values.
        TreeMap<String, String> map = new TreeMap<>();

        // query参数
        Uri uri = Uri.parse(url);
        Set<String> names = uri.getQueryParameterNames();
        for (String name : names) {
            map.put(name, uri.getQueryParameter(name));
        }

        // body参数
        RequestBody body = request.body();
        if (body instanceof FormBody) {
            logBuilder.append("\nBody: x-www-form-urlencoded");
            logFormBody(logBuilder, (FormBody) body);
            for (int i = 0; i < ((FormBody) body).size(); i++) {
                if (((FormBody) body).value(i) != null) {
                    map.put(((FormBody) body).name(i), ((FormBody) body).value(i));
                }
            }
        } else {
            String json = bodyToStr(body);
            try {
                LinkedTreeMap jsonMap;
                // An empty or missing body signs as no fields rather than failing to parse.
                if (TextUtils.isEmpty(json)) {
                    jsonMap = new LinkedTreeMap();
                } else {
                    logBuilder.append("\nBody: ").append(json);
                    jsonMap = GsonUtils.fromJson(json, LinkedTreeMap.class);
                }
                if (null != jsonMap) {
                    Set<Map.Entry> entries = jsonMap.entrySet();
                    for (Map.Entry entry : entries) {
                        Object value = entry.getValue();
                        // Null values, nested objects and arrays are left out of the signature;
                        // only top-level scalars count.
                        if (null != value && !(value instanceof LinkedTreeMap) && !(value instanceof List)) {
                            // Numbers parsed as Double are turned back into ints when whole and in
                            // int range: 2.0 signs as 2, while 2.5 stays 2.5.
                            if ((value instanceof Double) && ((Double) value) <= Integer.MAX_VALUE
                                    && ((Double) value) >= Integer.MIN_VALUE) {
                                int intValue = ((Double) value).intValue();
                                if (intValue == ((Double) value).doubleValue()) {
                                    value = intValue;
                                    jsonMap.put(entry.getKey(), value);
                                }
                            }
                            map.put((String) entry.getKey(), String.valueOf(value));
                        }
                    }
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        Request.Builder requestBuilder = request.newBuilder();

        String paramsJson = GsonUtils.toJson(map);
        String sign = paramsJson + "YOUR_SIGN_SALT";//定义自己的盐值
        logBuilder.append("\nSign Origin: ").append(paramsJson);
        sign = EncryptUtils.encryptMD5ToString(sign);
        logBuilder.append("\nSign Result: ").append(sign);
        requestBuilder.addHeader("X-Request-Body", sign);

        Request newRequest = requestBuilder.build();
        logBuilder.append("\n=======  End  =======\n  \n  \n");
        Log.d(TAG, "intercept: " + logBuilder);
        return chain.proceed(newRequest);
    }

    /**
     * Log formBody
     */
    private void logFormBody(StringBuilder logBuilder, FormBody formBody) {
        for (int i = 0; i < formBody.size(); i++) {
            logBuilder.append("\n    ").append(formBody.encodedName(i))
                    .append(":").append(formBody.encodedValue(i));
        }
    }

    /**
     * Returns an empty string for a null body; otherwise writes the body into a buffer and reads
     * it back as UTF-8.
     */
    public static String bodyToStr(final RequestBody body) throws IOException {
        if (body == null) {
            return "";
        }
        final Buffer buffer = new Buffer();
        body.writeTo(buffer);
        return buffer.readUtf8();
    }
}

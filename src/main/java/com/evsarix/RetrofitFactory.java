/*
 * Builds one shared OkHttpClient and fresh Retrofit instances on top of it. init must run first:
 * it stores the caller's interceptors and builds the client, and until then getOkHttpClient
 * returns null. Each getRetrofit call builds a new Retrofit with the base URL for the given domain
 * type and Gson conversion, and callers keep the services they create from it.
 */
package com.evsarix;

import com.blankj.utilcode.util.Utils;
import com.evsarix.interceptor.LogInterceptor;

import java.io.File;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitFactory {

    private static Interceptor[] appInterceptors;
    /**
     * Disk cache limit: 10 * 1024 * 1024 bytes, that is 10 MiB.
     */
    private static final long DATA_DISK_CACHE_MAX_SIZE = 10 * 1024 * 1024;

    private RetrofitFactory() {
    }

    private static class OkhttpClientHolder {
        private static OkHttpClient INSTANCE;
    }

    public static void init(boolean debug, Interceptor... interceptors) {
        appInterceptors = interceptors;
        initOkHttpClient(debug);
    }

    private static void initOkHttpClient(boolean debug) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.retryOnConnectionFailure(true);
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(10, TimeUnit.SECONDS);
        File file = new File(Utils.getApp().getCacheDir(), "api-cache");
        // 缓存
        builder.cache(new Cache(file, DATA_DISK_CACHE_MAX_SIZE));
        // Caller interceptors are added in the order given and before the log interceptor, so in
        // debug builds the logged request already carries anything they add.
        if (appInterceptors != null) {
            for (Interceptor it : appInterceptors) {
                builder.addInterceptor(it);
            }
        }

        if (debug) {
            builder.addInterceptor(new LogInterceptor());
        }
        OkhttpClientHolder.INSTANCE = builder.build();
    }

    /**
     * Builds a new Retrofit on every call; ApiFactory keeps the services it creates from it, so
     * this happens once per interface there.
     */
    public static Retrofit getRetrofit(ServerDomainType type) {
        Retrofit.Builder builder = getBuilder(type);
        builder.addConverterFactory(GsonConverterFactory.create());
        return builder.build();
    }

    private static Retrofit.Builder getBuilder(ServerDomainType type) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(ServerDomain.get(type));
        builder.client(getOkHttpClient());
        builder.addConverterFactory(GsonConverterFactory.create());
        return builder;
    }

    public static OkHttpClient getOkHttpClient() {
        return OkhttpClientHolder.INSTANCE;
    }

    public static javax.net.ssl.SSLSocketFactory getSSLSocketFactory() throws GeneralSecurityException {
        SSLContext sslContext = SSLContext.getInstance("SSL");
        // null: use the platform's default trust managers
        sslContext.init(null, null, new SecureRandom());
        return sslContext.getSocketFactory();
    }
}

/*
 * Hands out Retrofit service proxies for the API, MINE and TRACKER interfaces, each built on the
 * Retrofit for its domain type and cached per interface class, so the getters and the static
 * fields share one instance.
 */
package com.evsarix;

import com.evsarix.api.API;
import com.evsarix.api.MINE;
import com.evsarix.api.TRACKER;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApiFactory {
    /** For Kotlin callers, which read ApiFactory.api and ApiFactory.mine; made once RetrofitFactory.init has run. */
    public static final API api = getApi();
    public static final MINE mine = getMine();

    public static API getApi() {
        return create(ServerDomainType.API, API.class);
    }
    
    public static MINE getMine() {
        return create(ServerDomainType.MINE, MINE.class);
    }
    
    public static TRACKER getTracker() {
        return create(ServerDomainType.TRACKER, TRACKER.class);
    }

    /**
     * The shared map is checked first, and only on a miss is a Retrofit built and the proxy
     * created, so each interface costs one Retrofit build.
     */
    private static <T> T create(ServerDomainType serverDomainType, Class<T> tClass) {
        T service = (T) APIHolder.apis.get(tClass);
        if (service == null) {
            service = RetrofitFactory.getRetrofit(serverDomainType).create(tClass);
            APIHolder.apis.put(tClass, service);
        }
        return service;
    }

    private static class APIHolder {
        private static final Map<Class, Object> apis = new ConcurrentHashMap<>();
    }
}

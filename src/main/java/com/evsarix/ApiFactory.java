package com.evsarix;

import com.evsarix.api.API;
import com.evsarix.api.MINE;
import com.evsarix.api.TRACKER;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApiFactory {

    public static API getApi() {
        return create(ServerDomainType.API, API.class);
    }
    
    public static MINE getMine() {
        return create(ServerDomainType.MINE, MINE.class);
    }
    
    public static TRACKER getTracker() {
        return create(ServerDomainType.TRACKER, TRACKER.class);
    }

    private static <T> T create(ServerDomainType serverDomainType, Class<T> tClass) {
        T t = (T) APIHolder.apis.get(tClass);
        if (t == null) {
            t = RetrofitFactory.getRetrofit(serverDomainType).create(tClass);
            APIHolder.apis.put(tClass, t);
        }
        return t;
    }

    private static class APIHolder {
        private static final Map<Class, Object> apis = new ConcurrentHashMap<>();
    }
}

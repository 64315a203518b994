/*
 * Holds two base URL tables keyed by server domain type; all three types point at the same host in
 * both, and the tables differ only in the http or https scheme.
 */
package com.evsarix;

import com.blankj.utilcode.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

public class DomainConfig {

    public static final Map<ServerDomainType, String> PRODUCT = new HashMap<ServerDomainType, String>() {{
        put(ServerDomainType.API, "https://api.app-service.example/");
        put(ServerDomainType.MINE, "https://api.app-service.example/");
        put(ServerDomainType.TRACKER, "https://api.app-service.example/"); 
    }};

    public static final Map<ServerDomainType, String> TEST = new HashMap<ServerDomainType, String>() {{
        put(ServerDomainType.API, "http://api.app-service.example/");
        put(ServerDomainType.MINE, "http://api.app-service.example/");
        put(ServerDomainType.TRACKER, "http://api.app-service.example/");
    }};

    /**
     * Debug builds, as reported by AppUtils.isAppDebug, get the http table; release builds get the
     * https one.
     */
    public static Map<ServerDomainType, String> getDomain() {
        return AppUtils.isAppDebug() ? TEST : PRODUCT;
    }
}

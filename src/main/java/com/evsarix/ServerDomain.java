package com.evsarix;

/**
 * The server address for each domain: DomainConfig's, or the one the system property "server.url"
 * (or the environment variable SERVER_URL) names, which points the app at another machine.
 */
public class ServerDomain {

    public static String get(ServerDomainType type) {
        // The property wins over the environment variable, and an empty value counts as unset.
        String url = System.getProperty("server.url", System.getenv("SERVER_URL"));
        if (url != null && !url.isEmpty()) {
            return url.endsWith("/") ? url : url + "/";
        }
        return DomainConfig.getDomain().get(type);
    }
}

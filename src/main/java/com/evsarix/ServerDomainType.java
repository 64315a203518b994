/*
 * Names the server a service belongs to; DomainConfig maps each to a base URL.
 */
package com.evsarix;

public enum ServerDomainType {
    API,
    MINE,
    TRACKER
}

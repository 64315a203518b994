package com.up.constant

/**
 * What EventBus carries. type: 0 user saved, 1 bind e-mail, 2 paid, 3 request failed (ApiException),
 * 4 interstitial ad.
 */
data class EventBean<T>(val type: Int, val data: T?)

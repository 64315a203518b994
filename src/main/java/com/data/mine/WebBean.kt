/*
 * Mutable holder for a page title and url, plus optional headers, order and payment values; every
 * field has a default, so the two-argument constructor leaves the rest empty, zero or null.
 */
package com.data.mine

class WebBean {
    var title: String = ""
    var url: String = ""
    var order_id: String = ""
    var extraHeaders: Map<String, String>? = null
    var version: Double = 0.0
    var appPay: Int = 0
    var payType: Int = 0
    var vipLevel: Int = 0

    constructor(title: String, url: String) {
        this.title = title
        this.url = url
    }

    /**
     * Sets all eight fields, and here extraHeaders must be non-null.
     */
    constructor(
        title: String, url: String, extraHeaders: Map<String, String>,
        order_id: String, version: Double, appPay: Int, payType: Int, vipLevel: Int
    ) {
        this.title = title
        this.url = url
        this.extraHeaders = extraHeaders
        this.order_id = order_id
        this.version = version
        this.appPay = appPay
        this.payType = payType
        this.vipLevel = vipLevel
    }
}

/*
 * Each property below joins a fixed html path onto the current server base.
 */
package com.up.constant

import com.evsarix.ServerDomain
import com.evsarix.ServerDomainType

/**
 * The agreement pages, served by the app's own server.
 */
object AppConstant {
    /**
     * A getter, not a stored value: every URL read fetches the base again.
     */
    private val base: String
        get() = ServerDomain.get(ServerDomainType.MINE)

    val serviceProtocol: String
        get() = base + "agreement/service.html"
    val privacyGreement: String
        get() = base + "agreement/privacy.html"
    val accountGreement: String
        get() = base + "agreement/account.html"
    val URL_PRICE_TXT: String
        get() = base + "agreement/renew.html"
}

/*
 * Tests the session in three steps: a temporary login storing its token, recovery after a token is
 * rejected, and a signed form request the server accepts. Each test waits with waitUntil for
 * results that arrive asynchronously.
 */
package com.up.wnktw

import com.brivotra.biz.UserBiz
import com.brivotra.viewmodel.MineViewModel
import com.evsarix.ApiFactory
import com.evsarix.error.ApiException
import com.evsarix.flow.launchFlow
import com.up.util.KVUtils
import com.up.util.PrivacyHelper
import com.up.wnktw.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class SessionTest : AppTest() {

    @Test
    fun temporaryLoginStoresUserAndTokenThatTheNextRequestCarries() {
        UserBiz.clean()
        val vm = MineViewModel()
        vm.login()
        waitUntil("the temporary login") { UserBiz.isLogin() }
        val token = KVUtils.get().getString("USER_TOKEN")
        assertTrue(token.isNotEmpty())
        // Clearing user first means only the refresh carrying the stored token can fill it again.
        vm.user.value = null
        vm.refresh()
        waitUntil("me with the token") { vm.user.value != null }
        assertEquals(UserBiz.userId, vm.user.value!!.id)
    }

    @Test
    fun lostTokenCleansTheUserAndLogsInAgain() {
        PrivacyHelper.putPrivacy(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("the temporary login") { UserBiz.isLogin() }
        // The token is spoiled both in the KV store and in the saved user before the refresh.
        KVUtils.get().put("USER_TOKEN", "lost")
        UserBiz.save(UserBiz.getUser()!!.copy(token = "lost"))
        main.vm!!.refresh()
        // The wait ends only once a non-empty token other than "lost" is stored, that is, after a
        // new login.
        waitUntil("a new token") { UserBiz.token.let { it.isNotEmpty() && it != "lost" } }
        assertNotEquals("lost", KVUtils.get().getString("USER_TOKEN"))
    }

    @Test
    fun formRequestCarriesHeadersAndSignatureTheServerAccepts() {
        var error: ApiException? = null
        var sent: Any? = null
        // launchFlow takes the error handler, the request and the result handler. The wait ends on
        // either outcome, and the error is then checked to be null.
        launchFlow({ error = it }, { ApiFactory.mine.sendCode(2, "13800138000") }, { sent = it })
        waitUntil("send_code") { sent != null || error != null }
        assertEquals(null, error)
        assertNotNull(com.up.server.ServerStandIn.lastSmsCode("13800138000"))
        // the debug log's reading of escapes keeps a backslash that starts none
        assertEquals("C:\\users é", com.evsarix.interceptor.LogInterceptor.unicodeToString("C:\\users \\u00e9"))
    }
}

/*
 * Tests the account flows as a user works them. Each test starts from a cleared UserBiz and opens
 * the main screen through AppTest. It taps labels and view ids on the Mine tab, login and log-off
 * screens, then checks UserBiz fields, the latest toast and the texts shown. ServerStandIn
 * supplies the SMS codes that were sent and marks orders paid, so no real network or payment is
 * involved.
 */
package com.up.wnktw

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import com.brivotra.act.LogOffActivity
import com.brivotra.act.LoginActivity
import com.brivotra.biz.UserBiz
import com.evsarix.ApiFactory
import com.evsarix.flow.launchFlow
import com.up.mine.R
import com.up.server.ServerStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The Mine tab, phone login, e-mail binding, logout and log off. */
class AccountTest : AppTest() {

    /**
     * Clears the stored user before each test; mainScreen then waits until the app has logged in a
     * temporary user again.
     */
    @Before
    fun temporaryUser() = UserBiz.clean()

    /**
     * Sets the text on the EditText found by id directly, with no focus or key events.
     */
    private fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    @Test
    fun mineTabShowsTheTemporaryUserAndTheServerMenu() {
        val mine = mainScreen("我的")
        val texts = texts(mine)
        // A temporary user has loginType 0; the last test expects 1 after a phone login.
        assertEquals(0, UserBiz.loginType)
        assertTrue(texts.containsAll(listOf("${UserBiz.userId}", "未登录", "未绑定", "未开通", "用户协议", "自动续费说明")))
        assertFalse(texts.contains("退出登录"))
        tap(mine, "#idMineEmail")
        // Email binding is refused until a phone login, and the refusal shows only as a toast.
        assertEquals("请先手机号登录", toast())
        // Writes a 4096-byte file into the cache so clearing has something to delete and the size
        // shown must fall to "0B".
        val junk = java.io.File(app.cacheDir, "junk").apply { writeBytes(ByteArray(4096)) }
        tap(mine, "清除缓存")
        waitUntil("the cleared cache") { texts(mine).contains("0B") }
        assertFalse(junk.exists())
    }

    @Test
    fun phoneLoginWithTheStandInsCodeTurnsTheTabIntoThatUser() {
        val main = mainScreen("我的")
        val login = tap(main, "#idMinePhone")
        assertTrue(login is LoginActivity)
        type(login, R.id.etPhone, "13800138001")
        tap(login, "获取验证码")
        type(login, R.id.etCode, ServerStandIn.lastSmsCode("13800138001")!!)
        tap(login, "登录")
        // The agreement dialog appears after "登录"; the screen finishes only once it is accepted.
        tap(login, "同意")
        assertTrue(login.isFinishing)
        assertTrue(UserBiz.isPhoneLogin())
        assertTrue(texts(main).containsAll(listOf("138****8001", "退出登录", "注销账号")))
    }

    @Test
    fun loginRefusesMalformedPhoneEmptyOrWrongCodeAndTheDeclinedAgreement() {
        val login = tap(mainScreen("我的"), "#idMinePhone")
        // Ten digits, one short of the 11-digit numbers used elsewhere, is refused before any code
        // is sent.
        type(login, R.id.etPhone, "1380013800")
        tap(login, "获取验证码")
        assertEquals("请输入正确的手机号", toast())
        type(login, R.id.etPhone, "13800138002")
        tap(login, "登录")
        assertEquals("请输入验证码", toast())
        tap(login, "获取验证码")
        type(login, R.id.etCode, ServerStandIn.lastSmsCode("13800138002")!!)
        tap(login, "登录")
        tap(login, "不同意")
        assertFalse(UserBiz.isPhoneLogin())
        // Picks a code that can never match: if the sent code is "000000" it types "000001",
        // otherwise "000000".
        type(login, R.id.etCode, if (ServerStandIn.lastSmsCode("13800138002") == "000000") "000001" else "000000")
        tap(login, "登录")
        tap(login, "同意")
        // A wrong code with the agreement accepted still leaves the login screen open and the user
        // not logged in by phone.
        assertFalse(login.isFinishing)
        assertFalse(UserBiz.isPhoneLogin())
    }

    @Test
    fun bindThenUnbindAnEmail() {
        val mine = mainScreen("我的")
        phoneLogin("13800138003")
        tap(mine, "#idMineEmail")
        type(mine, R.id.et_email, "me@example")
        tap(mine, "确定")
        assertEquals("请输入正确的邮箱地址", toast())
        type(mine, R.id.et_email, "me@example.com")
        tap(mine, "确定")
        assertEquals("me@example.com", UserBiz.email)
        assertTrue(texts(mine).contains("me@example.com"))
        tap(mine, "#idMineEmail")
        tap(mine, "解绑")
        // After unbinding, UserBiz.email holds the same "未绑定" placeholder that the tab shows.
        assertEquals("未绑定", UserBiz.email)
        assertTrue(texts(mine).contains("未绑定"))
    }

    @Test
    fun logoutEndsInATemporaryUser() {
        val mine = mainScreen("我的")
        phoneLogin("13800138004")
        tap(mine, "退出登录")
        tap(mine, "确定")
        waitUntil("the temporary login") { UserBiz.isLogin() && !UserBiz.isPhoneLogin() }
        // The extra settle lets the tab redraw before its texts are read.
        settle()
        assertTrue(texts(mine).contains("未登录"))
        assertFalse(texts(mine).contains("退出登录"))
    }

    @Test
    fun logOffWaitsThirtySecondsThenDeletesTheAccountAndLogsInTemporarily() {
        val mine = mainScreen("我的")
        phoneLogin("13800138005")
        val phoneUser = UserBiz.userId
        val off = tap(mine, "注销账号")
        assertTrue(off is LogOffActivity)
        tap(off, "#btnConfirm")
        // Confirming replaces the question with the waiting stage.
        assertFalse(texts(off).contains("确认要注销帐号吗？"))
        // Advances the main looper's clock by 30 seconds, so the countdown ends without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        tap(off, "确定")
        // The flow asks for confirmation twice, so "确定" is tapped twice.
        tap(off, "确定")
        waitUntil("the temporary login") { UserBiz.isLogin() && !UserBiz.isPhoneLogin() }
        assertTrue(off.isFinishing)
        phoneLogin("13800138005")
        // Logging in again with the same phone yields a new user id, which shows the old account
        // was deleted.
        assertNotEquals(phoneUser, UserBiz.userId)
    }

    @Test
    fun vipOfTheTemporaryUserCarriesOverToThePhoneAccount() {
        mainScreen()
        var order: String? = null
        // The temporary user orders directly here, unlike AppTest.buyVip, which phone-logs in
        // first; the error handler is null and only orderNo is kept.
        launchFlow(null, { ApiFactory.getMine().buyVip(1, 1, 1, 2, "Y1", 4, 0) }, { order = it?.orderNo })
        waitUntil("the order") { order != null }
        assertTrue(ServerStandIn.markPaid(order!!))
        // A second main screen is built so the app reads the user again and picks up the paid
        // order.
        mainScreen()
        waitUntil("the paid VIP") { UserBiz.isVip() }
        phoneLogin("13800138006")
        waitUntil("the VIP transfer") { UserBiz.isVip() }
        assertEquals(1, UserBiz.loginType)
    }
}

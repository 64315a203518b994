package com.up.wnktw

import android.os.Bundle
import com.brivotra.act.AboutActivity
import com.brivotra.act.BuyVipActivity
import com.brivotra.act.LoginActivity
import com.brivotra.act.UpdateApkActivity
import com.brivotra.biz.UserBiz
import com.up.server.ServerStandIn
import com.up.util.PageHelper
import com.up.util.PrivacyHelper
import com.up.wnktw.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class RoutingTest : AppTest() {

    private fun main() {
        PrivacyHelper.putPrivacy(true)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil("the temporary login") { UserBiz.isLogin() }
        settle()
    }

    private fun open(path: String, bundle: Bundle? = null): android.content.Intent {
        while (shadowOf(app).nextStartedActivity != null) Unit
        PageHelper.showActivity(path, bundle)
        waitUntil("navigation to $path") { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun pathWithBundleOpensItsScreenWithTheExtrasInjected() {
        main()
        assertEquals(AboutActivity::class.java.name, open("/mine/AboutActivity").component!!.className)
        val intent = open("/mine/BuyVipActivity", Bundle().apply { putInt("pageType", 5); putInt("subValue", 7) })
        val buy = Robolectric.buildActivity(BuyVipActivity::class.java, intent).setup().get()
        assertEquals(5, buy.pageType)
        assertEquals(7, buy.subValue)
    }

    @Test
    fun loginGuardSendsToLoginUnlessPhoneLoggedInAndFollowsConfig() {
        main()
        assertEquals(LoginActivity::class.java.name, open("/mine/UpdateApkActivity").component!!.className)
        val user = UserBiz.getUser()!!
        UserBiz.save(user.copy(loginType = 1, phone = "13800138000"))
        assertEquals(UpdateApkActivity::class.java.name, open("/mine/UpdateApkActivity").component!!.className)
        UserBiz.save(user)
        ServerStandIn.setConfig("day_login_force", 1)
        try {
            com.brivotra.biz.ConfigBiz.config()
            settle()
            assertEquals(LoginActivity::class.java.name, open("/mine/LogOffActivity").component!!.className)
        } finally {
            ServerStandIn.setConfig("day_login_force", 0)
        }
        assertFalse(UserBiz.isPhoneLogin())
    }
}

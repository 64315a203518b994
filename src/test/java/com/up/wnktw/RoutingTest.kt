/*
 * Checks PageHelper.showActivity routing by path. The path picks the activity class, a bundle's
 * values reach the started screen's fields, and guards send a temporary user to LoginActivity.
 * Config flags from ServerStandIn change where a phone user lands. open() empties Robolectric's
 * started-activity queue before each navigation, so the intent it returns is the one just caused.
 */
package com.up.wnktw

import android.os.Bundle
import com.brivotra.act.AboutActivity
import com.brivotra.act.BuyVipActivity
import com.brivotra.act.LoginActivity
import com.brivotra.act.UpdateApkActivity
import com.brivotra.biz.UserBiz
import com.brivotra.biz.ConfigBiz
import com.up.server.ServerStandIn
import com.up.util.PageHelper
import com.up.util.PrivacyHelper
import com.up.wnktw.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class RoutingTest : AppTest() {

    private fun main(): MainActivity {
        // Privacy is accepted before MainActivity is built, and the temporary login is awaited
        // before the screen is used.
        PrivacyHelper.putPrivacy(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("the temporary login") { UserBiz.isLogin() }
        settle()
        return main
    }

    private fun open(path: String, bundle: Bundle? = null): android.content.Intent {
        // Each nextStartedActivity call pops one recorded intent, so the loop empties the queue
        // and an older start cannot be mistaken for this navigation.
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
        // Building the activity from the captured intent shows the bundle values land in pageType
        // and subValue once it is set up.
        val buy = Robolectric.buildActivity(BuyVipActivity::class.java, intent).setup().get()
        assertEquals(5, buy.pageType)
        assertEquals(7, buy.subValue)
    }

    @Test
    fun loginGuardSendsToLoginUnlessPhoneLoggedInAndFollowsConfig() {
        val main = main()
        assertEquals(LoginActivity::class.java.name, open("/mine/UpdateApkActivity").component!!.className)
        val user = UserBiz.getUser()!!
        // loginType 1 plus a phone number passes the login guard that stopped the temporary user
        // above.
        UserBiz.save(user.copy(loginType = 1, phone = "13800138000"))
        assertEquals(UpdateApkActivity::class.java.name, open("/mine/UpdateApkActivity").component!!.className)
        try {
            ServerStandIn.setConfig("need_bind_email_force", 1)
            ConfigBiz.config()
            settle()
            PageHelper.showActivity("/mine/LogOffActivity")
            // The bind e-mail form is looked for among the main screen's views, not as a started
            // activity.
            waitUntil("the bind e-mail prompt") { views(main).any { it.id == com.up.mine.R.id.et_email } }
            UserBiz.save(user)
            ServerStandIn.setConfig("day_login_force", 1)
            ConfigBiz.config()
            settle()
            assertEquals(LoginActivity::class.java.name, open("/mine/LogOffActivity").component!!.className)
        } finally {
            // Both flags go back to 0 and the config is reloaded so the remaining tests see the
            // default routing.
            ServerStandIn.setConfig("need_bind_email_force", 0)
            ServerStandIn.setConfig("day_login_force", 0)
            ConfigBiz.config()
            settle()
        }
    }
}

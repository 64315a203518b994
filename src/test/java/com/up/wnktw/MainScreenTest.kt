/*
 * Tests the splash and main screens. The splash without an ad must lead to MainActivity, or to
 * BuyVipActivity, which is matched by simple name. Tab taps must move the ViewPager, and one back
 * press only warns while a second one finishes.
 */
package com.up.wnktw

import androidx.viewpager.widget.ViewPager
import com.up.util.PrivacyHelper
import com.up.wnktw.activity.MainActivity
import com.up.wnktw.activity.MediationSplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class MainScreenTest : AppTest() {

    @Test
    fun splashWithoutAdGoesToMain() {
        PrivacyHelper.putPrivacy(true)
        // Either screen is accepted, since launch follows the splash to whatever it opens.
        assertTrue(launch(MediationSplashActivity::class.java).let { it is MainActivity || it.javaClass.simpleName == "BuyVipActivity" })
    }

    @Test
    fun tabsSwitchPagesAndBackTwiceExits() {
        PrivacyHelper.putPrivacy(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val pager = main.findViewById<ViewPager>(R.id.mViewPager)
        tap(main, "工具箱")
        // Tool tab is page 1 and Mine is page 2.
        assertEquals(1, pager.currentItem)
        tap(main, "我的")
        assertEquals(2, pager.currentItem)
        main.onBackPressed()
        assertEquals("再按一次退出应用", toast())
        assertFalse(main.isFinishing)
        // The second press, right after the warning toast, finishes the screen.
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}

/*
 * Tests the launch screen's privacy dialog. Declining finishes the screen and stores no consent.
 * Accepting stores consent, opens MediationSplashActivity and stores both config responses.
 * Consent stored beforehand skips the dialog.
 */
package com.up.wnktw

import com.up.util.KVUtils
import com.up.util.PrivacyHelper
import com.up.wnktw.activity.LauncherActivity
import com.up.wnktw.activity.MediationSplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class LauncherTest : AppTest() {

    @Test
    fun declineFinishesAndStoresNothing() {
        // Built directly rather than through launch, so no follow-up screens are opened or
        // tracked.
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        tap(activity, "不同意并退出")
        assertTrue(activity.isFinishing)
        assertFalse(PrivacyHelper.isAgree())
    }

    @Test
    fun acceptStoresConsentFetchesConfigAndOpensSplash() {
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // Clicks the "同意" TextView itself instead of going through tap, which would click the
        // nearest clickable ancestor.
        views(activity).first { it is android.widget.TextView && it.text == "同意" }.performClick()
        // peekNextStartedActivity leaves the intent in place; the next line consumes it with
        // nextStartedActivity.
        waitUntil("the splash") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(MediationSplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(PrivacyHelper.isAgree())
        // the config request runs beside the ad-config one, which is what opens the splash
        waitUntil("the stored config") { KVUtils.get().getString("CONFIG_INFO").isNotEmpty() }
        // The stored ad config must contain an "is_show" field.
        assertTrue(KVUtils.get().getString("AdConfigBean").contains("is_show"))
    }

    @Test
    fun storedConsentSkipsTheDialog() {
        PrivacyHelper.putPrivacy(true)
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        assertFalse(texts(activity).contains("同意"))
        waitUntil("the splash") { shadowOf(app).peekNextStartedActivity() != null }
    }
}

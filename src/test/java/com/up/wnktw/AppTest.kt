package com.up.wnktw

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.up.server.ServerStandIn
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

/**
 * Runs the app as Android would, against the server stand-in on this machine, and works its screens as a
 * user does: taps on what shows, follows the screens each tap opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
abstract class AppTest {
    val app: App get() = ApplicationProvider.getApplicationContext()

    companion object {
        lateinit var server: ServerStandIn

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // The companion outlives a single test class, so one server on a free port (0) serves
            // the whole run.
            if (!::server.isInitialized) {
                server = ServerStandIn.start(0)
                System.setProperty("server.url", server.url())
            }
        }
    }

    /** Lets the main thread and the network run for about a second of real time. */
    fun settle(rounds: Int = 30) = repeat(rounds) {
        // Each round moves the main looper 100 ms ahead and sleeps 25 ms so network threads run.
        // The default 30 rounds come to 3 s of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(25)
    }

    fun waitUntil(what: String, condition: () -> Boolean) {
        // There are at most 200 single rounds, about 20 s of looper time and 5 s of sleep, before
        // failing.
        repeat(200) {
            if (condition()) return
            settle(1)
        }
        throw AssertionError("timed out waiting for $what")
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent(app, type)): Activity =
        follow(Robolectric.buildActivity(type, intent).setup().get())

    private val stack = mutableListOf<Activity>()

    /** The screen the user sees after [activity]: the last one started or, when it finished, the one under it in [stack]. */
    fun follow(activity: Activity): Activity {
        var current = activity
        // The starting screen joins the stack once, even when follow is called for it again.
        if (activity !in stack) stack.add(activity)
        // At most 10 chained starts are followed, so a screen that keeps starting others can't
        // hold the test forever.
        repeat(10) {
            settle()
            val next = shadowOf(app).nextStartedActivity
            if (next != null) {
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(next.component!!.className) as Class<Activity>
                current = Robolectric.buildActivity(cls, next).setup().get()
                stack.add(current)
            } else {
                // Finished screens leave the stack, so a finish or a back press lands on the one
                // below.
                stack.removeAll { it.isFinishing }
                return stack.lastOrNull() ?: current
            }
        }
        // After 10 starts, the last screen started is returned as is.
        return current
    }

    fun views(activity: Activity): List<View> {
        val all = mutableListOf<View>()
        fun walk(v: View) {
            // A hidden view and everything under it are skipped, so only what a user sees can be
            // read or tapped.
            if (!v.isShown) return
            all.add(v)
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(activity.window.decorView)
        return all
    }

    fun texts(activity: Activity): List<String> =
        views(activity).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

    /** Taps the shown view whose text is [text], or whose id name is [text] after a '#'; "<back>" presses back. */
    fun tap(activity: Activity, text: String): Activity {
        if (text == "<back>") {
            activity.onBackPressed()
            return follow(activity)
        }
        // Of several matches, the last in tree order is taken.
        val view = views(activity).lastOrNull {
            // Ids that aren't resource ids make getResourceEntryName throw; those views count as
            // no match.
            if (text.startsWith("#")) it.id != View.NO_ID && runCatching { it.resources.getResourceEntryName(it.id) }.getOrNull() == text.substring(1)
            else it is TextView && it.text.toString() == text
        } ?: throw AssertionError("no '$text' on ${activity.javaClass.simpleName}: ${texts(activity)}")
        var target: View = view
        // A label inside a clickable row passes the click to its nearest clickable ancestor.
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
        return follow(activity)
    }

    /** The main screen after the temporary login, with the given tab ("我的", ...) chosen. */
    fun mainScreen(tab: String? = null): Activity {
        // Consent is stored before the activity starts, as it would be after the launcher's
        // dialog.
        com.up.util.PrivacyHelper.putPrivacy(true)
        val main = Robolectric.buildActivity(com.up.wnktw.activity.MainActivity::class.java).setup().get()
        waitUntil("the temporary login") { com.brivotra.biz.UserBiz.isLogin() }
        settle()
        return if (tab == null) main else tap(main, tab)
    }

    /** The main screen of a device with one photo in its media store, no user yet and the privacy policy accepted. */
    fun mainWithPhoto(): Activity {
        MediaStoreStandIn.install(app)
        MediaStoreStandIn.addPhoto(app, "IMG_0001.jpg")
        // The user is cleared so the launch ends in a new temporary login.
        com.brivotra.biz.UserBiz.clean()
        com.up.util.PrivacyHelper.putPrivacy(true)
        return launch(com.up.wnktw.activity.MainActivity::class.java)
    }

    /** Logs in by phone through the app's LoginViewModel with the code the stand-in sent. */
    fun phoneLogin(phone: String) {
        val vm = com.brivotra.viewmodel.LoginViewModel()
        vm.sendCode(phone)
        waitUntil("the SMS code") { ServerStandIn.lastSmsCode(phone) != null }
        vm.phoneLogin(phone, ServerStandIn.lastSmsCode(phone)!!)
        waitUntil("the phone login") { com.brivotra.biz.UserBiz.isPhoneLogin() }
        settle()
    }

    /** The text of the last toast shown. */
    fun toast(): String? = org.robolectric.shadows.ShadowToast.getTextOfLatestToast()

    fun screenshot(activity: Activity, file: File) {
        val decor = activity.window.decorView
        // A view that hasn't been laid out is 0 by 0, and createBitmap rejects that, hence the
        // minimum of 1.
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Logs in with a phone of the test's own. */
    fun phoneLogin() = phoneLogin("139" + (10_000_000..99_999_999).random())

    /**
     * Makes a user VIP as a purchase does: a phone login (so the device's temporary user, which the server keeps
     * across tests, stays unpaid), a plan ordered, the order paid by the test's own call, the user read again.
     */
    fun buyVip() {
        if (!com.brivotra.biz.UserBiz.isPhoneLogin()) phoneLogin()
        var order: unnamed.BuyVipBean? = null
        // A failed request fails the test with its message instead of leaving the wait to time
        // out.
        com.evsarix.flow.launchFlow({ throw AssertionError(it.message) }, { com.evsarix.ApiFactory.mine.buyVip(1, 1, 1, 2, "Y1", 0, 0) }, { order = it })
        waitUntil("the order") { order != null }
        ServerStandIn.markPaid(order!!.orderNo)
        // Reading the user again picks up the paid order.
        com.brivotra.viewmodel.MineViewModel().refresh()
        waitUntil("VIP") { com.brivotra.biz.UserBiz.isVip() }
    }
}

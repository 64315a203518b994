package com.up.wnktw

import com.brivotra.biz.UserBiz
import android.view.View
import android.widget.TextView
import com.jalravia.Tracker
import com.jalravia.db.EventDatabase
import com.up.server.ServerStandIn
import com.up.util.PrivacyHelper
import com.up.wnktw.activity.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class TrackerTest : AppTest() {

    @Test
    fun clicksAndPagesBecomeEventsUploadedInABatchAndKeptWhenTheUploadFails() {
        PrivacyHelper.putPrivacy(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("the temporary login") { UserBiz.isLogin() }
        settle()
        // the Home tile, not the Tool tab's tile of the same name
        (views(main).first { it is TextView && it.text == "老照片修复" }.parent as View).performClick()
        settle()
        val store = EventDatabase(app)
        val seen = store.all().joinToString { it.describe + it.data + it.path } + ServerStandIn.trackerBatches()
        assertTrue(seen.contains("点击首页功能") && seen.contains("老照片修复") && seen.contains("HomeFragment"))

        Tracker.get().addClickEvent(null, "返回按钮")
        val user = UserBiz.getUser()!!
        UserBiz.save(user.copy(token = "lost"))
        assertFalse(runBlocking { Tracker.get().upload() })
        val kept = store.count()
        assertTrue(kept > 0)

        UserBiz.save(user)
        val batches = ServerStandIn.trackerBatches().size
        assertTrue(runBlocking { Tracker.get().upload() })
        assertEquals(0L, store.count())
        assertEquals(batches + 1, ServerStandIn.trackerBatches().size)
        val batch = ServerStandIn.trackerBatches().last().toString()
        assertTrue(batch.contains("点击首页功能") && batch.contains("0036"))
    }
}

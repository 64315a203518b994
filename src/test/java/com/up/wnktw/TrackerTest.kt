/*
 * Follows tracked events from the start-up buy prompt through the main screen to the server's list
 * of batches. upload() returns whether the batch was accepted. A rejected upload leaves the batch
 * count unchanged, and its events still arrive in the next accepted batch.
 */
package com.up.wnktw

import android.view.View
import android.widget.TextView
import com.brivotra.act.BuyVipActivity
import com.brivotra.biz.UserBiz
import com.google.gson.JsonObject
import com.jalravia.Tracker
import com.up.server.ServerStandIn
import com.up.wnktw.activity.LauncherActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Clicks and fragment visibility become events, uploaded in one batch; a failed upload keeps them. */
class TrackerTest : AppTest() {

    @Test
    fun eventsAreUploadedInABatchWithTheDeviceAndKeptWhenTheUploadFails() {
        UserBiz.clean()
        val buy = tap(launch(LauncherActivity::class.java), "同意")
        assertTrue(buy is BuyVipActivity)
        val main = mainScreen()
        // This first upload sends what start-up queued, so sent counts the batches made before the
        // events under test.
        assertTrue(runBlocking { Tracker.get().upload() })
        val sent = ServerStandIn.trackerBatches().size
        buy.onBackPressed()
        var tile: View = views(main).first { it is TextView && it.text == "百变发型" }
        // The text view is not necessarily the clickable one, so the loop climbs to its first
        // clickable ancestor.
        while (!tile.isClickable) tile = tile.parent as View
        tile.id = View.generateViewId()
        tile.performClick()
        tap(main, "我的")
        val user = UserBiz.getUser()!!
        UserBiz.save(user.copy(token = "lost"))
        assertFalse(runBlocking { Tracker.get().upload() })
        assertEquals(sent, ServerStandIn.trackerBatches().size)
        UserBiz.save(user)
        assertTrue(runBlocking { Tracker.get().upload() })
        val batch = ServerStandIn.trackerBatches().last() as JsonObject
        val events = batch.getAsJsonArray("eventBeans").map { it.asJsonObject["describe"].asString }
        assertTrue(events.containsAll(listOf("返回按钮", "点击首页功能")))
        assertTrue(events.any { it.endsWith(",不可见") } && events.any { it.endsWith(",可见") })
        assertEquals("0036", batch["productNum"].asString)
        assertEquals("${user.id}", batch["userId"].asString)
        assertTrue(runBlocking { Tracker.get().upload() })
        // The count is still sent + 1 after another successful upload, so an upload with nothing
        // pending adds no batch.
        assertEquals(sent + 1, ServerStandIn.trackerBatches().size)
    }
}

/*
 * Drives the photo repair flow through Robolectric activities: the repair screen opened with no
 * photo, a result screen whose photo fails to load, and the full path from the tool tab through
 * cropping, the VIP gate, repair and saving. drag() feeds raw touch events to the window so the
 * crop view reacts as to a finger. The ServerStandIn switch set in one test is turned back off in
 * a finally block, so a failed wait cannot leave it on.
 */
package com.up.wnktw

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.graphics.BitmapFactory
import android.os.Environment
import android.os.SystemClock
import android.view.MotionEvent
import com.blankj.utilcode.util.UriUtils
import com.brivotra.act.BuyVipActivity
import com.up.wnktw.activity.AiRepairActivity
import com.up.wnktw.activity.RepairCompleteActivity
import com.up.wnktw.entity.RepairEntity
import com.up.server.ServerStandIn
import com.yalantis.ucrop.UCropActivity
import com.yalantis.ucrop.view.UCropView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import java.io.File

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RepairTest : AppTest() {

    /**
     * Sends a down, one move and an up through the decor view, so normal hit testing picks the
     * target. All three share one timestamp, and the move jumps straight to the end point.
     */
    private fun drag(activity: Activity, x0: Float, y0: Float, x1: Float, y1: Float) {
        val now = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to (x0 to y0), MotionEvent.ACTION_MOVE to (x1 to y1), MotionEvent.ACTION_UP to (x1 to y1))
            .forEach { (action, p) -> activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, p.first, p.second, 0)) }
    }

    @Test
    fun repairScreenOpenedWithoutAPhotoSaysSoAndCanBeLeft() {
        // setup() takes the activity through create, start and resume with no extras, so no photo
        // reaches it.
        val repair = Robolectric.buildActivity(AiRepairActivity::class.java).setup()
        assertEquals("图片裁剪失败", toast())
        // Tearing it down checks that the no-photo state survives pause, stop and destroy.
        repair.pause().stop().destroy()
    }

    @Test
    fun aRepairedPhotoThatCannotBeLoadedSaysSo() {
        mainScreen()
        val photo = File(app.cacheDir, "old.png")
        // A 40x60 PNG is written so the file exists and decodes; PNG ignores the quality argument.
        photo.outputStream().use { Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        ServerStandIn.loseResults(true)
        try {
            val done = launch(RepairCompleteActivity::class.java, Intent(app, RepairCompleteActivity::class.java)
                .putExtra("resultUri", Uri.fromFile(photo)).putExtra("repairEntity", RepairEntity(isDistinct = true)))
            waitUntil("the load failure") { texts(done).contains("照片加载失败") }
        } finally {
            ServerStandIn.loseResults(false)
        }
    }

    @Test
    fun oldPhotoCroppedRepairedAndSavedBehindTheVipGate() {
        val kinds = tap(tap(mainWithPhoto(), "工具箱"), "老照片修复")
        val crop = tap(tap(kinds, "#idPagPortrait"), "#ivPicture") as UCropActivity

        // The frame starts on the whole 400x600 photo, fitted inside the crop view's 16 dp inset:
        // its top left corner is dragged to the photo's centre, leaving the bottom right quarter.
        val view = views(crop).filterIsInstance<UCropView>().single()
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val inset = 16 * app.resources.displayMetrics.density
        // Example: density 2 gives an inset of 32. A 720x1000 view yields min(656/400, 936/600) =
        // min(1.64, 1.56) = 1.56, so the photo is drawn at 624x936 with left = at[0] + 48 and top
        // = at[1] + 32.
        val scale = minOf((view.width - 2 * inset) / 400, (view.height - 2 * inset) / 600)
        val left = at[0] + (view.width - 400 * scale) / 2
        val top = at[1] + (view.height - 600 * scale) / 2
        drag(crop, left, top, left + 200 * scale, top + 300 * scale)
        val repair = tap(crop, "完成") as AiRepairActivity
        val cropped = BitmapFactory.decodeFile(UriUtils.uri2File(repair.resultUri).path)
        // 200x300 is the bottom right quarter, half of 400x600 on each axis.
        assertEquals(listOf(200, 300), listOf(cropped.width, cropped.height))
        assertTrue("the portrait kind is chosen", repair.isDistinct && !repair.isColoring && !repair.isClear)

        // Before buyVip the start button opens BuyVipActivity; afterwards the same tap reaches the
        // result screen.
        assertTrue(tap(repair, "开始修复") is BuyVipActivity)
        buyVip()
        val done = tap(repair, "开始修复") as RepairCompleteActivity
        waitUntil("the repaired photo") { texts(done).contains("照片加载成功") }
        tap(done, "保存到相册")
        waitUntil("the save") { toast() == "图片保存成功" }
        // listFiles()!! and single() fail unless the package's DCIM folder exists and holds
        // exactly one file.
        val saved = BitmapFactory.decodeFile(File(Environment.getExternalStorageDirectory(), "DCIM/" + app.packageName).listFiles()!!.single().path)
        assertEquals(listOf(200, 300), listOf(saved.width, saved.height))
    }
}

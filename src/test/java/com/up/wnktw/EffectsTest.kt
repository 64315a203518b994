package com.up.wnktw

import android.app.Activity
import android.graphics.BitmapFactory
import android.os.Environment
import com.brivotra.act.BuyVipActivity
import com.up.server.ServerStandIn
import com.up.wnktw.weiget.ComparisonImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The AI effect screens, each opened from the Tool tab with a photo picked: refused without VIP, then made and saved. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EffectsTest : AppTest() {
    private lateinit var main: Activity

    @Before
    fun toolTab() {
        main = tap(mainWithPhoto(), "工具箱")
    }

    /** Taps [taps] from the Tool tab, picks the photo, and waits for the screen to show it. */
    private fun open(vararg taps: String): Activity {
        // The fold taps each label in turn, starting from the Tool tab and carrying on from the
        // screen each tap leads to; the last tap picks the photo.
        val screen = tap(taps.fold(main) { a, t -> tap(a, t) }, "#ivPicture")
        waitUntil("the photo") { ovb(screen).oldImageView.drawable != null }
        return screen
    }

    private fun ovb(screen: Activity) = screen.findViewById<ComparisonImageView>(R.id.ovb)

    private fun makes(screen: Activity, vararg taps: String) {
        taps.forEach { tap(screen, it) }
        // Requires both a result drawable and the comparison mode, so a result that arrived but is
        // not yet shown side by side keeps the wait going.
        waitUntil("the result beside the photo") { ovb(screen).newImageView.drawable != null && ovb(screen).showComparison }
    }

    /** A result that can't be loaded ends the processing popup with a message. */
    private fun failsToLoad(open: () -> Activity, vararg taps: String) {
        ServerStandIn.loseResults(true)
        try {
            val screen = open()
            taps.forEach { tap(screen, it) }
            waitUntil("the load failure") { toast() == "图片加载失败" }
            assertFalse(texts(screen).contains("正在处理中"))
        } finally {
            // Reset in finally, so a failing check here does not leave later opens without
            // results.
            ServerStandIn.loseResults(false)
        }
    }

    /** Save writes the result shown into the album. */
    private fun saves(screen: Activity) {
        tap(screen, "保存到相册")
        waitUntil("the save") { toast() == "保存成功" }
        // single() fails unless the save wrote exactly one file into DCIM/<packageName>.
        val saved = BitmapFactory.decodeFile(File(Environment.getExternalStorageDirectory(), "DCIM/" + app.packageName).listFiles()!!.single().path)
        val result = ovb(screen).newImageView.drawable
        // Only width and height are compared, not pixels.
        assertEquals(listOf(result.intrinsicWidth, result.intrinsicHeight), listOf(saved.width, saved.height))
    }

    @Test
    fun ageChange() {
        // Without VIP, tapping an age option leads straight to BuyVipActivity.
        assertTrue(tap(open("变老变年轻"), "20岁") is BuyVipActivity)
        buyVip()
        failsToLoad({ open("变老变年轻") }, "20岁")
        val age = open("变老变年轻")
        makes(age, "20岁")
        saves(age)
    }

    @Test
    fun cartoonAvatar() {
        val refused = open("卡通头像")
        // The cartoon screen shows a "开通会员" button instead of jumping away, and leaves the result
        // empty.
        assertTrue(tap(refused, "开通会员") is BuyVipActivity)
        assertNull(ovb(refused).newImageView.drawable)
        buyVip()
        // No taps after opening: the cartoon effect starts once the photo is picked.
        failsToLoad({ open("卡通头像") })
        val anime = open("卡通头像")
        makes(anime)
        saves(anime)
    }

    @Test
    fun genderSwap() {
        assertTrue(tap(open("性别转换"), "立即生成") is BuyVipActivity)
        buyVip()
        failsToLoad({ open("性别转换") }, "女", "立即生成")
        val gender = open("性别转换")
        makes(gender, "女", "立即生成")
        saves(gender)
    }

    @Test
    fun magicFilter() {
        // The filter "黑白" is chosen before the photo is picked, so open gets two taps.
        assertTrue(tap(open("魔法滤镜", "黑白"), "立即生成") is BuyVipActivity)
        buyVip()
        failsToLoad({ open("魔法滤镜", "黑白") }, "立即生成")
        val filter = open("魔法滤镜", "黑白")
        makes(filter, "立即生成")
        saves(filter)
    }
}

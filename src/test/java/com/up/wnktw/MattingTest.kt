/*
 * Tests one template through MattingActivity from start to end. It opens the first home template
 * and waits for its background and three layers. It cuts out the picked photo, changes the
 * background and switches background tabs. Saving is refused without VIP and writes one album file
 * after buyVip. Leaving asks for confirmation.
 */
package com.up.wnktw

import android.graphics.BitmapFactory
import android.os.Environment
import androidx.recyclerview.widget.RecyclerView
import com.brivotra.act.BuyVipActivity
import com.up.wnktw.activity.MattingActivity
import com.up.wnktw.weiget.TransformativeImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Native graphics give drawables real sizes and let the saved PNG be decoded.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MattingTest : AppTest() {

    @Test
    fun templateThenCutOutThenNewBackgroundThenSaveBehindTheVipGate() {
        val main = mainWithPhoto()
        val grid = views(main).filterIsInstance<RecyclerView>().first { it.id == R.id.idTabRv }
        waitUntil("the templates") { grid.adapter!!.itemCount > 0 }
        grid.layoutManager!!.findViewByPosition(0)!!.performClick()
        val matting = follow(main) as MattingActivity
        val binding = matting.binding
        // The layers are the TransformativeImageView children of flContent, in child order.
        fun layers() = (0 until binding.flContent.childCount).map { binding.flContent.getChildAt(it) }.filterIsInstance<TransformativeImageView>()
        waitUntil("the template's background and layers") { binding.ivBg.drawable != null && layers().count { it.drawable != null } == 3 }

        // Kept so the wait below can tell when the cut-out replaces the template's photo.
        val templatePhoto = binding.photoView.drawable
        tap(tap(matting, "选择图片抠图"), "#ivPicture")
        // The picked photo is 400 by 600, so a 2:3 result passes: 400*3 = 1200 = 600*2.
        waitUntil("the cut-out of the 2:3 photo") { binding.photoView.drawable.let { it !== templatePhoto && it.intrinsicWidth * 3 == it.intrinsicHeight * 2 } }

        tap(matting, "换背景")
        val template = binding.ivBg.drawable
        binding.rvBg.layoutManager!!.findViewByPosition(2)!!.performClick()
        waitUntil("the new background") { binding.ivBg.drawable.let { it != null && it !== template } }
        tap(matting, "#iv_sure")
        // After a new background is confirmed, only the picked photo is left as a layer.
        assertEquals(listOf(binding.photoView), layers())

        // the first tab brings the template's layers back over the picked photo; another tab lists its own backgrounds
        tap(matting, "换背景")
        binding.rvTab.layoutManager!!.findViewByPosition(0)!!.performClick()
        waitUntil("the template's layers again") { layers().count { it.drawable != null } == 3 }
        settle()
        binding.rvTab.layoutManager!!.findViewByPosition(2)!!.performClick()
        // The third tab lists 10 backgrounds plus the transparent one, so the adapter count is 11.
        waitUntil("the 10 backgrounds of the third tab and the transparent one") { binding.rvBg.adapter!!.itemCount == 11 }
        tap(matting, "#iv_sure")

        assertTrue(tap(matting, "保存到相册") is BuyVipActivity)
        val album = File(Environment.getExternalStorageDirectory(), "DCIM/" + app.packageName)
        // The refused save must leave the album empty or absent.
        assertTrue(album.list().isNullOrEmpty())
        buyVip()
        tap(matting, "保存到相册")
        val saved = BitmapFactory.decodeFile(album.listFiles()!!.single().path)
        // The saved image has flContent's size in pixels.
        assertEquals(listOf(binding.flContent.width, binding.flContent.height), listOf(saved.width, saved.height))

        matting.onBackPressed()
        // Back asks for confirmation; "确定" finishes the screen.
        tap(matting, "确定")
        assertTrue(matting.isFinishing)
    }
}

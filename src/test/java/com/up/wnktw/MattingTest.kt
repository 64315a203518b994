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

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MattingTest : AppTest() {

    @Test
    fun templateThenCutOutThenNewBackgroundThenSaveBehindTheVipGate() {
        val main = mainWithPhoto()
        val grid = views(main).filterIsInstance<RecyclerView>().first { it.id == R.id.idTabRv }
        waitUntil("the templates") { grid.adapter!!.itemCount > 0 }
        grid.layoutManager!!.findViewByPosition(0)!!.performClick()
        val m = follow(main) as MattingActivity
        val b = m.binding
        fun layers() = (0 until b.flContent.childCount).map { b.flContent.getChildAt(it) }.filterIsInstance<TransformativeImageView>()
        waitUntil("the template's background and layers") { b.ivBg.drawable != null && layers().count { it.drawable != null } == 3 }

        val templatePhoto = b.photoView.drawable
        tap(tap(m, "选择图片抠图"), "#ivPicture")
        waitUntil("the cut-out of the 2:3 photo") { b.photoView.drawable.let { it !== templatePhoto && it.intrinsicWidth * 3 == it.intrinsicHeight * 2 } }

        tap(m, "换背景")
        val template = b.ivBg.drawable
        b.rvBg.layoutManager!!.findViewByPosition(2)!!.performClick()
        waitUntil("the new background") { b.ivBg.drawable.let { it != null && it !== template } }
        tap(m, "#iv_sure")
        assertEquals(listOf(b.photoView), layers())

        // the first tab brings the template's layers back over the picked photo; another tab lists its own backgrounds
        tap(m, "换背景")
        b.rvTab.layoutManager!!.findViewByPosition(0)!!.performClick()
        waitUntil("the template's layers again") { layers().count { it.drawable != null } == 3 }
        settle()
        b.rvTab.layoutManager!!.findViewByPosition(2)!!.performClick()
        waitUntil("the 10 backgrounds of the third tab and the transparent one") { b.rvBg.adapter!!.itemCount == 11 }
        tap(m, "#iv_sure")

        assertTrue(tap(m, "保存到相册") is BuyVipActivity)
        val album = File(Environment.getExternalStorageDirectory(), "DCIM/" + app.packageName)
        assertTrue(album.list().isNullOrEmpty())
        buyVip()
        tap(m, "保存到相册")
        val saved = BitmapFactory.decodeFile(album.listFiles()!!.single().path)
        assertEquals(listOf(b.flContent.width, b.flContent.height), listOf(saved.width, saved.height))

        m.onBackPressed()
        tap(m, "确定")
        assertTrue(m.isFinishing)
    }
}

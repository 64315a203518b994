/*
 * Covers two tools reached from the tool tab: a singing video made from a photo, and a hairstyle
 * applied to it. Both pass the same gates in order. A temporary user is sent to login, a user
 * without VIP to BuyVipActivity, and only after buyVip does the work finish. The video is checked
 * as playing from its URL and as saved byte for byte.
 */
package com.up.wnktw

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Environment
import android.view.View
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import com.brivotra.act.BuyVipActivity
import com.brivotra.act.LoginActivity
import com.up.wnktw.activity.HairstyleActivity
import com.up.wnktw.activity.MakeVideoActivity
import com.up.wnktw.activity.SingActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVideoView
import java.io.File
import java.net.URL

class SingHairTest : AppTest() {
    private lateinit var main: Activity

    @Before
    fun toolTab() {
        main = tap(mainWithPhoto(), "工具箱")
    }

    @Test
    fun photoSingsToAVideoThatPlaysAndIsSaved() {
        val list = tap(main, "照片唱歌")
        waitUntil("the songs") { texts(list).contains("欢快童谣") }
        tap(list, "欢快童谣")
        val sing = tap(list, "上传照片") as SingActivity
        assertTrue("need_login answers 401 to a temporary user", tap(sing, "上传照片 生成唱歌视频") is LoginActivity)

        phoneLogin()
        val add = sing.findViewById<View>(R.id.llAdd)
        add.performClick()
        settle()
        assertTrue(texts(sing).contains("权限使用说明"))
        // The platform's permission dialog: the user allows.
        val ask = shadowOf(sing).nextStartedActivityForResult
        // The permission request is also recorded on the application; popping it there keeps it
        // from being taken as a later start.
        shadowOf(app).nextStartedActivity
        val names = ask.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        shadowOf(app).grantPermissions(*names)
        // An all-zero IntArray reports every permission as PERMISSION_GRANTED, whose value is 0.
        sing.onRequestPermissionsResult(ask.requestCode, names, IntArray(names.size))
        assertTrue("is_can_use 9 answers no to a user without VIP", tap(follow(sing), "#ivPicture") is BuyVipActivity)

        buyVip()
        add.performClick()
        val make = tap(follow(sing), "#ivPicture") as MakeVideoActivity
        val video = views(make).filterIsInstance<VideoView>().single()
        // make.url stays null until the video is ready, and the video view must then play that
        // same URL.
        waitUntil("the video ready after a poll or two") { make.url != null }
        assertEquals(make.url, shadowOf(video).videoURIString)
        assertEquals(ShadowVideoView.START, shadowOf(video).currentVideoState)

        tap(make, "保存到相册")
        waitUntil("the save") { toast() == "视频保存成功" }
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), app.packageName).listFiles()!!.single()
        // The saved file must hold exactly the bytes served at make.url.
        assertArrayEquals(URL(make.url).readBytes(), saved.readBytes())
    }

    @Test
    fun hairstylesShowAndAChoiceAppliesWithVip() {
        val hair = tap(main, "百变发型") as HairstyleActivity
        val styles = hair.findViewById<RecyclerView>(R.id.rv_age)
        waitUntil("the four styles of type 1") { styles.adapter!!.itemCount == 4 }
        // Position 1 is tapped twice. The first tap is refused for lack of VIP and leaves no
        // image; the second, after buyVip, applies the style.
        styles.layoutManager!!.findViewByPosition(1)!!.performClick()
        assertTrue(follow(hair) is BuyVipActivity)
        assertEquals(null, hair.binding.ivImage.drawable)

        buyVip()
        styles.layoutManager!!.findViewByPosition(1)!!.performClick()
        waitUntil("the style applied") { hair.binding.ivImage.drawable != null }
    }
}

package com.up.wnktw

import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.UriUtils
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.up.util.PrivacyHelper
import com.up.wnktw.activity.AgeConversionActivity
import com.up.wnktw.activity.HairstyleActivity
import com.up.wnktw.activity.MainActivity
import com.up.wnktw.activity.MattingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeToolTest : AppTest() {

    /**
     * Stored consent lets MainActivity open without the privacy dialog.
     */
    private fun main(): MainActivity {
        PrivacyHelper.putPrivacy(true)
        return launch(MainActivity::class.java) as MainActivity
    }

    @Test
    fun homeShowsCategoriesPagesTheGridAndHandsATemplateOn() {
        val main = main()
        waitUntil("the categories") { texts(main).containsAll(listOf("热门", "风景", "节日", "证件照")) }
        val grid = views(main).filterIsInstance<RecyclerView>().first { it.id == R.id.idTabRv }
        // The first page holds 10 templates; the second load brings the total to 12.
        waitUntil("the first page") { grid.adapter!!.itemCount == 10 }
        val refresh = grid.parent as SmartRefreshLayout
        assertTrue(refresh.autoLoadMore())
        waitUntil("the second page") { grid.adapter!!.itemCount == 12 }
        settle()
        // Once the last page is in, autoLoadMore returns false.
        assertFalse("the last page leaves nothing more to load", refresh.autoLoadMore())

        val tile = views(main).first { it.id == R.id.idHomeTopTv && (it as TextView).text == "百变发型" }
        // generateSequence starts at the label itself and climbs its parents to the first view
        // with a click listener, which is then clicked.
        generateSequence(tile) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        assertTrue(follow(main) is HairstyleActivity)

        grid.layoutManager!!.findViewByPosition(1)!!.performClick()
        val intent = (follow(main) as MattingActivity).intent
        // List equality compares boxed types too, so urlPath must be the String "102" and the
        // other three values Ints, not Longs.
        assertEquals(listOf(0, "102", 3, 1), listOf("fromType", "urlPath", "pageType", "subValue").map { intent.extras!!.get(it) })
    }

    @Test
    fun toolPicksAPhotoForAgeChangeAndShowsTheVipCard() {
        MediaStoreStandIn.install(app)
        val photo = MediaStoreStandIn.addPhoto(app, "IMG_0001.jpg")
        val main = tap(main(), "工具箱")
        // The card is filled asynchronously, so the wait is for its "7折" text rather than for the
        // tab.
        waitUntil("the VIP card") { main.findViewById<TextView>(R.id.idDetails).text == "7折" }
        assertEquals(listOf("开通会员，解锁全部功能", "限时", "优惠"),
            listOf(R.id.idDescribe, R.id.idDetailsLeft, R.id.idDetailsRigth).map { main.findViewById<TextView>(it).text.toString() })

        val picker = tap(main, "变老变年轻")
        assertTrue(picker is PictureSelectorSupporterActivity)
        val age = tap(picker, "#ivPicture") as AgeConversionActivity
        // urlPath, parsed as a Uri, must resolve back to the very file addPhoto wrote.
        assertEquals(photo, UriUtils.uri2File(Uri.parse(age.urlPath)))
        assertEquals(listOf(7, 3), listOf(age.pageType, age.subValue))
    }
}

/*
 * Covers buying VIP: the plan list and agreement step, cancelled and unconfirmed payments, and an
 * order the server marks paid. It also covers the auto-renew trial and retention offer, the
 * start-up buy prompt and the paged order lists. Before each test the user is cleared and the
 * WeChat and Alipay packages are installed in the package manager. order() reads the order the buy
 * page last received, whose payType, orderNo and orderPrice the tests check.
 */
package com.up.wnktw

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.content.pm.PackageInfoBuilder
import com.alipay.sdk.app.PayTask
import com.brivotra.act.BuyVipActivity
import com.brivotra.act.LoginActivity
import com.brivotra.act.OrderActivity
import com.brivotra.biz.UserBiz
import com.evsarix.ApiFactory
import com.evsarix.flow.launchFlow
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.up.mine.R
import com.up.server.ServerStandIn
import com.up.wnktw.activity.LauncherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Buy VIP and the pay step, the trial and retention popups, the order lists, the start-up prompt. */
class VipTest : AppTest() {

    @Before
    fun temporaryUserWithThePayAppsInstalled() {
        UserBiz.clean()
        for (packageName in listOf("com.tencent.mm", "com.eg.android.AlipayGphone"))
            // With both packages installed, the buy page finds the pay apps present.
            shadowOf(app.packageManager).installPackage(PackageInfoBuilder.newBuilder().setPackageName(packageName).build())
    }

    private fun buyPage(phone: String?): Activity {
        val mine = mainScreen("我的")
        // With a phone, the login happens on the Mine screen before the buy page opens.
        if (phone != null) phoneLogin(phone)
        return tap(mine, "开通会员").also { assertTrue(it is BuyVipActivity) }
    }

    private fun order(buy: Activity) = (buy as BuyVipActivity).vm!!.buyVipBean.value!!

    @Test
    fun buyPageShowsTheStandInsPlansAsksForTheAgreementAndLoginFirst() {
        val buy = buyPage(null)
        assertTrue(texts(buy).containsAll(listOf("周卡会员", "年卡会员", "永久会员", "热门", "立即支付 ¥68")))
        tap(buy, "立即支付 ¥68")
        assertTrue(texts(buy).contains("请阅读并同意以下协议"))
        assertTrue(tap(buy, "同意并支付") is LoginActivity)
        assertFalse(UserBiz.isVip())
    }

    @Test
    fun cancelledPayAndAnUnconfirmedPaidAnswerLeaveTheUserNonVip() {
        val buy = buyPage("13900139001")
        tap(buy, "立即支付 ¥68")
        tap(buy, "同意并支付")
        assertEquals("支付取消", toast())
        tap(buy, "支付宝支付")
        // Alipay is chosen next. After the second pay tap, payType is 2, and the status set on
        // PayTask alone brings neither the success toast nor VIP.
        PayTask.nextResultStatus = "9000"
        tap(buy, "立即支付 ¥68")
        assertEquals(2, order(buy).payType)
        assertNotEquals("支付成功", toast())
        assertFalse(UserBiz.isVip())
    }

    @Test
    fun orderTheTestMarksPaidMakesTheUserVip() {
        val buy = buyPage("13900139002")
        tap(buy, "立即支付 ¥68")
        WXAPIFactory.nextPayErrCode = 0
        views(buy).last { it is TextView && it.text == "同意并支付" }.performClick()
        waitUntil("the WeChat pay step") { shadowOf(app).peekNextStartedActivity() != null }
        // markPaid must find the order number the buy page just received.
        assertTrue(ServerStandIn.markPaid(order(buy).orderNo))
        follow(buy)
        assertEquals("支付成功", toast())
        waitUntil("the VIP user") { UserBiz.isVip() }
        // The ¥68 plan paid here leaves 365 days.
        assertEquals("365", UserBiz.vipRemainDay)
    }

    @Test
    fun autoRenewPlanShowsTheTrialAndClosingOffersTheRetentionPrice() {
        val buy = buyPage("13900139003")
        tap(buy, "周卡会员")
        assertFalse(texts(buy).contains("微信支付"))
        buy.findViewById<View>(R.id.idCheckBox).performClick()
        tap(buy, "立即支付 ¥9.9")
        assertTrue(texts(buy).contains("周卡会员到期后将自动续费，可随时取消"))
        tap(buy, "开启试用")
        // Prices are in hundredths: the ¥9.9 trial order carries 990, and the 58.0 retention offer
        // below carries 5800.
        assertEquals("990", "${order(buy).orderPrice}")
        // The first close shows the retention offer instead of finishing; the second close at the
        // end finishes the page.
        buy.findViewById<View>(R.id.idVipClose).performClick()
        // the offer's price pulses for ever; an endless animation would keep the test looper busy
        buy.findViewById<View>(R.id.idPriceCl).animation.setAnimationListener(null)
        assertTrue(texts(buy).contains("58.0"))
        tap(buy, "立即开通")
        assertEquals("5800", "${order(buy).orderPrice}")
        buy.findViewById<View>(R.id.idVipClose).performClick()
        assertTrue(buy.isFinishing)
    }

    @Test
    fun startUpPromptOpensTheBuyPageThatBackJustCloses() {
        val buy = tap(launch(LauncherActivity::class.java), "同意")
        assertTrue(buy is BuyVipActivity)
        assertEquals(5, (buy as BuyVipActivity).pageType)
        buy.onBackPressed()
        assertTrue(buy.isFinishing)
        assertFalse(texts(buy).contains("立即开通"))
    }

    @Test
    fun orderListsShowTheOrdersByPagesAndAFailedPageIsAskedAgain() {
        val mine = mainScreen("我的")
        phoneLogin("13900139004")
        val orders = mutableListOf<String>()
        // Twelve orders are made through the API so the list needs two pages.
        repeat(12) { launchFlow(null, { ApiFactory.getMine().buyVip(1, 1, 1, 1, "W1", 4, 0) }, { orders.add(it!!.orderNo) }) }
        waitUntil("the orders") { orders.size == 12 }
        ServerStandIn.markPaid(orders[0])
        val list = tap(mine, "我的订单")
        assertTrue(list is OrderActivity)
        assertTrue(texts(list).contains("已支付 周卡会员 9.9元"))
        tap(list, "支付记录")
        val page = (list as FragmentActivity).supportFragmentManager.fragments[1].requireView()
        val rows = page.findViewById<RecyclerView>(R.id.id_rv)
        // The first page holds 10 orders; 10 + 2 gives the 12 awaited after the second load.
        assertEquals(10, rows.adapter!!.itemCount)
        val user = UserBiz.getUser()!!
        // The lost token makes load-more fail and a new temporary login follow; the phone user is
        // saved back before the retry.
        UserBiz.save(user.copy(token = "lost"))
        page.findViewById<SmartRefreshLayout>(R.id.id_srf).autoLoadMore(0)
        waitUntil("the new temporary login after the lost session") { UserBiz.isLogin() && !UserBiz.isPhoneLogin() }
        settle()
        UserBiz.save(user)
        page.findViewById<SmartRefreshLayout>(R.id.id_srf).autoLoadMore(0)
        waitUntil("the second page") { rows.adapter!!.itemCount == 12 }
    }
}

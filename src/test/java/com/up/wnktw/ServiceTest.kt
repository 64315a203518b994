/*
 * Exercises the Mine tab's service screens against ServerStandIn. It covers self help with refund
 * and device unbinding, the customer service FAQ and web page, and feedback validation and
 * storage. It also covers the about screen's hidden device info and the WebView activity's link
 * handling and file chooser. Each test starts after UserBiz.clean() and reaches screens by tapping
 * their visible texts. WebView behaviour is read through Robolectric shadows: the last loaded URL,
 * the installed clients and the intents the activity starts.
 */
package com.up.wnktw

import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import com.alipay.sdk.app.PayTask
import com.brivotra.act.DeviceActivity
import com.brivotra.act.RefundActivity
import com.brivotra.act.UnbindDeviceActivity
import com.brivotra.act.WebViewActivity
import com.brivotra.biz.UserBiz
import com.up.mine.R
import com.up.server.ServerStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import java.time.Duration

/** Self help, refund, unbind device, customer service, feedback, about and device info, web view. */
class ServiceTest : AppTest() {

    @Before
    fun temporaryUser() = UserBiz.clean()

    /**
     * The WebView is taken as the first child of fl_content; any other child there fails the cast.
     */
    private fun webView(activity: android.app.Activity) =
        activity.findViewById<android.view.ViewGroup>(R.id.fl_content).getChildAt(0) as WebView

    @Test
    fun selfHelpShowsTheServersRowsAndUnbindsThePhoneUsersDevice() {
        val mine = mainScreen("我的")
        // help is reassigned because the screen is opened again after the phone login.
        var help = tap(mine, "自助服务")
        assertTrue(texts(help).containsAll(listOf("申请退款", "解绑设备")))
        assertFalse(texts(help).contains("一键解约"))
        tap(help, "解绑设备")
        // Without a phone login the unbind row only shows a toast, while refund still opens its
        // screen.
        assertEquals("请先手机号登录", toast())
        assertTrue(tap(help, "申请退款") is RefundActivity)
        phoneLogin("13700137001")
        help = tap(mine, "自助服务")
        val unbind = tap(help, "解绑设备")
        assertTrue(unbind is UnbindDeviceActivity)
        // The user id is shown in full, and the phone number with its middle four digits masked,
        // as the second expected text spells out.
        assertTrue(texts(unbind).containsAll(listOf("${UserBiz.userId}", "137****7001")))
        tap(unbind, "解除绑定")
        assertEquals("解绑成功", toast())
        // The main looper is advanced three seconds so a delayed finish after the success toast
        // gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(unbind.isFinishing)
    }

    @Test
    fun customerServiceFaqOpensAndClosesAndTheContactButtonLoadsTheStandInsPage() {
        val customer = tap(mainScreen("我的"), "联系客服")
        val answer = "在“我的”页面点击开通会员，选择套餐并完成支付即可。"
        // The answer is absent until its question is tapped, and a second tap hides it again.
        assertFalse(texts(customer).contains(answer))
        tap(customer, "如何开通会员？")
        assertTrue(texts(customer).contains(answer))
        tap(customer, "如何开通会员？")
        assertFalse(texts(customer).contains(answer))
        val web = tap(customer, "联系在线客服")
        assertTrue(web is WebViewActivity)
        assertTrue(texts(web).contains("联系客服"))
        // The contact page URL is the server base URL plus kefu.html.
        assertEquals(server.url() + "kefu.html", shadowOf(webView(web)).lastLoadedUrl)
    }

    @Test
    fun feedbackShorterThanTwentyCharactersIsRefusedAndTheRestIsStored() {
        val form = tap(mainScreen("我的"), "意见反馈")
        form.findViewById<EditText>(R.id.idResult).setText("边缘平滑")
        form.findViewById<EditText>(R.id.idIssue).setText("抠图边缘有白边")
        tap(form, "提交")
        // The issue text above has 7 characters, under the 20 the toast asks for, so the form
        // stays open.
        assertEquals("内容描述不少于20字", toast())
        assertFalse(form.isFinishing)
        // This text has 23 characters, enough for the length check.
        val issue = "抠图后的边缘有一圈白边，希望能更平滑一些，谢谢"
        form.findViewById<EditText>(R.id.idIssue).setText(issue)
        // a failed submission keeps the form and its text for another try
        val user = UserBiz.getUser()!!
        // Saving the user with the token "lost" makes the next submit fail; the real user is saved
        // back before the last try.
        UserBiz.save(user.copy(token = "lost"))
        tap(form, "提交")
        assertEquals("登录已失效", toast())
        assertFalse(form.isFinishing)
        assertEquals(issue, form.findViewById<EditText>(R.id.idIssue).text.toString())
        UserBiz.save(user)
        tap(form, "提交")
        assertEquals("提交成功", toast())
        assertTrue(form.isFinishing)
        // The stored entry must match on both content and wishResult.
        assertTrue(ServerStandIn.feedback().any { it["content"] == issue && it["wishResult"] == "边缘平滑" })
    }

    @Test
    fun aboutShowsTheVersionAndTenTapsOpenTheDeviceInfoThatLongPressCopies() {
        // a signed install, as on a device
        val signing = Shadow.newInstanceOf(SigningInfo::class.java)
        // The device screen shows the signing SHA1 checked below, which needs these signatures on
        // the package.
        shadowOf(signing).setSignatures(arrayOf(Signature("30820122")))
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signingInfo = signing
        val about = tap(mainScreen("我的"), "关于我们")
        assertTrue(texts(about).contains("AI照片工具\n v1.0.0"))
        // Nine direct clicks plus the tap on the same label by its text make the ten that open
        // DeviceActivity.
        repeat(9) { about.findViewById<View>(R.id.idVersionAppname).performClick() }
        val device = tap(about, "AI照片工具\n v1.0.0")
        assertTrue(device is DeviceActivity)
        val info = texts(device).first { it.startsWith("App包名") }
        assertTrue(info.contains("App包名：${app.packageName}") && info.contains("App签名SHA1："))
        views(device).first { it.id == R.id.idDevice }.performLongClick()
        assertEquals("复制成功", toast())
        // The clipboard must hold exactly the info text shown on screen.
        assertEquals(info, app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun webViewLoadsTheMenuPageAndHandsWeixinAndAlipayLinksOn() {
        val web = tap(mainScreen("我的"), "用户协议")
        val view = webView(web)
        assertEquals(server.url() + "agreement/service.html", shadowOf(view).lastLoadedUrl)
        val client = shadowOf(view).webViewClient
        val weixin = Intent(Intent.ACTION_VIEW, Uri.parse("weixin://wap/pay?prepayid=1"))
        // Registering a handler for the weixin intent lets the client find an app to start; the
        // next started intent shows its data.
        shadowOf(app.packageManager).addResolveInfoForIntent(weixin, ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "com.tencent.mm"; name = "Pay" }
        })
        assertTrue(client.shouldOverrideUrlLoading(view, request("weixin://wap/pay?prepayid=1")))
        assertEquals("weixin://wap/pay?prepayid=1", shadowOf(web).nextStartedActivity.dataString)
        PayTask.nextResultStatus = null
        // The Alipay URL is taken over as well, and after settle the WebView has loaded nothing
        // new.
        assertTrue(client.shouldOverrideUrlLoading(view, request("https://mapi.alipay.com/gateway.do?out_trade_no=1")))
        settle()
        assertEquals(server.url() + "agreement/service.html", shadowOf(view).lastLoadedUrl)
        // A page on the same server is also overridden, but this time it is loaded into the same
        // WebView.
        assertTrue(client.shouldOverrideUrlLoading(view, request(server.url() + "agreement/privacy.html")))
        assertEquals(server.url() + "agreement/privacy.html", shadowOf(view).lastLoadedUrl)
    }

    @Test
    fun webPageFileChooserIsAnsweredWhenTheCameraIsRefusedAndWithTheCameraPhoto() {
        val web = tap(mainScreen("我的"), "用户协议")
        val view = webView(web)
        val chosen = mutableListOf<List<Uri>?>()
        // Each call opens the chooser afresh. The callback records the answer as a list, or null
        // when the page gets no file.
        val choose = { shadowOf(view).webChromeClient.onShowFileChooser(view, { chosen.add(it?.toList()) }, null) }
        choose()
        val ask = shadowOf(web).nextStartedActivityForResult
        val names = ask.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        // Denying every requested permission must still answer the page, with null.
        web.onRequestPermissionsResult(ask.requestCode, names, IntArray(names.size) { PackageManager.PERMISSION_DENIED })
        assertEquals(listOf(null), chosen)
        // Granting the same names lets the second call pass the permission step and reach the
        // chooser.
        shadowOf(app).grantPermissions(*names)
        choose()
        // the camera app answers with an empty data Intent: the photo is the file it was given
        val chooser = shadowOf(web).nextStartedActivityForResult
        // The chooser's only extra intent is the camera one, whose EXTRA_OUTPUT Uri is the
        // expected answer.
        val camera = chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.single() as Intent
        shadowOf(web).receiveResult(chooser.intent, android.app.Activity.RESULT_OK, Intent())
        assertEquals(listOf(camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)), chosen.last())
    }

    /**
     * A main-frame GET request with a user gesture, built from a URL, for calling
     * shouldOverrideUrlLoading directly.
     */
    private fun request(url: String) = object : android.webkit.WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}

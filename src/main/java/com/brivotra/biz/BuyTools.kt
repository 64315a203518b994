/*
 * Runs a native payment through PayHelper. Callers configure the shared instance from get() with
 * the chainable setters, at least context and payType. The chosen payment method then builds a
 * provider-specific request from a BuyVipBean and reports the result through IBuyCallback. All
 * settings live on one process-wide instance, so values from an earlier purchase persist until
 * overwritten. The same class also fills a TextView with the clickable agreement notice.
 */
package com.brivotra.biz

import android.app.Activity
import android.text.method.LinkMovementMethod
import android.widget.TextView

import com.callenor.manage.Tools
import com.mb.pay.callback.IPayCallback
import com.mb.pay.PayHelper
import com.mb.pay.alipay.AliPay
import com.mb.pay.alipay.AliPayImpl
import com.mb.pay.wxpay.WXPay
import com.mb.pay.wxpay.WXPayImpl
import com.up.constant.AppConstant

import unnamed.BuyVipBean

class BuyTools {
    
    companion object {
        /**
         * There is a single eager instance, so every caller shares and overwrites the same fields.
         */
        private val instance = BuyTools()
        fun get() = instance
    }
    
    /**
     * This is handed to PayHelper on each payment, and the singleton keeps holding it after the
     * purchase until another context replaces it.
     */
    var context: Activity? = null
    //页面来源
    var pageType = 0
    
    //额外数据
    var subValue = 0
    
    //设备类型
    var deviceType = 1
    
    //app支付方式
    var appPay: Int = 1
    
    //原生支付方式 1:微信 2:支付宝
    var payType = 1
    
    //会员等级
    var vipLevel = -1
    
    //会员套餐code
    var mealCode = ""
    
    
    fun context(context: Activity): BuyTools {
        this.context = context
        return this
    }
    
    fun deviceType(deviceType: Int): BuyTools {
        this.deviceType = deviceType
        return this
    }
    
    fun appPay(appPay: Int): BuyTools {
        this.appPay = appPay
        return this
    }
    
    fun payType(payType: Int): BuyTools {
        this.payType = payType
        return this
    }
    
    fun vipLevel(vipLevel: Int): BuyTools {
        this.vipLevel = vipLevel
        return this
    }
    
    fun mealCode(mealCode: String): BuyTools {
        this.mealCode = mealCode
        return this
    }
    
    fun pageType(pageType: Int): BuyTools {
        this.pageType = pageType
        return this
    }
    
    fun subValue(subValue: Int): BuyTools {
        this.subValue = subValue
        return this
    }
    
    /**
     * Dispatches on payType: 1 goes to wxPay and 2 goes to aliPay. Any other value, or a null
     * bean, does nothing, and the callback never fires.
     */
    private fun nativePay(it: BuyVipBean?, callback: IBuyCallback<BuyVipBean>) {
        it?.let {
            if (payType == 1) {
                wxPay(it, callback)
            } else if (payType == 2) {
                aliPay(it, callback)
            }
        }
    }
    
    /**
     * Alipay needs only the payForm string from the bean. Success reports the appPay field as read
     * when the callback runs, not as it was at call time.
     */
    fun aliPay(it: BuyVipBean, callback: IBuyCallback<BuyVipBean>) {
        val aliPay = AliPayImpl()
        aliPay.payForm = it.payForm
        PayHelper.get()
            .setBean(aliPay)
            .setContext(context)
            .setStrategy(AliPay())
            .setCallback(object : IPayCallback {
                override fun success() {
                    callback.success(appPay, it)
                }
                
                override fun failed(code: Int, message: String) {
                    callback.failed(message)
                }
                
                override fun cancel() {
                    callback.cancel()
                }
            })
            .pay()
    }
    
    /**
     * Copies the seven WeChat order fields from the bean's payUrl into the request, taking
     * packageValue from packageX.
     */
    fun wxPay(it: BuyVipBean, callback: IBuyCallback<BuyVipBean>) {
        val wechat = WXPayImpl().apply {
            this.timestamp = it.payUrl.timestamp
            this.sign = it.payUrl.sign
            this.prepayid = it.payUrl.prepayid
            this.partnerid = it.payUrl.partnerid
            this.appid = it.payUrl.appid
            this.noncestr = it.payUrl.noncestr
            this.packageValue = it.payUrl.packageX
        }
        PayHelper.get()
            .setBean(wechat)
            .setStrategy(WXPay.get())
            .setContext(context).setCallback(object : IPayCallback {
                override fun success() {
                    callback.success(appPay, it)
                }
                
                override fun failed(code: Int, message: String) {
                    callback.failed(message)
                }
                
                override fun cancel() {
                    callback.cancel()
                }
            })
            .pay()
    }
    
    /**
     * Receives the outcome of either payment path. failed gets only the provider's message,
     * because both paths drop the numeric code.
     */
    interface IBuyCallback<T> {
        fun success(appPay: Int, data: T)
        fun failed(message: String)
        fun cancel()
    }
    
    /**
     * The text is cleared first, so repeated calls do not stack. With a blank agreeContent, it
     * shows only the consent phrase and the membership agreement link. A non-blank agreeContent is
     * prepended with a comma and also adds the auto-renewal agreement link. LinkMovementMethod
     * makes the spans from Tools.generateSpan tappable.
     */
    fun initPrivacyTv(textView: TextView, agreeContent: String = "") {
        textView.setLineSpacing(8f, 1f)
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = ""
        if (!agreeContent.isBlank()) {
            textView.append(agreeContent)
            textView.append(",")
        }
        textView.append("已阅读并同意")
        textView.append(Tools.generateSpan("《会员服务协议》", "https://h5.app.example/duanju_vip_pr2.html"))
        if (!agreeContent.isBlank()) {
            textView.append("及")
            textView.append(Tools.generateSpan("《自动续费协议》", AppConstant.URL_PRICE_TXT))
        }
    }
}

/*
 * Shows a full-screen retention popup that puts one price in two text views. The close icon only
 * dismisses it. A tap on the price area dismisses it, calls the listener's onConfirm and then
 * passes a payment-start label to Tracker. Another label goes to Tracker when the view is created.
 * Two scale animations on the price area start each other from their end callbacks, so the area
 * keeps pulsing between full size and 90% in a four-second cycle.
 */
package com.brivotra.dialog

import android.content.Context
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import com.callenor.inter.OnDialogClickListener
import com.lxj.xpopup.impl.FullScreenPopupView
import com.jalravia.Tracker
import com.up.mine.R
import com.up.mine.databinding.RetentionPopBinding

class RetentionPop(
    context: Context,
    private val trialDetPrice: Double?,
    val listener: OnDialogClickListener?
) :
    FullScreenPopupView(context) {
    private lateinit var binding: RetentionPopBinding
    override fun getImplLayoutId(): Int {
        return R.layout.retention_pop
    }

    override fun onCreate() {
        super.onCreate()
        binding = RetentionPopBinding.bind(popupImplView)
        Tracker.get()
            .addClickEvent(binding.root, "挽回弹窗展示")
        binding.ivClose.setOnClickListener {
            this.dismiss()
        }
        // Kotlin's toString on a nullable Double gives text such as "9.9" or "10.0", with no
        // rounding or currency, and "null" when no price was passed.
        binding.tvPrice.text = trialDetPrice.toString()
        binding.tvPayPrice.text = trialDetPrice.toString()
        binding.idPriceCl.setOnClickListener {
            // Dismiss runs before onConfirm, so the listener acts while the popup is already
            // closing.
            this.dismiss()
            listener?.onConfirm()
            Tracker.get()
                .addClickEvent(binding.root, "挽回弹窗支付拉起")
        }
        // 定义缩小动画
        val shrinkAnimation = ScaleAnimation(
            1.0f, 0.9f, 1.0f, 0.9f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        shrinkAnimation.duration = 2000
        // fillAfter holds the 0.9 scale after shrinking ends, and the grow phase also begins at
        // 0.9, so the handover between phases shows no jump.
        shrinkAnimation.fillAfter = true

        // 定义放大动画
        val growAnimation = ScaleAnimation(
            0.9f, 1.0f, 0.9f, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        growAnimation.duration = 2000
        growAnimation.fillAfter = true
        // 设置动画监听器
        growAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // 放大动画结束后，开始缩小动画
                binding.idPriceCl.startAnimation(shrinkAnimation)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        // 设置动画监听器
        shrinkAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                // 缩小动画结束后，开始放大动画
                binding.idPriceCl.startAnimation(growAnimation)
            }

            override fun onAnimationRepeat(animation: Animation) {

            }

        })
// 开始动画
        binding.idPriceCl.startAnimation(growAnimation)

    }
}

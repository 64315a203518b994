package com.callenor.weiget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Send-code button: start() disables it and counts 60 seconds down on its own text ("60s",
 * "59s", ...), then puts back the text it showed before ("获取验证码") and enables it again.
 */
class CountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr), Runnable {

    companion object {
        private const val TOTAL_SECOND = 60
    }

    /** The text shown before the countdown, restored when it ends. */
    private var recordText: CharSequence? = null

    private var currentSecond = 0

    fun start() {
        // A second start while counting keeps the original text instead of recording "Ns".
        if (isEnabled) {
            recordText = text
        }
        // Dropping a pending tick means a restart does not run two countdowns at once.
        removeCallbacks(this)
        isEnabled = false
        currentSecond = TOTAL_SECOND
        run()
    }

    override fun run() {
        // Ticks come one second apart: the text goes from 60s down to 1s, then the old text
        // returns.
        if (currentSecond == 0) {
            text = recordText
            isEnabled = true
        } else {
            text = "${currentSecond}s"
            currentSecond--
            postDelayed(this, 1000)
        }
    }
}

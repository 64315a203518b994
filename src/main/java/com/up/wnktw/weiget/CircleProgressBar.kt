/*
 * Draws a stroked ring and a clockwise arc for progress/maxProgress. Both values are read once
 * from XML attributes, so the arc is fixed after construction. startRotateAnimation spins the
 * whole view with an endless animator on its rotation property. stopRotateAnimation cancels that
 * animator and resets rotation, and detaching from the window calls it too.
 */
package com.up.wnktw.weiget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.up.wnktw.R

/**
 * A circle track with a progress arc on top (R.styleable.CircleProgressBar); while waiting it is
 * turned round with [startRotateAnimation] and stopped with [stopRotateAnimation].
 */
class CircleProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val borderWidth: Float
    private val maxProgress: Int
    private val progress: Int

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val oval = RectF()
    private var rotateAnimator: ObjectAnimator? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar)
        // The default stroke is 4 dp converted to pixels.
        borderWidth = a.getDimension(
            R.styleable.CircleProgressBar_borderWidth,
            4 * resources.displayMetrics.density
        )
        trackPaint.color = a.getColor(R.styleable.CircleProgressBar_circleColor, Color.LTGRAY)
        progressPaint.color = a.getColor(R.styleable.CircleProgressBar_progressColor, Color.BLUE)
        // maxProgress is at least 1 so the sweep never divides by zero. progress is then clamped
        // to 0..maxProgress, so 150 of 100 draws a full ring.
        maxProgress = a.getInt(R.styleable.CircleProgressBar_maxProgress, 100).coerceAtLeast(1)
        progress = a.getInt(R.styleable.CircleProgressBar_progress, 0).coerceIn(0, maxProgress)
        a.recycle()
        trackPaint.strokeWidth = borderWidth
        progressPaint.strokeWidth = borderWidth
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Insetting by half the stroke keeps the stroke, which is centred on the oval's edge,
        // inside the padding.
        val half = borderWidth / 2
        oval.set(
            paddingLeft + half,
            paddingTop + half,
            width - paddingRight - half,
            height - paddingBottom - half
        )
        canvas.drawOval(oval, trackPaint)
        // -90° starts at twelve o'clock. For example, 25 of 100 sweeps 360·25/100 = 90°, a quarter
        // turn clockwise.
        canvas.drawArc(oval, -90f, 360f * progress / maxProgress, false, progressPaint)
    }

    fun startRotateAnimation() {
        // The guard stops a second call from stacking another endless animator.
        if (rotateAnimator?.isRunning == true) return
        // Starts from the current rotation so the view doesn't jump. Each turn takes 1000 ms, and
        // the linear interpolator keeps the speed even.
        rotateAnimator = ObjectAnimator.ofFloat(this, "rotation", rotation, rotation + 360f).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }
    }

    fun stopRotateAnimation() {
        rotateAnimator?.cancel()
        rotateAnimator = null
        // Returns the view upright whatever angle the animation stopped at.
        rotation = 0f
    }

    override fun onDetachedFromWindow() {
        // Stops the endless animator before the view leaves the window.
        stopRotateAnimation()
        super.onDetachedFromWindow()
    }
}

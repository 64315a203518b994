/*
 * Shows a before/after comparison: one image is drawn across the whole view, and a second is drawn
 * only to the right of a vertical divider that the user drags. Both ImageViews are kept as fields,
 * not as children, because a plain View has none; this view measures, lays out and draws them
 * itself. The divider is stored as a fraction of the width, starting at 0.5. onTouchEvent moves it
 * and calls invalidate, and onDraw clips the new image to it. showComparison adds a handle bitmap
 * and a thin line at the divider.
 */
package com.up.wnktw.weiget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.callenor.extension.dp2px
import com.blankj.utilcode.util.ImageUtils
import com.up.wnktw.R

class ComparisonImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    /**
     * Drawn last and clipped, so it covers only the part right of the divider.
     */
    val newImageView: ImageView by lazy {
        ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
    }

    /**
     * Drawn unclipped first, so it shows wherever the new image is clipped away.
     */
    val oldImageView: ImageView by lazy {
        ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
    }

    /**
     * The setter invalidates, so toggling redraws at once.
     */
    var showComparison = false
        set(value) {
            field = value
            invalidate()
        }

    private val mDrawableLine: Drawable? by lazy {
        ContextCompat.getDrawable(context, R.drawable.shape_middle_line)
    }

    private val bitmap: Bitmap by lazy {
        ImageUtils.scale(ImageUtils.getBitmap(R.drawable.ic_comparison), 40.dp2px(), 40.dp2px())
    }

    /**
     * The divider strip spans this distance on each side, so it is 2dp wide.
     */
    private val lineHalfWidth by lazy { 1.dp2px() }
    private val dp34 by lazy { 34f.dp2px() }
    private val dp64 by lazy { 64f.dp2px() }
    private val dp114 by lazy { 114f.dp2px() }

    private var linePer = 0.5f//移动的线与最大可移动的宽度的百分比
    private var startX = 0f

    /**
     * Pixel x of the divider, truncated; width 1000 and linePer 0.5 give 500.
     */
    private fun lineValue() = (width * linePer).toInt()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        oldImageView.draw(canvas)

        canvas.save()
        // Clipping from the divider to the right edge leaves the old image visible on the left.
        canvas.clipRect(lineValue(), 0, width, height)
        newImageView.draw(canvas)
        canvas.restore()

        if (showComparison) {
            // The bitmap is 40dp wide, so shifting it left by 20dp centres it on the divider; it
            // sits 88dp above the bottom.
            canvas.drawBitmap(
                bitmap,
                (lineValue() - lineHalfWidth).toFloat() - 20.dp2px(),
                height.toFloat() - 88.dp2px(),
                null
            )
            //滑动控件
            canvas.save()
            canvas.clipRect(
                lineValue() - lineHalfWidth, 0, lineValue() + lineHalfWidth, height
            )
            // The drawable gets full-view bounds, but the clip above shows only the 2dp strip.
            mDrawableLine?.setBounds(0, 0, width, height)
            mDrawableLine?.draw(canvas)
            canvas.restore()

        }
        canvas.save()
        canvas.translate(
            (lineValue() - dp64 / 2).toFloat(), (height - dp64 - dp34).toFloat()
        )
        canvas.restore()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return false
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.rawX
                // A drag starts only within dp114 on either side of the divider; returning false
                // drops the rest of the gesture. The divider is in view coordinates, so the view
                // x of the touch is compared with it.
                return if (event.x > (lineValue() - dp114) && event.x < (lineValue() + dp114)) {
                    true
                } else false
            }
            MotionEvent.ACTION_MOVE -> {
                val endX = event.rawX
                // Adds the raw x change to the divider's pixel position and converts it back to a
                // fraction: width 1000, divider 500 and a 50px move give 0.55.
                linePer = (lineValue() + (endX - startX)) / width
                if (linePer < 0) {
                    linePer = 0f
                } else if (linePer >= 1) {
                    linePer = 1f
                }
                // Each move is measured from the previous event, not from the down point.
                startX = endX
                invalidate() // 更新坐标后重绘控件
                return true
            }
            MotionEvent.ACTION_UP -> {
                return true

            }
        }

        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The images get the same measure specs as this view, so they fill the same area.
        newImageView.measure(widthMeasureSpec, heightMeasureSpec)
        oldImageView.measure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        newImageView.layout(left, top, right, bottom)
        oldImageView.layout(left, top, right, bottom)
    }

}

/*
 * Turns quick taps into bring-to-front actions for stacked TransformativeImageViews. A tap is a
 * down followed by an up within 200 ms, inside this layout's global visible rect. On a tap,
 * children are scanned from index 0 for the first TransformativeImageView whose adjusted imageRect
 * contains the touch point. That view is moved to the end of the child list, passed to
 * topViewListener, and becomes the only one with its line shown. Call setParameter first so
 * boundaryHandel can extend each image rect by the title bar height.
 */
package com.up.wnktw.weiget

import android.content.Context
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.FrameLayout

class MattingFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val TAG = "MattingFrameLayout"
    private val rect = Rect()
    private var downTime: Long = 0L
    private var barHeight: Int = 0

    interface TopViewListener {
        fun onTop(view: TransformativeImageView)
    }

    /**
     * Called after the tapped view has already been moved to the top.
     */
    var topViewListener: TopViewListener? = null

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        Log.d(TAG, "dispatchTouchEvent: ")
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        Log.d(TAG, "onInterceptTouchEvent: ")
        if (ev == null) {
            return false
        }
        // The visible rect is read on each event, so a move or resize of this layout is reflected.
        getGlobalVisibleRect(rect)
        val rx = ev.rawX
        val ry = ev.rawY
        // Touches outside the visible rect skip the tap timing and get default handling.
        if (!rect.contains(rx.toInt(), ry.toInt())) {
            return super.onInterceptTouchEvent(ev)
        }
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downTime = System.currentTimeMillis()
            }
            MotionEvent.ACTION_UP -> {
                val upTime = System.currentTimeMillis()
                // Presses of 200 ms or longer are not taps and fall through to super.
                if (upTime - downTime < 200) {
                    var index = -1
                    for (i in 0 until childCount) {
                        val v = getChildAt(i)
                        //忽略非TransformativeImageView
                        if (v !is TransformativeImageView) {
                            continue
                        }
                        //拆线只有顶部TransformativeImageView可以见
                        v.showLine(false)
                        val rectF = boundaryHandel(v.imageRect)
                        Log.d(TAG, "onInterceptTouchEvent11: ${rectF}")
                        Log.d(TAG, "onInterceptTouchEvent2: ${ev.x}---${ev.y}")
                        Log.d(TAG, "onInterceptTouchEvent3: ${rectF.contains(ev.x, ev.y)}")
                        if (rectF.isEmpty) {
                            continue
                        }
                        if (!rectF.contains(ev.x, ev.y)) {
                            continue
                        }
                        // Removing and re-adding puts the view last, so it draws above its
                        // siblings. The scan stops right after this because the child indices have
                        // shifted.
                        removeViewAt(i)
                        addView(v)
                        v.setMatrix(v.matrix)
                        index = childCount - 1
                        topViewListener?.onTop(v)
                        break
                    }
                    Log.d(TAG, "onInterceptTouchEvent: $index")
                    // With no hit, only the last child shows its line, and only if it is a
                    // TransformativeImageView.
                    if (index == -1) {
                        for (i in 0 until childCount) {
                            val v = getChildAt(i)
                            if (v !is TransformativeImageView) {
                                continue
                            }
                            v.showLine(i == childCount - 1)
                        }
                    } else {
                        for (i in 0 until childCount) {
                            val v = getChildAt(i)
                            //只有顶部TransformativeImageView可拆线
                            if (v !is TransformativeImageView) {
                                continue
                            }
                            v.showLine(i == index)
                        }
                    }
                    // Returning false lets the up event still reach the children.
                    return false
                }

            }
            else -> {}
        }
        return super.onInterceptTouchEvent(ev)
    }

    fun setParameter(titleBarHeight: Int) {
        // Used by boundaryHandel to enlarge each image's hit area downward.
        barHeight = titleBarHeight
    }


    /**
     * Works on a copy, so the view's imageRect is untouched. After adding barHeight to the bottom,
     * a rect that crosses 0 on an axis has its far edge pushed out by the overhang. For example,
     * left -30 and right 100 give right 130.
     */
    private fun boundaryHandel(imageRect: RectF): RectF {
        val rectF = RectF(imageRect)
        rectF.bottom += barHeight
        if (rectF.left < 0 && rectF.right > 0) {
            rectF.right -= rectF.left
        }
        if (rectF.right < 0 && rectF.left > 0) {
            rectF.left -= rectF.right
        }
        if (rectF.top < 0 && rectF.bottom > 0) {
            rectF.bottom -= rectF.top
        }
        if (rectF.bottom < 0 && rectF.top > 0) {
            rectF.top -= rectF.bottom
        }
        return rectF
    }
}

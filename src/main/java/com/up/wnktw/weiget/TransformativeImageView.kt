package com.up.wnktw.weiget

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import com.up.wnktw.R
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.roundToInt

/**
 * A layer of the cut-out editor: shows its image through an image matrix that one finger drags and
 * two fingers scale and rotate. While the line is shown, a frame follows the image with buttons at
 * its corners: delete (top left, only when closable), copy (top right), flip (bottom left) and
 * replace (bottom right); a press on one calls the listener with 0, 1, 3 or 4.
 */
class TransformativeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * type is 0 delete, 1 copy, 3 flip, or 4 replace.
     */
    interface BitmapClickListener {
        fun click(transView: TransformativeImageView, type: Int)
    }

    /** Scale limits, relative to the size the last placement gave the image. */
    private val maxScale: Float
    private val minScale: Float
    private val openAnimator: Boolean
    private val openRotateRevert: Boolean
    private val openScaleRevert: Boolean
    private val openTranslateRevert: Boolean
    private val revertDuration: Long

    /** True scales and rotates about the image centre, false about the point between the fingers. */
    private val scaleCenter: Boolean

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TransformativeImageView)
        // Both limits are relative to baseScale: by default 0.3 to 4 times the placed size.
        maxScale = a.getFloat(R.styleable.TransformativeImageView_max_scale, 4f)
        minScale = a.getFloat(R.styleable.TransformativeImageView_min_scale, 0.3f)
        openAnimator = a.getBoolean(R.styleable.TransformativeImageView_open_animator, true)
        openRotateRevert = a.getBoolean(R.styleable.TransformativeImageView_open_rotate_revert, false)
        openScaleRevert = a.getBoolean(R.styleable.TransformativeImageView_open_scale_revert, true)
        openTranslateRevert = a.getBoolean(R.styleable.TransformativeImageView_open_translate_revert, true)
        revertDuration = a.getInt(R.styleable.TransformativeImageView_revert_duration, 300).toLong()
        scaleCenter = a.getBoolean(R.styleable.TransformativeImageView_scale_center, false)
        a.recycle()
        // MATRIX makes the image view draw with the imageMatrix set in applyTransform, unchanged.
        scaleType = ScaleType.MATRIX
    }

    private val density = resources.displayMetrics.density
    /**
     * 11 dp, for example 33 px at density 3. The top placement leaves two radii of margin for the
     * top buttons.
     */
    private val buttonRadius = 11 * density

    /** The user's transform of the image; the flip is kept apart so the corners keep their buttons. */
    private val transform = Matrix()
    private val drawMatrix = Matrix()
    private var flipped = false
    private var baseScale = 1f
    /**
     * False until a placement has been applied; onLayout keeps retrying while it is false.
     */
    private var placed = false
    private var placeWidthDp = 150
    private var placeCenter = true
    private var needClose = false
    private var lineShown = false
    private var bitmapClickListener: BitmapClickListener? = null
    private var animator: ValueAnimator? = null

    private var gesture = false
    private var lastX = 0f
    private var lastY = 0f
    private var lastDistance = 0f
    private var lastAngle = 0f

    private val corners = FloatArray(8)
    private val framePath = Path()
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 1.5f * density
        color = Color.WHITE
    }
    private val buttonPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF7631") }
    private val iconPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 1.5f * density
        strokeCap = Paint.Cap.ROUND
        color = Color.WHITE
    }

    /** The image's bounds in the parent's coordinates; empty while there is no image. */
    val imageRect: RectF
        get() = localRect().also { it.offset(left.toFloat(), top.toFloat()) }

    /** The image's bounds in this view's coordinates. */
    private fun localRect(): RectF {
        val rect = RectF()
        // Without a drawable, an empty rect at the origin is returned.
        val d = drawable ?: return rect
        rect.set(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
        // Uses transform, not drawMatrix: the flip mirrors about the image centre, so the bounds
        // are the same either way.
        transform.mapRect(rect)
        return rect
    }

    fun setNeedClose(needClose: Boolean) {
        this.needClose = needClose
        invalidate()
    }

    fun setBitmapClickListener(listener: BitmapClickListener?) {
        bitmapClickListener = listener
    }

    /** Marks the layer as a template's sub-picture, which may be deleted. */
    fun subplotPicture() {
        setNeedClose(true)
    }

    fun showLine(show: Boolean) {
        lineShown = show
        invalidate()
    }

    /** Mirrors the image left to right in place. */
    fun overturn() {
        flipped = !flipped
        applyTransform()
    }

    /** Places the image 150 dp wide, centred horizontally at the top of the view. */
    fun initImgTop() {
        place(150, false)
    }

    /** Places the image widthSize dp wide in the middle of the view. */
    fun initImgCenter(widthSize: Int) {
        place(widthSize, true)
    }

    /**
     * Folds matrix into the image transform; MattingFrameLayout passes the view's own matrix after
     * moving this view to the top, so the image keeps where it was and is drawn again.
     */
    fun setMatrix(matrix: Matrix) {
        // postConcat applies matrix after the current transform, that is, in view coordinates.
        transform.postConcat(matrix)
        applyTransform()
    }

    /** Remembers the placement and applies it now, or at the first layout with an image. */
    private fun place(widthDp: Int, center: Boolean) {
        placeWidthDp = widthDp
        placeCenter = center
        // Reset so that, if the view has no size yet, the first onLayout applies this placement.
        placed = false
        if (width > 0) applyPlacement()
    }

    private fun applyPlacement() {
        val d = drawable ?: return
        // Drawables without an intrinsic size report -1, which would give a meaningless scale, so
        // they are skipped.
        if (d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        // A running revert would otherwise overwrite the new placement on its next frame.
        animator?.cancel()
        // 150 dp at density 3 is 450 px, so a 900 px wide image gets scale 0.5.
        val scale = placeWidthDp * density / d.intrinsicWidth
        val y = if (placeCenter) (height - d.intrinsicHeight * scale) / 2 else buttonRadius * 2
        transform.setScale(scale, scale)
        transform.postTranslate((width - placeWidthDp * density) / 2, y)
        // The reference for minScale and maxScale from here on.
        baseScale = scale
        placed = true
        applyTransform()
    }

    private fun applyTransform() {
        drawMatrix.set(transform)
        drawable?.let {
            // preScale mirrors in image space about the image centre, so the mirrored image keeps
            // its place and corners.
            if (flipped) drawMatrix.preScale(-1f, 1f, it.intrinsicWidth / 2f, it.intrinsicHeight / 2f)
        }
        imageMatrix = drawMatrix
        invalidate()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // A pending placement, or for a layer given an image without one (a copy) the middle.
        if (!placed) applyPlacement()
    }

    /** Corners of the image in view coordinates: top left, top right, bottom right, bottom left. */
    private fun mapCorners(): Boolean {
        val d = drawable ?: return false
        val w = d.intrinsicWidth.toFloat()
        val h = d.intrinsicHeight.toFloat()
        // Pairs of x and y in order: top left, top right, bottom right, bottom left.
        corners[0] = 0f; corners[1] = 0f
        corners[2] = w; corners[3] = 0f
        corners[4] = w; corners[5] = h
        corners[6] = 0f; corners[7] = h
        // Uses transform, not drawMatrix, so each button stays at the same screen corner whether
        // or not the image is flipped.
        transform.mapPoints(corners)
        return true
    }

    /** The button type at each corner, or -1 where there is none. */
    private fun buttonAt(corner: Int) = when (corner) {
        // Delete appears only on layers marked closable.
        0 -> if (needClose) 0 else -1
        1 -> 1
        2 -> 4
        else -> 3
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!lineShown || !mapCorners()) return
        framePath.reset()
        framePath.moveTo(corners[0], corners[1])
        // The frame follows the rotated corners, so it can be any parallelogram, not just an
        // axis-aligned rect.
        for (i in 1 until 4) framePath.lineTo(corners[i * 2], corners[i * 2 + 1])
        framePath.close()
        canvas.drawPath(framePath, linePaint)
        for (i in 0 until 4) {
            val type = buttonAt(i)
            if (type >= 0) drawButton(canvas, corners[i * 2], corners[i * 2 + 1], type)
        }
    }

    private fun drawButton(canvas: Canvas, x: Float, y: Float, type: Int) {
        canvas.drawCircle(x, y, buttonRadius, buttonPaint)
        val s = buttonRadius * 0.45f
        when (type) {
            0 -> {
                canvas.drawLine(x - s, y - s, x + s, y + s, iconPaint)
                canvas.drawLine(x - s, y + s, x + s, y - s, iconPaint)
            }
            1 -> {
                canvas.drawRect(x - s, y - s, x + s * 0.4f, y + s * 0.4f, iconPaint)
                canvas.drawRect(x - s * 0.4f, y - s * 0.4f, x + s, y + s, iconPaint)
            }
            3 -> {
                canvas.drawLine(x, y - s, x, y + s, iconPaint)
                canvas.drawLine(x - s * 0.3f, y - s * 0.6f, x - s, y, iconPaint)
                canvas.drawLine(x - s, y, x - s * 0.3f, y + s * 0.6f, iconPaint)
                canvas.drawLine(x + s * 0.3f, y - s * 0.6f, x + s, y, iconPaint)
                canvas.drawLine(x + s, y, x + s * 0.3f, y + s * 0.6f, iconPaint)
            }
            else -> {
                canvas.drawArc(x - s, y - s, x + s, y + s, 30f, 300f, false, iconPaint)
                canvas.drawLine(x + s * 0.87f, y - s * 0.5f, x + s * 0.87f, y - s * 1.2f, iconPaint)
            }
        }
    }

    private fun buttonHit(x: Float, y: Float): Int {
        if (!lineShown || !mapCorners()) return -1
        for (i in 0 until 4) {
            val type = buttonAt(i)
            // The hit radius is 1.6 times the drawn radius (17.6 dp for 11 dp); where buttons
            // overlap, the first corner in order wins.
            if (type >= 0 && hypot(x - corners[i * 2], y - corners[i * 2 + 1]) <= buttonRadius * 1.6f) return type
        }
        return -1
    }

    private fun currentScale(): Float {
        val v = FloatArray(9)
        transform.getValues(v)
        // Length of the first column, which rotation does not change: scale 2 at 30 degrees gives
        // 1.73 and 1.0, so hypot is 2.
        return hypot(v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y])
    }

    /**
     * The midpoint of the top-left to bottom-right diagonal; it is valid only right after
     * mapCorners.
     */
    private fun imageCenterX() = (corners[0] + corners[4]) / 2

    private fun imageCenterY() = (corners[1] + corners[5]) / 2

    /**
     * Every touch is taken, so the top layer alone moves; a press on a corner button fires it at
     * once, because MattingFrameLayout may re-add this view before the finger lifts.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false lets touches pass to the views below when there is no image.
        if (drawable == null) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                gesture = false
                val type = buttonHit(event.x, event.y)
                if (type >= 0) {
                    // Posted, so the listener runs after this touch dispatch ends instead of
                    // waiting for ACTION_UP; true keeps the rest of the stream here.
                    post { bitmapClickListener?.click(this, type) }
                    return true
                }
                animator?.cancel()
                // A drag starts only when the press lands on the image; otherwise the touch is
                // still consumed and nothing moves.
                gesture = localRect().contains(event.x, event.y)
                lastX = event.x
                lastY = event.y
            }
            // Only the second finger starts a pinch, even if the first finger was off the image.
            MotionEvent.ACTION_POINTER_DOWN -> if (event.pointerCount == 2) {
                animator?.cancel()
                gesture = true
                lastX = (event.getX(0) + event.getX(1)) / 2
                lastY = (event.getY(0) + event.getY(1)) / 2
                lastDistance = hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1))
                lastAngle = angle(event)
            }
            MotionEvent.ACTION_MOVE -> if (gesture) {
                // The pinch reads pointers 0 and 1 only; any further fingers are ignored.
                if (event.pointerCount >= 2) pinch(event) else {
                    transform.postTranslate(event.x - lastX, event.y - lastY)
                    lastX = event.x
                    lastY = event.y
                }
                applyTransform()
            }
            MotionEvent.ACTION_POINTER_UP -> if (event.pointerCount == 2) {
                // During POINTER_UP the lifting finger is still counted, so the other one is
                // picked and the drag resumes from it without a jump.
                val rest = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(rest)
                lastY = event.getY(rest)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (gesture) {
                gesture = false
                revert()
            }
        }
        return true
    }

    /**
     * Degrees from pointer 0 to pointer 1, in the range -180 to 180.
     */
    private fun angle(event: MotionEvent) = Math.toDegrees(
        atan2((event.getY(1) - event.getY(0)).toDouble(), (event.getX(1) - event.getX(0)).toDouble())
    ).toFloat()

    private fun pinch(event: MotionEvent) {
        val midX = (event.getX(0) + event.getX(1)) / 2
        val midY = (event.getY(0) + event.getY(1)) / 2
        val distance = hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1))
        val angle = angle(event)
        // When both fingers start on one point, lastDistance is 0, so the factor stays 1 instead
        // of dividing by zero.
        var factor = if (lastDistance > 0f) distance / lastDistance else 1f
        if (!openScaleRevert) {
            // Without the revert the limits hold during the gesture itself.
            val relative = currentScale() / baseScale
            // Example: relative 3.8 times a factor of 1.1 would pass a max of 4, so the factor
            // becomes 4 / 3.8, about 1.053.
            factor = (relative * factor).coerceIn(minScale, maxScale) / relative
        }
        // Translating first means mapCorners sees the moved image when scaling about its centre.
        transform.postTranslate(midX - lastX, midY - lastY)
        mapCorners()
        val px = if (scaleCenter) imageCenterX() else midX
        val py = if (scaleCenter) imageCenterY() else midY
        transform.postScale(factor, factor, px, py)
        transform.postRotate(angle - lastAngle, px, py)
        lastX = midX
        lastY = midY
        lastDistance = distance
        lastAngle = angle
    }

    /**
     * After a gesture: the scale back within its limits, the angle to the nearest quarter turn and
     * the image centre back inside the view, each when its option is on; animated when open_animator.
     */
    private fun revert() {
        // Changes build on a copy; transform itself changes only when applied below.
        val target = Matrix(transform)
        if (!mapCorners()) return
        val cx = imageCenterX()
        val cy = imageCenterY()
        if (openScaleRevert) {
            val relative = currentScale() / baseScale
            val clamped = relative.coerceIn(minScale, maxScale)
            // Scales about the image centre, for example by 0.8 when relative is 5 and the max is
            // 4.
            if (clamped != relative) target.postScale(clamped / relative, clamped / relative, cx, cy)
        }
        if (openRotateRevert) {
            val v = FloatArray(9)
            target.getValues(v)
            // Angle read from the first column: 46 degrees rounds to 90 (rotate +44) and 44 rounds
            // to 0 (rotate -44).
            val degrees = Math.toDegrees(atan2(v[Matrix.MSKEW_Y].toDouble(), v[Matrix.MSCALE_X].toDouble())).toFloat()
            target.postRotate((degrees / 90f).roundToInt() * 90f - degrees, cx, cy)
        }
        if (openTranslateRevert) {
            // Only the centre is kept inside the view, so up to half the image may still hang
            // outside; a centre at x -30 moves right by 30.
            target.postTranslate(cx.coerceIn(0f, width.toFloat()) - cx, cy.coerceIn(0f, height.toFloat()) - cy)
        }
        // Matrix equality compares the nine values; if none of the enabled options changed
        // anything, nothing is done.
        if (target == transform) return
        if (!openAnimator || revertDuration <= 0) {
            transform.set(target)
            applyTransform()
            return
        }
        val from = FloatArray(9).also { transform.getValues(it) }
        val to = FloatArray(9).also { target.getValues(it) }
        val now = FloatArray(9)
        // Kept in a field so a new touch or placement can cancel it.
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = revertDuration
            addUpdateListener {
                val f = it.animatedValue as Float
                // Each frame blends the nine values linearly, not as a true rotation between the
                // two angles.
                for (i in 0 until 9) now[i] = from[i] + (to[i] - from[i]) * f
                transform.setValues(now)
                applyTransform()
            }
            start()
        }
    }
}

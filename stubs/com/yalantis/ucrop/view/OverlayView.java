/*
 * Stand-in for the uCrop build this app calls (com.yalantis.ucrop), which no registry serves: the crop frame drawn
 * over the image, with the area outside it dimmed (outside its inscribed circle when the circle dimmed layer is
 * on), its frame and its grid. With free-style crop on, a corner dragged by a finger resizes the frame inside the
 * image; a touch elsewhere goes through to the image below. Only the members this app calls are public.
 */
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class OverlayView extends View {

    private final RectF cropRect = new RectF();
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path dimPath = new Path();
    private final float touchRadius;
    private final float minFrameSize;

    private boolean freestyleCropEnabled;
    private boolean dragSmoothToCenter;
    private boolean circleDimmedLayer;
    private boolean showCropFrame = true;
    private boolean showCropGrid = true;
    private int cropGridRowCount = 2;
    private int cropGridColumnCount = 2;

    private GestureCropImageView imageView;
    /** The corner being dragged: 0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left; -1 none. */
    private int activeCorner = -1;

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        touchRadius = 24 * density;
        minFrameSize = 48 * density;
        dimPaint.setColor(0x8C000000);
        dimPath.setFillType(Path.FillType.EVEN_ODD);
        framePaint.setColor(0xFFFFFFFF);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(1.5f * density);
        gridPaint.setColor(0x80FFFFFF);
        gridPaint.setStrokeWidth(density);
    }

    void setImageView(GestureCropImageView imageView) {
        this.imageView = imageView;
    }

    RectF getCropRect() {
        return cropRect;
    }

    void setCropRect(RectF rect) {
        cropRect.set(rect);
        invalidate();
    }

    /**
     * Lets the user resize the crop frame by dragging its corners.
     */
    public void setFreestyleCropEnabled(boolean freestyleCropEnabled) {
        this.freestyleCropEnabled = freestyleCropEnabled;
    }

    /**
     * After a corner drag, moves the frame (with the image) to the centre of the view and enlarges it.
     */
    public void setDragSmoothToCenter(boolean dragSmoothToCenter) {
        this.dragSmoothToCenter = dragSmoothToCenter;
    }

    public void setCircleDimmedLayer(boolean circleDimmedLayer) {
        this.circleDimmedLayer = circleDimmedLayer;
        invalidate();
    }

    public void setShowCropFrame(boolean showCropFrame) {
        this.showCropFrame = showCropFrame;
        invalidate();
    }

    public void setShowCropGrid(boolean showCropGrid) {
        this.showCropGrid = showCropGrid;
        invalidate();
    }

    /**
     * Number of horizontal grid lines inside the frame.
     */
    public void setCropGridRowCount(int cropGridRowCount) {
        this.cropGridRowCount = cropGridRowCount;
        invalidate();
    }

    /**
     * Number of vertical grid lines inside the frame.
     */
    public void setCropGridColumnCount(int cropGridColumnCount) {
        this.cropGridColumnCount = cropGridColumnCount;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cropRect.isEmpty()) {
            return;
        }
        dimPath.reset();
        dimPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (circleDimmedLayer) {
            dimPath.addCircle(cropRect.centerX(), cropRect.centerY(),
                    Math.min(cropRect.width(), cropRect.height()) / 2f, Path.Direction.CW);
        } else {
            dimPath.addRect(cropRect, Path.Direction.CW);
        }
        canvas.drawPath(dimPath, dimPaint);

        if (showCropGrid) {
            for (int i = 1; i <= cropGridRowCount; i++) {
                float y = cropRect.top + cropRect.height() * i / (cropGridRowCount + 1);
                canvas.drawLine(cropRect.left, y, cropRect.right, y, gridPaint);
            }
            for (int i = 1; i <= cropGridColumnCount; i++) {
                float x = cropRect.left + cropRect.width() * i / (cropGridColumnCount + 1);
                canvas.drawLine(x, cropRect.top, x, cropRect.bottom, gridPaint);
            }
        }
        if (showCropFrame) {
            canvas.drawRect(cropRect, framePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!freestyleCropEnabled || cropRect.isEmpty() || imageView == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activeCorner = cornerAt(event.getX(), event.getY());
                if (activeCorner >= 0) {
                    imageView.cancelAllAnimations();
                }
                return activeCorner >= 0;
            case MotionEvent.ACTION_MOVE:
                if (activeCorner >= 0) {
                    moveCorner(event.getX(), event.getY());
                }
                return activeCorner >= 0;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean dragged = activeCorner >= 0;
                activeCorner = -1;
                if (dragged && dragSmoothToCenter) {
                    imageView.smoothToCenter();
                }
                return dragged;
            default:
                return activeCorner >= 0;
        }
    }

    private int cornerAt(float x, float y) {
        float[][] corners = {
                {cropRect.left, cropRect.top}, {cropRect.right, cropRect.top},
                {cropRect.right, cropRect.bottom}, {cropRect.left, cropRect.bottom}};
        int nearest = -1;
        double nearestDistance = touchRadius;
        for (int i = 0; i < corners.length; i++) {
            double distance = Math.hypot(x - corners[i][0], y - corners[i][1]);
            if (distance <= nearestDistance) {
                nearest = i;
                nearestDistance = distance;
            }
        }
        return nearest;
    }

    /**
     * Moves the dragged corner to (x, y), keeping the frame inside both the image and the view's padded area and
     * no smaller than the minimum size.
     */
    private void moveCorner(float x, float y) {
        RectF bounds = imageView.getImageRect();
        if (!bounds.intersect(getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom())) {
            return;
        }
        boolean left = activeCorner == 0 || activeCorner == 3;
        boolean top = activeCorner == 0 || activeCorner == 1;
        if (left) {
            cropRect.left = clamp(x, bounds.left, cropRect.right - minFrameSize);
        } else {
            cropRect.right = clamp(x, cropRect.left + minFrameSize, bounds.right);
        }
        if (top) {
            cropRect.top = clamp(y, bounds.top, cropRect.bottom - minFrameSize);
        } else {
            cropRect.bottom = clamp(y, cropRect.top + minFrameSize, bounds.bottom);
        }
        invalidate();
    }

    /**
     * value limited to [min, max]; when the range is empty, min.
     */
    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }
}

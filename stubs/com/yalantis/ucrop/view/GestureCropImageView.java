/*
 * Stand-in for the uCrop build this app calls (com.yalantis.ucrop), which no registry serves: the image under the
 * crop frame. One finger moves the image, two fingers also zoom it (up to the max scale multiplier times the
 * fitted scale); when the fingers lift, the image glides back to cover the crop frame. cropAndSaveImage cuts the
 * part of the image under the frame and writes it to the output Uri. Only the members this app calls are public.
 */
package com.yalantis.ucrop.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.yalantis.ucrop.callback.BitmapCropCallback;

import java.io.FileOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;

public class GestureCropImageView extends TransformImageView {

    private OverlayView overlayView;
    private float targetAspectRatio;
    private float maxScaleMultiplier = 10f;
    private int wrapAnimDuration = 500;
    private int maxResultImageSizeX;
    private int maxResultImageSizeY;
    private float fittedScale = 1f;
    private ValueAnimator animator;

    private final ScaleGestureDetector scaleDetector;
    private float lastFocusX;
    private float lastFocusY;

    public GestureCropImageView(Context context) {
        this(context, null);
    }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureCropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only pinch zoom is detected here. uCrop's view also rotates the image with two fingers
        // and zooms in on a double tap.
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float newScale = Math.max(coverScale(), Math.min(scale * detector.getScaleFactor(), maxScale()));
                postScale(newScale / scale, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    void setOverlayView(OverlayView overlayView) {
        this.overlayView = overlayView;
    }

    /**
     * How far the image may be zoomed, as a multiple of the scale at which it fits the view.
     */
    public void setMaxScaleMultiplier(float maxScaleMultiplier) {
        this.maxScaleMultiplier = maxScaleMultiplier;
    }

    /**
     * How long, in ms, the image takes to glide back under the crop frame (and to the centre, when the overlay
     * drags smooth to centre).
     */
    public void setImageToWrapCropBoundsAnimDuration(int duration) {
        wrapAnimDuration = duration;
    }

    /**
     * Width / height of the crop frame; 0 takes the image's own ratio.
     */
    public void setTargetAspectRatio(float targetAspectRatio) {
        this.targetAspectRatio = targetAspectRatio;
        if (laidOut) {
            resetCropRect();
        }
    }

    /**
     * The widest a crop is written; a wider one is scaled down (with setMaxResultImageSizeY, keeping its ratio).
     */
    public void setMaxResultImageSizeX(int maxResultImageSizeX) {
        this.maxResultImageSizeX = maxResultImageSizeX;
    }

    /**
     * The tallest a crop is written; a taller one is scaled down (with setMaxResultImageSizeX, keeping its ratio).
     */
    public void setMaxResultImageSizeY(int maxResultImageSizeY) {
        this.maxResultImageSizeY = maxResultImageSizeY;
    }

    public void cancelAllAnimations() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    /**
     * Cuts the part of the image under the crop frame (the image's target-ratio centre before the view is laid
     * out), writes it in format and quality to the output Uri given to setImageUri, and reports the region in
     * source-image pixels.
     */
    public void cropAndSaveImage(Bitmap.CompressFormat format, int quality, BitmapCropCallback callback) {
        // The crop runs and reports on the calling thread, unlike uCrop, which crops in a
        // background task.
        cancelAllAnimations();
        if (bitmap == null || imageOutputUri == null) {
            callback.onCropFailure(new IllegalStateException("No image to crop"));
            return;
        }
        RectF region;
        if (laidOut && overlayView != null && !overlayView.getCropRect().isEmpty()) {
            RectF crop = overlayView.getCropRect();
            region = new RectF((crop.left - transX) / scale, (crop.top - transY) / scale,
                    (crop.right - transX) / scale, (crop.bottom - transY) / scale);
        } else {
            region = fitRatio(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), cropRatio());
        }
        int x = clamp(Math.round(region.left), 0, bitmap.getWidth() - 1);
        int y = clamp(Math.round(region.top), 0, bitmap.getHeight() - 1);
        int width = clamp(Math.round(region.width()), 1, bitmap.getWidth() - x);
        int height = clamp(Math.round(region.height()), 1, bitmap.getHeight() - y);

        Bitmap cropped = Bitmap.createBitmap(bitmap, x, y, width, height);
        if (maxResultImageSizeX > 0 && maxResultImageSizeY > 0
                && (width > maxResultImageSizeX || height > maxResultImageSizeY)) {
            float factor = Math.min((float) maxResultImageSizeX / width, (float) maxResultImageSizeY / height);
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(width * factor)),
                    Math.max(1, Math.round(height * factor)), true);
        }
        try (OutputStream out = openOutput(imageOutputUri)) {
            if (!cropped.compress(format, quality, out)) {
                throw new IOException("Cannot write " + imageOutputUri);
            }
        } catch (IOException e) {
            callback.onCropFailure(e);
            return;
        }
        callback.onBitmapCropped(imageOutputUri,
                Math.round(x * sourcePerBitmapX), Math.round(y * sourcePerBitmapY),
                Math.round(width * sourcePerBitmapX), Math.round(height * sourcePerBitmapY));
    }

    private OutputStream openOutput(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            return new FileOutputStream(uri.getPath());
        }
        OutputStream out = getContext().getContentResolver().openOutputStream(uri);
        if (out == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return out;
    }

    @Override
    void onImageLaidOut() {
        fittedScale = scale;
        resetCropRect();
    }

    /**
     * Puts the crop frame on the largest rectangle of the target ratio inside the fitted image.
     */
    private void resetCropRect() {
        cancelAllAnimations();
        if (overlayView != null) {
            overlayView.setCropRect(fitRatio(getImageRect(), cropRatio()));
        }
    }

    private float cropRatio() {
        return targetAspectRatio > 0 ? targetAspectRatio : (float) bitmap.getWidth() / bitmap.getHeight();
    }

    /**
     * The largest rectangle of ratio (width / height) centred in bounds.
     */
    static RectF fitRatio(RectF bounds, float ratio) {
        float width = bounds.width();
        float height = bounds.height();
        if (width / height > ratio) {
            width = height * ratio;
        } else {
            height = width / ratio;
        }
        float left = bounds.centerX() - width / 2f;
        float top = bounds.centerY() - height / 2f;
        return new RectF(left, top, left + width, top + height);
    }

    /** The smallest scale at which the image covers the crop frame. */
    private float coverScale() {
        if (overlayView == null || overlayView.getCropRect().isEmpty()) {
            return 0f;
        }
        RectF crop = overlayView.getCropRect();
        return Math.max(crop.width() / bitmap.getWidth(), crop.height() / bitmap.getHeight());
    }

    private float maxScale() {
        return Math.max(coverScale(), fittedScale * maxScaleMultiplier);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || !laidOut) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            cancelAllAnimations();
        }
        scaleDetector.onTouchEvent(event);

        // The focus is the mean of the fingers that stay down; moving it moves the image.
        int skip = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        float sumX = 0f;
        float sumY = 0f;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != skip) {
                sumX += event.getX(i);
                sumY += event.getY(i);
                count++;
            }
        }
        float focusX = count > 0 ? sumX / count : lastFocusX;
        float focusY = count > 0 ? sumY / count : lastFocusY;

        switch (action) {
            case MotionEvent.ACTION_MOVE:
                setTransform(scale, transX + focusX - lastFocusX, transY + focusY - lastFocusY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                wrapCropBounds();
                break;
            default:
                break;
        }
        lastFocusX = focusX;
        lastFocusY = focusY;
        return true;
    }

    /**
     * Glides the image back so that it covers the crop frame.
     */
    void wrapCropBounds() {
        if (overlayView == null || overlayView.getCropRect().isEmpty()) {
            return;
        }
        RectF crop = overlayView.getCropRect();
        float newScale = Math.max(scale, coverScale());
        float factor = newScale / scale;
        float newX = crop.centerX() + (transX - crop.centerX()) * factor;
        float newY = crop.centerY() + (transY - crop.centerY()) * factor;
        float right = newX + bitmap.getWidth() * newScale;
        float bottom = newY + bitmap.getHeight() * newScale;
        if (newX > crop.left) {
            newX = crop.left;
        } else if (right < crop.right) {
            newX += crop.right - right;
        }
        if (newY > crop.top) {
            newY = crop.top;
        } else if (bottom < crop.bottom) {
            newY += crop.bottom - bottom;
        }
        animateTo(newScale, newX, newY, null);
    }

    /**
     * Moves the crop frame, with the image under it, to the centre of the view, enlarged as far as the view and
     * the max scale allow.
     */
    void smoothToCenter() {
        if (overlayView == null || overlayView.getCropRect().isEmpty()) {
            return;
        }
        RectF crop = new RectF(overlayView.getCropRect());
        RectF area = new RectF(getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        float factor = Math.min(area.width() / crop.width(), area.height() / crop.height());
        factor = Math.min(factor, fittedScale * maxScaleMultiplier / scale);
        float width = crop.width() * factor;
        float height = crop.height() * factor;
        RectF target = new RectF(area.centerX() - width / 2f, area.centerY() - height / 2f,
                area.centerX() + width / 2f, area.centerY() + height / 2f);
        animateTo(scale * factor, target.left + (transX - crop.left) * factor,
                target.top + (transY - crop.top) * factor, target);
    }

    /**
     * Animates the image (and, when cropTarget is given, the crop frame) to the given state.
     */
    private void animateTo(float newScale, float newX, float newY, RectF cropTarget) {
        cancelAllAnimations();
        float startScale = scale;
        float startX = transX;
        float startY = transY;
        RectF cropStart = cropTarget != null ? new RectF(overlayView.getCropRect()) : null;
        if (wrapAnimDuration <= 0) {
            setTransform(newScale, newX, newY);
            if (cropTarget != null) {
                overlayView.setCropRect(cropTarget);
            }
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(wrapAnimDuration);
        animator.addUpdateListener(animation -> {
            float f = (float) animation.getAnimatedValue();
            setTransform(startScale + (newScale - startScale) * f, startX + (newX - startX) * f,
                    startY + (newY - startY) * f);
            if (cropTarget != null) {
                overlayView.setCropRect(new RectF(
                        cropStart.left + (cropTarget.left - cropStart.left) * f,
                        cropStart.top + (cropTarget.top - cropStart.top) * f,
                        cropStart.right + (cropTarget.right - cropStart.right) * f,
                        cropStart.bottom + (cropTarget.bottom - cropStart.bottom) * f));
            }
        });
        animator.start();
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}

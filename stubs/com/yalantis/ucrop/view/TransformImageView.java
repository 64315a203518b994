/*
 * Stand-in for the uCrop build this app calls (com.yalantis.ucrop), which no registry serves: the image view that
 * loads the image to crop and holds its scale and position (no rotation). Only the members this app calls
 * (setTransformImageListener, setImageUri, setMaxBitmapSize) are public.
 */
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class TransformImageView extends ImageView {

    public interface TransformImageListener {

        void onLoadComplete();

        void onLoadFailure(Exception e);

        /**
         * This stub never calls it, since it has no rotation. uCrop calls it whenever the image is
         * rotated.
         */
        void onRotate(float currentAngle);

        void onScale(float currentScale);
    }

    private final Matrix drawMatrix = new Matrix();
    private TransformImageListener transformImageListener;
    private int maxBitmapSize;

    /** The decoded image, and how many source pixels one of its pixels stands for on each axis. */
    Bitmap bitmap;
    float sourcePerBitmapX = 1f;
    float sourcePerBitmapY = 1f;
    Uri imageOutputUri;

    /** The image is drawn at scale, with its top-left corner at (transX, transY) in view coordinates. */
    float scale = 1f;
    float transX;
    float transY;
    boolean laidOut;

    public TransformImageView(Context context) {
        this(context, null);
    }

    public TransformImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransformImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
    }

    public void setTransformImageListener(TransformImageListener listener) {
        transformImageListener = listener;
    }

    /**
     * The longest side the image is decoded at; a larger image is decoded at a power-of-two fraction of its size.
     * 0 (the default) decodes it at full size.
     */
    public void setMaxBitmapSize(int maxBitmapSize) {
        // When the limit is 0 or unset, uCrop instead works out one from the display, rather than
        // decoding at full size.
        this.maxBitmapSize = maxBitmapSize;
    }

    /**
     * Loads the image at imageUri (a file path, file: or content: Uri) to be cropped into outputUri. The listener
     * hears onLoadComplete, or onLoadFailure when the image cannot be read. The third argument is accepted for the
     * caller's signature; the image is always decoded by this view.
     */
    public void setImageUri(Uri imageUri, Uri outputUri, boolean useCustomLoader) {
        // The image is decoded on the calling thread and reported before this returns, and EXIF
        // orientation is ignored. uCrop loads the bitmap in a background task and applies that
        // orientation.
        Bitmap decoded;
        try {
            decoded = decode(imageUri);
        } catch (Exception e) {
            if (transformImageListener != null) {
                transformImageListener.onLoadFailure(e);
            }
            return;
        }
        imageOutputUri = outputUri;
        bitmap = decoded;
        laidOut = false;
        setImageBitmap(decoded);
        if (getWidth() > 0 && getHeight() > 0) {
            layoutImage();
        } else {
            requestLayout();
        }
        if (transformImageListener != null) {
            transformImageListener.onLoadComplete();
        }
    }

    private Bitmap decode(Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Not an image: " + uri);
        }
        int sampleSize = 1;
        if (maxBitmapSize > 0) {
            while (Math.max(bounds.outWidth, bounds.outHeight) / sampleSize > maxBitmapSize) {
                sampleSize *= 2;
            }
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap decoded;
        try (InputStream in = open(uri)) {
            decoded = BitmapFactory.decodeStream(in, null, options);
        }
        if (decoded == null) {
            throw new IOException("Cannot decode " + uri);
        }
        sourcePerBitmapX = (float) bounds.outWidth / decoded.getWidth();
        sourcePerBitmapY = (float) bounds.outHeight / decoded.getHeight();
        return decoded;
    }

    private InputStream open(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            return new FileInputStream(uri.getPath());
        }
        InputStream in = getContext().getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return in;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (bitmap != null && (changed || !laidOut) && getWidth() > 0 && getHeight() > 0) {
            layoutImage();
        }
    }

    /**
     * Fits the whole image, centred, into the view's padded area.
     */
    private void layoutImage() {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        scale = Math.min(width / bitmap.getWidth(), height / bitmap.getHeight());
        transX = getPaddingLeft() + (width - bitmap.getWidth() * scale) / 2f;
        transY = getPaddingTop() + (height - bitmap.getHeight() * scale) / 2f;
        applyTransform();
        laidOut = true;
        onImageLaidOut();
    }

    /**
     * Called once the image has been fitted into the view.
     */
    void onImageLaidOut() {
    }

    /**
     * The image's bounds in view coordinates.
     */
    RectF getImageRect() {
        return new RectF(transX, transY, transX + bitmap.getWidth() * scale, transY + bitmap.getHeight() * scale);
    }

    /**
     * Sets the image's scale and top-left corner in view coordinates.
     */
    void setTransform(float newScale, float newTransX, float newTransY) {
        boolean scaled = newScale != scale;
        scale = newScale;
        transX = newTransX;
        transY = newTransY;
        applyTransform();
        if (scaled && transformImageListener != null) {
            transformImageListener.onScale(scale);
        }
    }

    /**
     * Scales the image by factor around the view point (px, py).
     */
    void postScale(float factor, float px, float py) {
        setTransform(scale * factor, px + (transX - px) * factor, py + (transY - py) * factor);
    }

    private void applyTransform() {
        // ImageView draws the matrix from the padded origin.
        drawMatrix.setScale(scale, scale);
        drawMatrix.postTranslate(transX - getPaddingLeft(), transY - getPaddingTop());
        setImageMatrix(drawMatrix);
    }
}

/*
 * Stand-in for the uCrop build this app calls (com.yalantis.ucrop), which no registry serves: the answer of
 * GestureCropImageView.cropAndSaveImage.
 */
package com.yalantis.ucrop.callback;

import android.net.Uri;

public interface BitmapCropCallback {

    /**
     * The crop is written to resultUri; offsetX/offsetY and imageWidth/imageHeight give the cropped region in the
     * pixels of the source image.
     */
    void onBitmapCropped(Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight);

    void onCropFailure(Throwable t);
}

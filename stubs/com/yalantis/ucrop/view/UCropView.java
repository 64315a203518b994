/*
 * Stand-in for the uCrop build this app calls (com.yalantis.ucrop), which no registry serves: the crop widget, an
 * image (GestureCropImageView) under a crop frame (OverlayView). Only the members this app calls
 * (getCropImageView, getOverlayView) are public.
 */
package com.yalantis.ucrop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UCropView extends FrameLayout {

    private final GestureCropImageView cropImageView;
    private final OverlayView overlayView;

    public UCropView(Context context) {
        this(context, null);
    }

    public UCropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UCropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The inset keeps the frame's corners inside the view, where a finger can reach them.
        int inset = Math.round(16 * getResources().getDisplayMetrics().density);
        cropImageView = new GestureCropImageView(context);
        cropImageView.setPadding(inset, inset, inset, inset);
        overlayView = new OverlayView(context);
        overlayView.setPadding(inset, inset, inset, inset);
        cropImageView.setOverlayView(overlayView);
        overlayView.setImageView(cropImageView);
        addView(cropImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(overlayView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public GestureCropImageView getCropImageView() {
        return cropImageView;
    }

    public OverlayView getOverlayView() {
        return overlayView;
    }
}

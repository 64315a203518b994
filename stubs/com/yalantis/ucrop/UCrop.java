/*
 * Stand-in for the uCrop build this app calls (com.yalantis.ucrop), which no registry serves: only the members
 * this app calls (of, useSourceImageAspectRatio, withOptions, start and the Options setters). start() opens this
 * stand-in's crop screen, UCropActivity, which crops the image and hands the crop to the app's AiRepairActivity.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

public class UCrop {

    /**
     * Prefix of the crop extras. It is the prefix the app's AiRepairActivity reads them under
     * ("{prefix}.OutputUri", "{prefix}.AspectRatioX", ...), so the crop screen passes them on as they are.
     */
    public static final String EXTRA_PREFIX = "com.airbnb.lottie";
    public static final String EXTRA_INPUT_URI = EXTRA_PREFIX + ".InputUri";
    public static final String EXTRA_OUTPUT_URI = EXTRA_PREFIX + ".OutputUri";
    public static final String EXTRA_ASPECT_RATIO_X = EXTRA_PREFIX + ".AspectRatioX";
    public static final String EXTRA_ASPECT_RATIO_Y = EXTRA_PREFIX + ".AspectRatioY";

    private final Bundle cropOptionsBundle = new Bundle();

    private UCrop(Uri source, Uri destination) {
        cropOptionsBundle.putParcelable(EXTRA_INPUT_URI, source);
        cropOptionsBundle.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    /**
     * A crop of the image at source, written to destination.
     */
    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    /**
     * The crop frame takes the source image's own aspect ratio (X and Y of 0).
     */
    public UCrop useSourceImageAspectRatio() {
        cropOptionsBundle.putFloat(EXTRA_ASPECT_RATIO_X, 0);
        cropOptionsBundle.putFloat(EXTRA_ASPECT_RATIO_Y, 0);
        return this;
    }

    public UCrop withOptions(Options options) {
        cropOptionsBundle.putAll(options.optionBundle);
        return this;
    }

    /**
     * Opens the crop screen.
     */
    public void start(Activity activity) {
        Intent intent = new Intent(activity, UCropActivity.class);
        intent.putExtras(cropOptionsBundle);
        activity.startActivity(intent);
    }

    public static class Options {

        public static final String EXTRA_COMPRESSION_FORMAT_NAME = EXTRA_PREFIX + ".CompressionFormatName";
        public static final String EXTRA_FREE_STYLE_CROP = EXTRA_PREFIX + ".FreeStyleCrop";
        public static final String EXTRA_SELECT_TYPE = EXTRA_PREFIX + ".SelectType";
        public static final String EXTRA_PAGE_TYPE = EXTRA_PREFIX + ".PageType";
        public static final String EXTRA_SUB_VALUE = EXTRA_PREFIX + ".SubValue";

        private final Bundle optionBundle = new Bundle();

        /**
         * The format the crop is written in (JPEG when not set).
         */
        public void setCompressionFormat(Bitmap.CompressFormat format) {
            optionBundle.putString(EXTRA_COMPRESSION_FORMAT_NAME, format.name());
        }

        /**
         * Lets the user drag the corners of the crop frame.
         */
        public void setFreeStyleCropEnabled(boolean enabled) {
            optionBundle.putBoolean(EXTRA_FREE_STYLE_CROP, enabled);
        }

        /**
         * The repair mode the app preselects after the crop; it reaches AiRepairActivity as "fromType".
         */
        public void setSelectType(int selectType) {
            optionBundle.putInt(EXTRA_SELECT_TYPE, selectType);
        }

        /**
         * Reaches AiRepairActivity as "pageType".
         */
        public void setPageType(int pageType) {
            optionBundle.putInt(EXTRA_PAGE_TYPE, pageType);
        }

        /**
         * Reaches AiRepairActivity as "subValue".
         */
        public void setSubValue(int subValue) {
            optionBundle.putInt(EXTRA_SUB_VALUE, subValue);
        }
    }
}

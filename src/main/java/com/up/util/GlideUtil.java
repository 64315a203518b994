/*
 * Wraps Glide image loading into one-call helpers that load a URL, a resource id or a GIF into an
 * ImageView. They differ in disk caching, placeholder and error drawable, and crop or
 * rounded-corner transforms. Corner radii r are given in dp and converted with DensityUtils.dp2px
 * before use.
 */
package com.up.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtil {
    public static void loadNoCache(Context context, String url, ImageView imageView) {
        // No disk cache strategy is set, so Glide's default applies.
        Glide.with(context).load(url).into(imageView);
    }

    public static void load(Context context, String url, ImageView iv) {
        // DiskCacheStrategy.ALL keeps both the original data and the decoded, transformed result
        // on disk.
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv);
    }

    public static void load(Context context, int id, ImageView iv) {
        Glide.with(context).load(id).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv);
    }

    public static void loadHeadIma(Context context, String url, ImageView imageView) {
        // Delegates to loadCircularCenter, so head images show ic_home_error on failure.
        loadCircularCenter(context, url, imageView);
    }

    public static void loadCircularCenter(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().error(R.drawable.ic_home_error).apply((new RequestOptions().circleCrop()).dontAnimate()).into(imageView);
    }

    public static void loadCircularCrop(Context context, String url, final ImageView target, int r) {
        // CenterCrop runs before RoundedCorners, so the corners are rounded on the cropped bitmap.
        // No placeholder or error image is set here.
        Glide.with(context).asBitmap().load(url).transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(r))).into(target);
    }

    public static void loadCircular(Context context, String url, final ImageView target, int r) {
        Glide.with(context).asBitmap().load(url).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_home_error).error(R.drawable.ic_home_error).transform(new RoundedCorners(DensityUtils.dp2px(r))).into(target);
    }

    public static void loadCircular(Context context, int id, final ImageView target, int r) {
        // Skips the request when context is null or is an Activity that is already finishing.
        if (context != null && (!(context instanceof Activity) || !((Activity) context).isFinishing())) {
            Glide.with(context).asBitmap().load(id).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_home_error).error(R.drawable.ic_home_error).transform(new RoundedCorners(DensityUtils.dp2px(r))).into(target);
        }
    }

    public static void loadGif(Context context, String urlStr, final ImageView target, int r) {
        Glide.with(context).asGif().load(urlStr).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_home_error).error(R.drawable.ic_home_error).transform(new RoundedCorners(DensityUtils.dp2px(r))).into(target);
    }

    public static void loadGif(Context context, int id, final ImageView target) {
        if (context != null && (!(context instanceof Activity) || !((Activity) context).isFinishing())) {
            // No transform or cache option is set here, unlike the URL overload.
            Glide.with(context).asGif().load(id).into(target);
        }
    }
}

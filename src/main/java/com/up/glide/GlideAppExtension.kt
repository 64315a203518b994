/*
 * Adds a Glide request option that rounds bitmap corners by a radius given in dp and uses one
 * drawable as both the placeholder and the error image.
 */
package com.up.glide

import com.bumptech.glide.annotation.GlideExtension
import com.bumptech.glide.annotation.GlideOption
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions
import com.up.util.DensityUtils
import com.up.util.R

@GlideExtension
object GlideAppExtension {
    @GlideOption
    @JvmStatic
    fun applyRoundedCorners(options: BaseRequestOptions<*>, roundingRadius: Int): BaseRequestOptions<*> {
        // The radius is converted from dp to pixels before the corner transform is built.
        return options.apply(RequestOptions.bitmapTransform(RoundedCorners(DensityUtils.dp2px(roundingRadius))))
            .placeholder(R.drawable.ic_home_error)
            .error(R.drawable.ic_home_error)
    }
}

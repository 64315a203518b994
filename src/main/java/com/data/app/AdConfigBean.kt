package com.data.app

/**
 * The ad configuration from get_ad_config: whether ads show, and the ad platform's slot ids.
 */
data class AdConfigBean(
    val is_show: Int = 0,
    val gromore: ToponBean? = null
) {
    /**
     * Each id stays null when the server leaves it out.
     */
    data class ToponBean(
        val appId: String? = null,
        val splashAId: String? = null,
        val interstitialAId: String? = null
    )
}

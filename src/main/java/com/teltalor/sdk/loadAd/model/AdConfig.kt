package com.teltalor.sdk.loadAd.model

/**
 * What the app asked for: its code id and, for feed, draw feed and banner, the count and view size.
 */
data class AdConfig(
    val adSpaceId: String?,
    val loadCount: Int? = null,
    val viewWith: Int? = null,
    val viewHeight: Int? = null
)

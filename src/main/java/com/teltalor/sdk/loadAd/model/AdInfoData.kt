package com.teltalor.sdk.loadAd.model

import unnamed.BaseAdLoader

/**
 * The outcome of one load: the loader when it succeeded, and whether it came from AdCache.
 */
data class AdInfoData(
    val adError: AdError?,
    val isLoadSuccess: Boolean?,
    val ad: BaseAdLoader?,
    val isCache: Boolean? = null
)

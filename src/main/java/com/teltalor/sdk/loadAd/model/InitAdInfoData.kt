package com.teltalor.sdk.loadAd.model

import com.teltalor.sdk.datasource.bean.SdkEnum

/**
 * One network's init outcome.
 */
data class InitAdInfoData(
    val isInitSuccess: Boolean? = null,
    val adError: AdError? = null,
    val sdkSource: SdkEnum? = null
)

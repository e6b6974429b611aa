package com.teltalor.sdk.loadAd.model

import com.teltalor.sdk.datasource.bean.SdkEnum

/**
 * One network position to load, as PositionAdLoader builds it from the position config: codeId is
 * the network's own slot id, appId and thirdAppKey its app credentials, adSource the network.
 */
class LoadAd(
    val thirdAccountId: String?,
    val positionThirdId: String?,
    val appId: String?,
    val thirdAppKey: String?,
    val codeId: String?,
    val videoMuted: Int? = 1,
    val enableShake: Boolean? = false,
    val adSpaceId: String? = null,
    val adSource: SdkEnum? = null,
    val priceStrategy: Int? = null,
    val loadCount: Int? = null,
    val width: Int? = null,
    val height: Int? = null,
    val targetPrice: Int = 0,
    val pr: Int? = null,
    val isAdx: Boolean? = false,
    val userId: String? = null,
    val extraData: String? = null,
    val bindingType: Int? = null,
    val layoutType: Int? = null
)

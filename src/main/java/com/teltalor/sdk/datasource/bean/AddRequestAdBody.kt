package com.teltalor.sdk.datasource.bean

import com.teltalor.sdk.loadAd.model.RequestProcessData

/**
 * Reports one step of an ad request (requestBehaviorType 1 request, 2 loaded, 8 loaded from cache,
 * 3 failed); HttpUtils fills in the device, app and timing fields.
 */
data class AddRequestAdBody(
    val orderNo: String? = null,
    val positionId: String? = null,
    val adCode: String? = null,
    val posType: Int? = null,
    val requestBehaviorType: Int? = null,
    val totalCount: Int? = null,
    val requestSuccessCount: Int? = null,
    val mediaRequestList: List<RequestProcessData>? = null,
    val bindingType: Int? = null,
    val thirdAdUnitId: String? = null,
    val adSource: String? = null,
    val extendData: String? = null,
    val thirdAppId: String? = null,
    var appId: String? = null,
    val price: String? = null,
    val isAdx: Boolean? = null,
    var imei: String? = null,
    var appVersion: String? = null,
    var sdkVersion: String? = null,
    var requestTime: String? = null,
    var requestTimeConsuming: String? = null
)

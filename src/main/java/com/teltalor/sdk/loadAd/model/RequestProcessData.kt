package com.teltalor.sdk.loadAd.model

/**
 * One network request within an ad request, as reported to the ad service.
 */
data class RequestProcessData(val isLoadSuccess: Boolean? = null)

package com.teltalor.sdk.loadAd.model

/**
 * An error code and message, from a network or from ErrorCodeEnum.
 */
data class AdError(val errorCode: String?, val errorMsg: String?)

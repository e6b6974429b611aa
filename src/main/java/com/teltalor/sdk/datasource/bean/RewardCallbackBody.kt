package com.teltalor.sdk.datasource.bean

/** Tells the ad service that a user earned a reward; sign is SignHelper's over the ids. */
data class RewardCallbackBody(
    val imei: String?,
    val adspacesId: String,
    val userId: String,
    val orderNo: String,
    val extendData: String,
    val revenue: Int,
    val sign: String
)

package com.teltalor.sdk.datasource.bean

/** Reports a started SDK on a device. */
data class InitDeviceBody(val imei: String, val appId: String, val appVersion: String, val sdkVersion: String)

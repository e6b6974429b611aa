/*
 * Mutable holder whose fields all start null and are filled one by one, so any may still be null
 * when read.
 */
package com.teltalor.sdk.datasource.bean

/**
 * The device data that DeviceInfoHelper gathers and caches.
 */
class DeviceInfo {
    var deviceBrand: String? = null
    var deviceModel: String? = null
    var systemVersion: String? = null
    var apiVersion: Int? = null
    var androidId: String? = null
    var imei: String? = null
    var oaId: String? = null
}

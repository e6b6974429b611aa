/*
 * Plain data holder; every field is nullable and defaults to null, so readers must allow for each
 * one being absent.
 */
package com.teltalor.sdk.datasource.bean

/**
 * An app's configuration from the ad service: whether it is enabled, its networks by SdkEnum code,
 * and how many minutes the cached copy stays fresh.
 */
data class AppInItData(
    val enable: Boolean? = null,
    val appThirdMap: LinkedHashMap<String, ThirdAppData>? = null,
    val cacheExpire: Int? = null
) {
    /**
     * One network's credential pair, both nullable.
     */
    data class ThirdAppData(
        val thirdAppId: String? = null,
        val thirdAppKey: String? = null
    )
}

/*
 * Callback contract only; a failed show reports its reason as text.
 */
package com.teltalor.sdk.loadAd.bannerAd

/**
 * What a host app hears from a banner that it shows.
 */
interface AdBannerListener {
    fun onShow()
    fun onClick()
    fun onAdClose()
    fun onShowFail(error: String)
}

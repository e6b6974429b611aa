/*
 * Callback contract only; a failed show reports its reason as a text string.
 */
package com.teltalor.sdk.loadAd.interstitial

/**
 * What a host app hears from an interstitial ad that it shows.
 */
interface AdInterstitialListener {
    fun onShow()
    fun onClick()
    fun onAdClose()
    fun onShowFail(error: String)
}

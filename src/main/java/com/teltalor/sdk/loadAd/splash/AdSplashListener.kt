/*
 * Callback contract only; a failed show reports its reason as text.
 */
package com.teltalor.sdk.loadAd.splash

/**
 * What a host app hears from a splash ad that it shows.
 */
interface AdSplashListener {
    fun onShow()
    fun onClick()
    fun onAdClose()
    fun onShowFail(error: String)
}

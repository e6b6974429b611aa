/*
 * Callback contract in which no method gets the ad view, and video playback has four events of its
 * own.
 */
package com.teltalor.sdk.loadAd.feedAd

/**
 * What a host app hears from the draw feed ads that it shows.
 */
interface AdDrawListener {
    fun onShow()
    fun onClick()
    fun onShowFail(error: String)
    fun onVideoStart()
    fun onVideoPause()
    fun onVideoResume()
    fun onVideoCompleted()
}

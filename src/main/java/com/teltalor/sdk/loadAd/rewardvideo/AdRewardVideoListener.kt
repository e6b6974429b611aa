/*
 * Callback contract; beyond the common events it adds reward verification and video completion.
 */
package com.teltalor.sdk.loadAd.rewardvideo

/**
 * What a host app hears from a reward video that it shows.
 */
interface AdRewardVideoListener {
    fun onShow()
    fun onClick()
    fun onAdClose()
    fun onShowFail(error: String)
    fun onRewardVerify()
    fun onVideoComplete()
}

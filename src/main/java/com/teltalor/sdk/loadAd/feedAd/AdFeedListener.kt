/*
 * Every view parameter is nullable, so an implementation must cope with a null view on any event.
 */
package com.teltalor.sdk.loadAd.feedAd

import android.view.View

/**
 * What a host app hears from the feed ads that it shows, each with the ad's view.
 */
interface AdFeedListener {
    fun onADShow(view: View?)
    fun onClick(view: View?)
    fun onAdClose(view: View?)
    fun onShowFail(view: View?, error: String)
}

package com.teltalor.sdk.loadAd.model

import android.view.View

/**
 * One feed or draw-feed ad as the app gets it: its view and its price.
 */
data class NativeAdView(val view: View? = null, val price: Int? = null)

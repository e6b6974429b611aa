/*
 * A function object that keeps the owner, the load request and the result callback until the init
 * result arrives.
 */
package com.teltalor.sdk.postion

import android.util.Pair
import com.teltalor.sdk.loadAd.model.InitAdInfoData
import com.teltalor.sdk.loadAd.model.LoadAd
import unnamed.BaseAdLoader

/**
 * Hears the KS network's init for one position: once it succeeds the position is loaded through
 * PositionAdLoader.loadKs, and a failed init fails the position.
 */
class LoadAdCallback(
    private val owner: PositionAdLoader,
    private val loadAd: LoadAd,
    private val callBack: (Pair<Boolean, BaseAdLoader>) -> Unit
) : (InitAdInfoData) -> Unit {
    override fun invoke(data: InitAdInfoData) {
        // isInitSuccess is nullable, so null counts as a failure just like false.
        if (data.isInitSuccess == true) {
            owner.loadKs(loadAd, callBack)
        } else {
            // The failure pair carries no loader.
            callBack.invoke(Pair(false, null))
        }
    }
}

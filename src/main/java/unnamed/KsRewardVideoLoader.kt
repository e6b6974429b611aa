/*
 * Loads a Kuaishou reward video for one LoadAd and then shows it on the loader's activity.
 * KsRewardVideoListener receives this loader when the load completes, and bindRewardListeners
 * attaches the interaction listeners to an ad. destroy drops the held ad, so isAdReady turns
 * false.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.util.Pair
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsRewardVideoAd
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsVideoPlayConfig
import com.teltalor.sdk.loadAd.model.LoadAd

class KsRewardVideoLoader(val mLoadCallBack: Function1<Pair<Boolean, BaseAdLoader>, Unit>) :
    BaseAdLoader() {
    var simpleName = "loadRewardVideo___Ks"
    var mKSRewardVideoAd: KsRewardVideoAd? = null
    private var mContext: Context? = null
    /**
     * Ready as soon as an ad object is held; destroy clears it.
     */
    override fun isAdReady(): Boolean = mKSRewardVideoAd != null

    override fun showAd() {
        // A null activity or configuration compares unequal here, so the ad then plays in
        // portrait.
        val showLandscape = activity?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
        val config = KsVideoPlayConfig.Builder()
            .showLandscape(showLandscape)
            .build()
        mKSRewardVideoAd?.showRewardVideoAd(activity, config)
    }

    fun loadAd(context: Context, loadAd: LoadAd) {
        this.loadAd = loadAd
        mContext = context
        val callbackExtraData = HashMap<String,String>()
        // A missing user id or extra data is sent as an empty string rather than left out.
        callbackExtraData["thirdUserId"] = loadAd.userId ?: ""
        callbackExtraData["extraData"] = loadAd.extraData?:""
        val scene = KsScene.Builder(
            (loadAd.codeId ?: "0").toLong()
        ).rewardCallbackExtraData(
            callbackExtraData
        ).build()
        KsAdSDK.getLoadManager().loadRewardVideoAd(
            scene,
            KsRewardVideoListener(this,loadAd)
        )
    }

    fun bindRewardListeners(ad: KsRewardVideoAd){
        ad.setInnerAdInteractionListener(KsInnerInteractionListener(this))
        ad.setRewardAdInteractionListener(KsRewardInteractionListener(this))
    }

    override fun destroy() {
        mKSRewardVideoAd = null
    }
}

/*
 * Each load call replaces rewardAd with a new SDK ad whose listener is handed this loader, so only
 * the latest request is kept. Showing uses the activity from the base class, which the app must
 * set first.
 */
package unnamed

import android.content.Context
import android.util.Pair
import com.adgain.sdk.api.AdRequest
import com.adgain.sdk.api.RewardAd
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * Loads an AdGain reward video. Results reach loadCallBack through AdgainRewardListener as
 * (success, loader) pairs; showAd plays the cached ad on the app's activity.
 */
class AdGainRewardVideoLoader(val loadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit) : BaseAdLoader() {
    val simpleName = "loadRewardVideo___Adgain"
    var rewardAd: RewardAd? = null
        private set

    fun load(context: Context, loadAd: LoadAd) {
        this.loadAd = loadAd
        val adRequest = AdRequest.Builder()
            .setCodeId(loadAd.codeId)
            .build()
        rewardAd = RewardAd(adRequest, AdgainRewardListener(this, loadAd))
        rewardAd?.loadAd()
    }

    override fun isAdReady(): Boolean {
        // False before the first load, while rewardAd is still null.
        return rewardAd?.isReady == true
    }

    override fun showAd() {
        rewardAd?.showAd(activity)
    }
}

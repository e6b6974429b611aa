/*
 * Loads and shows a Csj reward video. load requires an Activity and builds an AdSlot from the
 * LoadAd's code id, user id and extra data plus the current screen orientation. It hands the
 * result to PangleRewardVideoListener. showAd attaches a TtRewardVideoListener, then shows on the
 * base loader's activity. The ad lives in the public mTTRewardVideoAd, which release clears, and
 * isAdReady depends only on that field.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.Pair
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.LoadAd

class CsjRewardVideoLoader(
    private val mLoadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit,
) : BaseAdLoader() {
    var mTTRewardVideoAd: TTRewardVideoAd? = null
    private var mContext: Activity? = null
    /**
     * The setter is private, so only load changes the tag, choosing GroMore or Csj by source.
     */
    var simpleName = "loadRewardVideo___Csj"
        private set

    /**
     * Exposes the constructor callback to code outside this class.
     */
    val loadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit
        get() = mLoadCallBack

    /**
     * The ad counts as ready as soon as an ad object is held, with no validity check.
     */
    override fun isAdReady(): Boolean {
        return mTTRewardVideoAd != null
    }

    override fun showAd() {
        // The listener is attached before the ad is shown, so the show events reach it.
        mTTRewardVideoAd?.setRewardAdInteractionListener(TtRewardVideoListener(this))
        mTTRewardVideoAd?.showRewardVideoAd(activity)
    }

    /**
     * context must be an Activity, because any other Context makes the cast throw
     * ClassCastException.
     */
    fun load(context: Context, loadAd: LoadAd) {
        this.loadAd = loadAd
        this.mContext = context as Activity
        // A null LoadAd, source or code falls back to the empty string, which takes the Csj tag
        // unless the GroMore code is itself empty.
        val sdkCode = this.loadAd?.adSource?.code ?: ""
        // Only the log tag depends on the source code, and the request is built the same either
        // way.
        if (sdkCode == SdkEnum.TYPE_CSJ_GroMore.code) {
            simpleName = "loadRewardVideo_gromore"
        } else {
            simpleName = "loadRewardVideo___Csj"
        }

        // A new AdNative is made on every load, from the Activity.
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(this.mContext)
        // Orientation is read from the Activity's configuration at load time, so a later rotation
        // does not change this request.
        val orientation = this.mContext?.resources?.configuration?.orientation
        // The same extra data goes both as media extra and under the "pangle" key of the mediation
        // slot. Any orientation other than landscape, including a missing configuration, requests
        // 1.
        val adSlot = AdSlot.Builder()
            .setCodeId(loadAd.codeId)
            .setUserID(loadAd.userId)
            .setMediaExtra(loadAd.extraData)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setExtraObject("pangle", loadAd.extraData)
                    .build()
            )
            // 2: landscape, 1: portrait
            .setOrientation(if (orientation == Configuration.ORIENTATION_LANDSCAPE) 2 else 1)
            .build()

        // This only starts the request, and the result arrives through PangleRewardVideoListener.
        mTTAdNative.loadRewardVideoAd(adSlot, PangleRewardVideoListener(this, loadAd))
    }

    /**
     * Does not call into the SDK; the ad object is only dropped.
     */
    override fun release() {
        // Dropping the reference makes isReady return false.
        mTTRewardVideoAd = null
    }
}

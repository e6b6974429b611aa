/*
 * Requests a reward video through FLVideo. loadAd() builds the video with the request's code id,
 * user id and custom data, attaches FlRewardVideoListener and an FlVideoCheckListener, and starts
 * the request. isAdReady() logs and returns the SDK's ready flag, showAd() shows the video on
 * activity, and destroy() releases it and clears the reference.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair

import com.fl.saas.adx.api.FLVideo
import com.teltalor.sdk.loadAd.model.LoadAd

class FunLinkRewardVideoLoader(
    private var mLoadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit
) : BaseAdLoader() {

    private lateinit var mContext: Activity

    var mFLVideo: FLVideo? = null

    var simpleName = "loadRewardVideo___FunLink"

    override fun isAdReady(): Boolean {
        AdLogUtils.logWarnWithAd("${simpleName}___isReady=${mFLVideo?.isReady}",loadAd)
        // True only when the video exists and the SDK reports it ready; a null video or flag reads
        // as not ready.
        return mFLVideo?.isReady==true&&mFLVideo!=null
    }

    override fun showAd() {
        mFLVideo?.show(activity);
    }

    fun getLoadCallBack(): (Pair<Boolean, BaseAdLoader>) -> Unit {
        return mLoadCallBack
    }

    fun loadAd(context: Context, loadAd: LoadAd) {
        // Throws ClassCastException when the context is not an Activity.
        mContext = context as Activity
        this.loadAd = loadAd
        val flVideoBuilder: FLVideo.Builder = FLVideo.Builder(mContext)
        // A missing user id or extra data is sent as an empty string.
        mFLVideo = flVideoBuilder.setKey(loadAd.codeId)
            .setUserId(loadAd.userId?:"")
            .setCustomData(loadAd.extraData?:"")
            .setAdViewVideoCheckListener(
                FlVideoCheckListener()
            )
            .setVideoListener(FlRewardVideoListener(this,loadAd)).build()
        mFLVideo?.requestRewardVideo()
    }

    override fun destroy() {
        mFLVideo?.destroy()
        mFLVideo = null
    }
}

/*
 * Forwards the rewarded video SDK's events to a WmRewardVideoLoader. Load outcomes go to the
 * loader's load callback. onAdLoad reads the ecpm of the loader's ad as the price and reports
 * true. onNoAd stores a load-fail AdError carrying the SDK's text and reports false. Playback
 * events go to the loader's rewardVideoListener and are skipped when it is null. onAdRequest only
 * logs.
 */
package unnamed

import com.teltalor.sdk.loadAd.AdLoadUtils
import android.os.Bundle
import android.util.Pair
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd
import com.wangmai.common.Ilistener.XAdRewardVideoListener

class WangmaiRewardVideoListener(
    private val loader: WmRewardVideoLoader,
    private val loadAd: LoadAd,
) :
    XAdRewardVideoListener {

    /**
     * @description 页面关闭回调
     */
    override fun onAdClose() {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onAdClose", loadAd)
        loader.rewardVideoListener?.onAdClose()
    }

    /**
     * @description 成功填充广告
     */
    override fun onAdLoad() {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onAdLoad", loadAd)
        // When getRewardVideoAd() returns null, the price becomes 0 instead of staying at its
        // earlier value.
        loader.price = loader.getRewardVideoAd()?.ecpm ?: 0
        loader.getLoadCallBack()?.invoke(
            (Pair.create(
                true,
                loader
            ))
        )
    }

    /**
     * @description Ad Request
     */
    override fun onAdRequest() {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onAdRequest", loadAd)
    }

    /**
     * @description 広告が打たれた
     */
    override fun onClick() {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onClick", loadAd)
        loader.rewardVideoListener?.onClick()
    }

    /**
     * @description 展示広告
     */
    override fun onExposure() {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onExposure", loadAd)
        loader.rewardVideoListener?.onShow()
    }

    /**
     * @description 広告がロードされない
     */
    override fun onNoAd(error: String?) {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onNoAd___error=$error", loadAd)
        // The code is the same load-fail code whatever the cause; only the message carries the
        // SDK's error text, which may be null.
        loader.setAdError(
            AdError(
                ErrorCodeEnum.TYPE_ALLPision_LOAD_FAIL_ERROR.code.toString(), error
            )
        )
        loader.getLoadCallBack()?.invoke(
            (Pair.create(
                false,
                loader
            ))
        )
    }

    /**
     * @description 報酬獲得
     */
    override fun onRewarded(rewarded: Boolean, bundle: Bundle?) {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onRewarded", loadAd)
        // A false reward flag only logs, so neither the shared reward callback nor onRewardVerify
        // runs.
        if (rewarded) {
            // The shared reward callback runs before the listener's onRewardVerify.
            AdLoadUtils.instance.rewardCallback(loader)
            loader.rewardVideoListener?.onRewardVerify()
        }
    }

    /**
     * @description 動画再生完了
     */
    override fun onVideoComplete() {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onVideoComplete", loadAd)
        // Completion is forwarded with no check on reward state.
        loader.rewardVideoListener?.onVideoComplete()
    }

    /**
     * @description ビデオ再生エラー
     */
    override fun onVideoError(error: String?) {
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onVideoError", loadAd)
        // Playback errors go to the show listener as onShowFail, with the error argument as the
        // error text, not to the load callback.
        loader.rewardVideoListener?.onShowFail("onVideoError___error=$error")
    }
}

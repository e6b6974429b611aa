package unnamed

import android.util.Pair
import com.kuaiyou.open.interfaces.AdViewInstlListener
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class KuaiyouInterstitialListener constructor(private val loader: InterstitialAdLoader, val loadAd: LoadAd) :  AdViewInstlListener {
    override fun onAdFailedReceived(error: String?) {
        "${loader.simpleName}___onAdFailedReceived___error=${error}".warnWithAd(loadAd)
        // Only a message arrives here, so a fixed code from ErrorCodeEnum is attached.
        loader.setAdError(AdError(ErrorCodeEnum.TYPE_ALLPision_LOAD_FAIL_ERROR.code.toString(), error))
        loader.loadCallBack.invoke(Pair.create(false, loader))
    }

    override fun onAdReady() {
        // toInt() truncates the price; a missing manager or price stores 0. This runs before the
        // log and callback, so both see the value.
        loader.setEcpm(loader.instlManagerAd?.price?.toInt() ?: 0)
        "${loader.simpleName}___onAdReady${if (DebugConfig.isShowPrice()) "___cpm=${loader.ecpm}___" else ""}".warnWithAd(loader.loadAd)
        loader.loadCallBack.invoke(Pair.create(true, loader))
    }

    /**
     * Only logs; success is reported from onAdReady, after the price is read.
     */
    override fun onAdReceived() {
        "${loader.simpleName}___onAdReceived".warnWithAd(loader.loadAd)
    }

    override fun onAdClosed() {
        "${loader.simpleName}___onAdClosed".warnWithAd(loader.loadAd)
        loader.interstitialListener?.onAdClose()
    }

    override fun onAdDisplayed() {
        "${loader.simpleName}___onAdDisplayed".warnWithAd(loader.loadAd)
        loader.interstitialListener?.onShow()
    }

    override fun onAdClicked() {
        "${loader.simpleName}___onAdClicked".warnWithAd(loader.loadAd)
        loader.interstitialListener?.onClick()
    }
}

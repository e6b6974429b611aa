/*
 * Maps Wangmai splash callbacks onto a WmSplashLoader. onAdRequest is the success path: it stores
 * the eCPM and reports true through loadCallBack. onNoAd records the error under a fixed enum code
 * and reports false. Display events go to splashListener, with small-window exposure, click and
 * dismissal mapped to the same onShow, onClick and onAdClose as the full-screen events. Because of
 * this, the listener cannot tell the two apart.
 */
package unnamed

import android.util.Pair
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd
import com.wangmai.common.Ilistener.XAdSplashListener

/**
 * 旺脉开屏广告加载监听
 */
class WangmaiSplashListener(
    private val loader: WmSplashLoader,
    private val loadAd: LoadAd?
) : XAdSplashListener {
    override fun onAdRequest() {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onAdRequest", loadAd)
        // The eCPM is read when the request callback fires. A null mWMAdSplashAd gives 0.
        loader.price = loader.mWMAdSplashAd?.getECPM() ?: 0

        val loadCallBack = loader.loadCallBack
        val pair: Pair<Boolean, BaseAdLoader> = Pair.create(true, loader)
        // Only this method reports success to loadCallBack.
        loadCallBack.invoke(pair)
    }

    override fun onAdDismissed() {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onAdDismissed", loadAd)
        val splashListener = loader.splashListener
        splashListener?.onAdClose()
    }

    override fun onNoAd(error: String?) {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onNoAd___error=$error", loadAd)
        // 返回预置的默认错误类型
        loader.adError = AdError(
            ErrorCodeEnum.TYPE_ALLPision_LOAD_FAIL_ERROR.code.toString(),
            error
        )

        // Reported after adError is set. The SDK's text becomes the message, but the code stays
        // the fixed enum value.
        val loadCallBack = loader.loadCallBack
        val pair: Pair<Boolean, BaseAdLoader> = Pair.create(false, loader)
        loadCallBack.invoke(pair)
    }

    override fun onExposure() {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onExposure", loadAd)
        val splashListener = loader.splashListener
        splashListener?.onShow()
    }

    override fun onAdZoomOut() {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onAdZoomOut", loadAd)
        // 小窗逻辑
        val splashListener = loader.splashListener
        // The start of the small window counts as another onShow.
        splashListener?.onShow()
    }

    override fun onAdZoomOutClick() {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onAdZoomOutClick", loadAd)
        // 小窗逻辑
        val splashListener = loader.splashListener
        splashListener?.onClick()
    }

    override fun onClick() {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onClick", loadAd)
        val splashListener = loader.splashListener
        splashListener?.onClick()
    }

    override fun onAdZoomOutDismissed() {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onAdZoomOutDismissed", loadAd)
        val splashListener = loader.splashListener
        // Closing the small window is reported as onAdClose, the same as onAdDismissed.
        splashListener?.onAdClose()
    }

}

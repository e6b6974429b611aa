/*
 * Relays Kuaiyou splash callbacks to a KuaiyouSplashLoader. Load results go to mLoadCallBack as
 * (success, loader) pairs, and display, click and close events go to the loader's splashListener
 * when it is set. On receipt, the SDK price is copied into loader.price before logging and
 * reporting, so both see the same value.
 */
package unnamed

import android.util.Pair
import com.kuaiyou.open.interfaces.AdViewSpreadListener
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

/** 快游开屏广告事件监听器 */
class KuaiyouSplashEventListener(
    private val loader: KuaiyouSplashLoader,
    private val loadAd: LoadAd?
) : AdViewSpreadListener {

    override fun onAdReceived() {
        // A missing manager or price leaves price at 0.
        loader.price = loader.mSpreadManagerAd?.price?.toInt() ?: 0
        AdLogUtils.logWarnWithAd(
            loader.simpleName + "___onAdReceived" +
                    (if (DebugConfig.isShowPrice()) ("___cpm=" + loader.price + "___") else ""),
            loader.loadAd
        )
        loader.mLoadCallBack.invoke(Pair.create(true, loader))
    }

    override fun onAdFailedReceived(msg: String?) {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onError___error=$msg", loadAd)
        // The code comes from a fixed ErrorCodeEnum entry, while the message is the SDK text and
        // may be null.
        loader.adError =
            AdError(
                ErrorCodeEnum.TYPE_ALLPision_LOAD_FAIL_ERROR.code.toString(),
                msg
            )
        loader.mLoadCallBack.invoke(Pair.create(false, loader))
    }

    override fun onAdDisplayed() {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onAdDisplayed", loader.loadAd)
        loader.splashListener?.onShow()
    }

    override fun onAdClicked() {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onAdClicked", loader.loadAd)
        loader.splashListener?.onClick()
    }

    override fun onAdSpreadPrepareClosed() {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onAdSpreadPrepareClosed", loader.loadAd)
        loader.splashListener?.onAdClose()
    }

    /**
     * Only logs; success was already reported in onAdReceived.
     */
    override fun onRenderSuccess() {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onRenderSuccess", loader.loadAd)
    }
}

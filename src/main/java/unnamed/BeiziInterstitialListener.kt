/*
 * Passes Beizi interstitial SDK callbacks on to a BeiZiInteractionLoader. Load results reach the
 * loader's loadCallBack as a (success, loader) pair. Show, click and close events are logged and
 * then forwarded to the loader's interstitial listener, but only when one is set.
 */
package unnamed

import android.util.Pair
import com.beizi.fusion.InterstitialAdListener
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class BeiziInterstitialListener internal constructor(
    private val loader: BeiZiInteractionLoader,
    private val loadAd: LoadAd
) :
    InterstitialAdListener {
    override fun onAdShown() { //广告展示
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdShown", loadAd)
        loader.getInterstitialListener()?.onShow()
    }

    override fun onAdFailed(errCode: Int) { //广告请求失败或播放失败
        AdLogUtils.logWarnWithAd(
            "${loader.simpleName}___onAdLoadFailure___code=$errCode", loadAd
        )
        // The error is stored before the failure is reported, so a receiver of the false result
        // can read it from the loader. The numeric code is kept as its string form.
        loader.setAdError(AdError(errCode.toString(), ErrorCodeEnum.TYPE_ALLPision_LOAD_FAIL_ERROR.content))

        loader.loadCallBack.invoke(Pair.create(false, loader))
    }

    override fun onAdClick() { //用户点击广告
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdClick", loadAd)
        loader.getInterstitialListener()?.onClick()
    }

    override fun onAdClosed() { //广告关闭
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdClosed", loadAd)
        loader.getInterstitialListener()?.onAdClose()
    }


    override fun onAdLoaded() { //广告数据返回 不等于展示
        // The price is set before the success callback fires, so the receiver sees it. It falls
        // back to 0 when the loader holds no interstitialAd.
        loader.setPrice(loader.interstitialAd?.getECPM() ?: 0)
        AdLogUtils.logWarnWithAd(
            "${loader.simpleName}___onAdLoaded${if (DebugConfig.isShowPrice()) "___cpm=${loader.getPrice()}___" else ""}",
            loadAd
        )
        loader.loadCallBack.invoke(Pair.create(true, loader))
    }

}

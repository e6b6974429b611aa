/*
 * Turns the YouT reward video load result into a result on the loader's callback. An error or a
 * null ad records adError and reports false. A real ad is stored with its price on the loader and
 * then reported as success, which makes the loader's isAdReady() true.
 */
package unnamed

import android.util.Pair
import com.alliance.ssp.ad.api.reward.SARewardVideoAd
import com.alliance.ssp.ad.api.reward.SARewardVideoAdLoadListener
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class SaRewardVideoLoadListener(private val loader :SaRewardVideoLoader, private val loadAd :LoadAd) : SARewardVideoAdLoadListener {
    /**
     * The resource-load event is ignored; the result is reported from onRewardVideoAdLoad or
     * onError alone.
     */
    override fun onResourceLoad() {

    }

    override fun onError(code: Int, message: String?) {
        AdLogUtils.logWarnWithAd(loader.simpleName+ "___onError" +
                "___code=" + code + ",message=" + message ,loadAd)
        loader.apply {
            // The error is recorded before the callback runs, so the listener already sees it.
            adError = AdError(code.toString(),message)
            // The safe call is needed because getLoadCallBack() is declared nullable.
            this.getLoadCallBack()?.invoke(Pair.create(false,this))
        }
    }

    override fun onRewardVideoAdLoad(ad: SARewardVideoAd?) {
        // A success call without an ad is reported to the callback as a failed load.
        if (ad==null){
            AdLogUtils.logWarnWithAd(loader.simpleName+ "___onRewardVideoAdLoad" +
                    "___广告加载失败",loadAd)
            loader.apply {
                // A fixed error from ErrorCodeEnum stands in for the SDK error, with its numeric
                // code turned into a string.
                val errorCode = ErrorCodeEnum.TYPE_ALLPision_LOAD_FAIL_ERROR
                adError = AdError(errorCode.code.toString(), errorCode.content)
                this.getLoadCallBack()?.invoke(Pair.create(false,this))
            }
        }else{
            loader.apply {
                // Ad and price are stored before success is reported.
                setAd(ad)
                // A missing eCPM counts as 0; toInt() throws NumberFormatException for a
                // non-integer string such as "1.5".
                price = (ad.eCPM ?: "0").toInt()
                AdLogUtils.logWarnWithAd(simpleName+ "___onRewardVideoAdLoad"+ if (DebugConfig.isShowPrice()) "___cpm=" + price + "___" else "",loadAd)
                // Success is reported only after setAd has run, so isAdReady() is already true
                // when the callback fires.
                this.getLoadCallBack()?.invoke(Pair.create(true,this))
            }
        }
    }

}

/*
 * Handles express feed-ad load results for a UbixFeedAdLoader. A failure is converted to the
 * loader's own AdError type and reported as false through the loader's callback. A success
 * replaces the loader's ad list and starts rendering each non-null ad with a
 * UbixExpressInteractionCallback; no load callback is made here.
 */
package unnamed

import android.util.Pair

import com.teltalor.sdk.loadAd.model.LoadAd
import com.ubix.ssp.open.AdError
import com.ubix.ssp.open.nativee.express.NativeExpressAd
import com.ubix.ssp.open.nativee.express.UBiXNativeExpressAdListener

class UbixExpressListener(
    val loader: UbixFeedAdLoader, private val loadAd: LoadAd
) : UBiXNativeExpressAdListener {
    override fun onAdLoadFailed(error: AdError?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdLoadFailed___code=${error?.errorCode},msg=${error?.errorMessage}", loadAd)
        // A null SDK error yields the code string "null" and a null message.
        loader.adError = com.teltalor.sdk.loadAd.model.AdError(error?.errorCode.toString(),error?.errorMessage)
        loader.getLoadCallBack().invoke(Pair.create(false, loader))
    }

    override fun onAdLoadSucceed(ads: MutableList<NativeExpressAd>?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdLoadSucceed", loadAd)
        // With a null list, adNativeList stays empty and nothing is rendered.
        loader.adNativeList.clear()
        ads?.let {
            loader.adNativeList.addAll(ads)
        }
        ads?.forEach { expressAd ->
            expressAd?.let {
                // The price is overwritten for each ad, so the last ad's price wins.
                loader.price = expressAd.price.toInt()
                it.renderExpressNativeAd(UbixExpressInteractionCallback(loader, loadAd, it))
            }
        }
    }
}

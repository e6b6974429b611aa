/*
 * Handles Meishu recycler ad results for MsFeedAdLoader. It stores the returned list on the loader
 * and sets the loader's price from the ads. For native express ads it also attaches a
 * MeishuExpressInteractionListener and starts rendering.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.meishu.sdk.core.ad.recycler.RecyclerAdData
import com.meishu.sdk.core.ad.recycler.RecyclerAdLoadListener
import com.meishu.sdk.core.utils.AdError
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * Reports one recycler ad request back to the loader. Failures and an empty fill both invoke
 * loadCallBack with false and set loader.adError.
 */
class MsFeedAdLoadListener(
    private val loader: MsFeedAdLoader,
    private val loadAd: LoadAd,
    private val context: Context
) : RecyclerAdLoadListener{

    override fun onLoadFail(error: AdError?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onLoadFail___code=${error?.code},msg=${error?.message}", loadAd)
        // With a null error, the code string becomes "null" and the message is null, because
        // toString is called on the nullable code.
        loader.adError = com.teltalor.sdk.loadAd.model.AdError(error?.code.toString(), error?.message)
        loader.getLoadCallBack().invoke(Pair.create(false, loader))
    }

    override fun onLoadedSuccess(list: MutableList<RecyclerAdData>?) {
        loader.adList = list
        // The stored list is checked, so a null list and an empty list both count as no fill.
        if (loader.adList.isNullOrEmpty()) {
            loader.adError = com.teltalor.sdk.loadAd.model.AdError(
                ErrorCodeEnum.TYPE_NO_AD.code.toString(),
                "onFeedAdLoad___${ErrorCodeEnum.TYPE_NO_AD.content}"
            )
            AdLogUtils.logWarnWithAd("${loader.simpleName}___onFeedAdLoad___暂无广告填充", loadAd)
            loader.getLoadCallBack().invoke(Pair.create(false, loader))
        } else {
            AdLogUtils.logWarnWithAd("${loader.simpleName}___onLoadSuccess,count=${list?.size}", loadAd)
            loader.adList?.forEach { ad ->
                loader.price = ad?.data?.price ?: 0
                if (ad.isNativeExpress) {
                    ad.setExpressAdInteractionListener(MeishuExpressInteractionListener(loader, loadAd, ad))
                    // The context given to this listener must be an Activity, otherwise this cast
                    // throws.
                    ad.render(context as Activity)
                }
            }
        }
    }
}

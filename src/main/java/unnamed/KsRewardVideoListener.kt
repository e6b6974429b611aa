/*
 * Handles the Kuaishou rewarded video load result for KsRewardVideoLoader and invokes the loader's
 * mLoadCallBack once per result. The callback gets false after an error or an empty result, and
 * true after an ad is kept. On success the ad is stored on the loader, its reward listeners are
 * bound, and its eCPM becomes the loader's price.
 */
package unnamed

import android.util.Pair
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsRewardVideoAd
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class KsRewardVideoListener(private val loader: KsRewardVideoLoader,private val loadAd: LoadAd): KsLoadManager.RewardVideoAdListener {
    override fun onError(code: Int, msg: String?) {
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onError__" + "code=" + code + "__msg=" + msg, loadAd);
        loader.adError = AdError(code.toString(),msg);
        loader.mLoadCallBack.invoke(Pair.create(false, loader))
    }

    override fun onRewardVideoResult(adList: MutableList<KsRewardVideoAd>?) {
        // A null or empty list is reported as a no-ad error built from ErrorCodeEnum.TYPE_NO_AD,
        // and the method then returns.
        if (adList == null || adList.isEmpty()) {
            loader.adError = AdError(ErrorCodeEnum.TYPE_NO_AD.code.toString(),"onRewardVideoAdLoad___" + ErrorCodeEnum.TYPE_NO_AD.content)
            AdLogUtils.logWarnWithAd(loader.simpleName + "___onRewardVideoAdLoad___暂无激励视频广告填充", loadAd)
            loader.mLoadCallBack.invoke(Pair.create(false, loader))
            return
        }
        // Only the first ad is used, and any others in the list are ignored.
        loader.mKSRewardVideoAd = adList[0]
        loader.mKSRewardVideoAd?.let {
            loader.bindRewardListeners(it)
        }
        AdLogUtils.logWarnWithAd(loader.simpleName + "___onRewardVideoAdLoad" + if (DebugConfig.isShowPrice()) "___cpm=" + (loader.mKSRewardVideoAd?.getECPM() ?: 0) + "___" else "", loadAd)
        loader.price = loader.mKSRewardVideoAd?.getECPM() ?: 0
        loader.mLoadCallBack.invoke(Pair.create(true, loader))
    }

    override fun onRewardVideoAdLoad(adList: MutableList<KsRewardVideoAd>?) {

    }

}

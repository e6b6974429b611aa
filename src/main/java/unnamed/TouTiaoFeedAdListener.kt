/*
 * Handles the feed-load result for a CsjFeedLoader. An SDK error, or a result with no usable ads,
 * sets adError and reports false. Otherwise the kept ads are bound and rendered. No success
 * callback is sent from this listener.
 */
package unnamed

import android.util.Pair
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.LoadAd

class TouTiaoFeedAdListener(
  private val loader: CsjFeedLoader,
  private val loadAd: LoadAd?
) : TTAdNative.FeedAdListener {

  override fun onError(code: Int, message: String?) {
    AdLogUtils.logWarnWithAd(
      "${loader.simpleName}___onError___code=$code,message=$message",
      loadAd
    )
    loader.adError = com.teltalor.sdk.loadAd.model.AdError(errorCode = code.toString(), errorMsg = message)
    loader.mLoadCallBack.invoke(Pair(false, loader))
  }

  override fun onFeedAdLoad(adList: List<TTFeedAd>?) {
    AdLogUtils.logWarnWithAd(
      "${loader.simpleName}___onNativeExpressAdLoad___adCount=${adList?.size}",
      loadAd,
    )
    // The previous batch is dropped so the list holds only this response.
    loader.adFeedList.clear()
    adList?.forEach { ad ->
      if (ad.mediationManager.isExpress) {
        loader.adFeedList.add(ad)
        // The view list is cleared each time an ad is kept, so it is empty before any binding
        // starts.
        loader.nativeAdViewList.clear()
      }
    }
    // A null list, an empty list and a list with only non-express ads all reach this branch and
    // report TYPE_NO_AD.
    if (loader.adFeedList.isEmpty()) {
      loader.adError =
        com.teltalor.sdk.loadAd.model.AdError(
          ErrorCodeEnum.TYPE_NO_AD.code.toString(),
          "onFeedloadFail___${ErrorCodeEnum.TYPE_NO_AD.content}"
        )
      AdLogUtils.logWarnWithAd("${loader.simpleName}___onNativeExpressAdLoad___暂无广告填充", loadAd)
      loader.mLoadCallBack.invoke(Pair(false, loader))
      return
    }
    // Each kept ad is bound before render is called on it.
    loader.adFeedList.forEach {
      loader.bindFeedAd(it)
      it.render()
    }
  }
}

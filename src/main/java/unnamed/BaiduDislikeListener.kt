/*
 * Holds its own ad so the close names that ad's view; the dislike reason goes to the log only,
 * never to the app.
 */
package unnamed

import com.baidu.mobads.sdk.api.ExpressResponse

/**
 * 百度信息流不感兴趣监听: a dislike choice closes the ad for the app.
 */
class BaiduDislikeListener(private val loader: BaiduFeedAdLoader, private val ad: ExpressResponse) :
    ExpressResponse.ExpressDislikeListener {
    override fun onDislikeItemClick(reason: String?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onDislikeItemClick___reason=${reason}", loader.loadAd)
        loader.adFeedListener?.onAdClose(ad.expressAdView)
    }
}

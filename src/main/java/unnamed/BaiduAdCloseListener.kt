/*
 * A null response passes a null view to the app, and the close is only logged when no feed
 * listener is set.
 */
package unnamed

import com.baidu.mobads.sdk.api.ExpressResponse

/**
 * 百度信息流关闭监听: the closed ad's view goes to the app's feed listener.
 */
class BaiduAdCloseListener(private val loader: BaiduFeedAdLoader) : ExpressResponse.ExpressCloseListener {
    override fun onAdClose(response: ExpressResponse?) {
        AdLogUtils.logWarnWithAd("${loader.simpleName}___onAdClose", loader.loadAd)
        loader.adFeedListener?.onAdClose(response?.expressAdView)
    }
}

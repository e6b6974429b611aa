/*
 * Logs negative feedback with a fixed GDT tag and the loader's loadAd. It accepts any
 * BaseAdLoader, so one class serves every loader that registers it.
 */
package unnamed

import com.qq.e.ads.nativ.NegativeFeedbackListener

/**
 * 广点通负反馈监听, shared by the feed and draw feed loaders. Only logged; closing reaches the app
 * through the loaders' onADClosed.
 */
class GdtNegativeFeedbackListener(private val loader: BaseAdLoader) : NegativeFeedbackListener {
    override fun onNegativeFeedback() {
        AdLogUtils.logWarnWithAd("GDT___onNegativeFeedback", loader.loadAd)
    }
}

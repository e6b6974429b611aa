/*
 * Builds the SDK ad and its listener together in load. The listener reads mSplashAd, sets the
 * loader's price and adError, and forwards display events to the base class's splashListener. The
 * loadCallBack property only returns the constructor callback. After destroy the reference is
 * cleared, so isAdReady returns false until the next load.
 */
package unnamed

import android.content.Context
import android.util.Pair
import com.baidu.mobads.sdk.api.SplashAd
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * 百度开屏: load fetches without showing; showAd() puts the ad into adContainer. Load results go
 * to loadCallBack, display events to splashListener.
 */
class BaiduSplashLoader(private val mLoadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit) : BaseAdLoader() {
    val simpleName = "loadSplash___Bd"
    var mSplashAd: SplashAd? = null
    private var mContext: Context? = null

    val loadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit
        get() = mLoadCallBack

    override fun isAdReady(): Boolean {
        AdLogUtils.logWarnWithAd("${simpleName}___isReady=${mSplashAd?.isReady}", loadAd)
        return mSplashAd?.isReady == true
    }

    override fun showAd() {
        adContainer?.let { mSplashAd?.show(it) }
    }

    fun load(context: Context, loadAd: LoadAd) {
        this.loadAd = loadAd
        mContext = context
        mSplashAd = SplashAd(context, loadAd.codeId, object : SplashAd.SplashAdListener {
            override fun onADLoaded() {
                // The callback can only follow load() below, so mSplashAd is already assigned
                // here.
                val ecpmLevel = mSplashAd?.ecpmLevel
                // ecpmLevel is a string: null or empty gives 0, "300" gives 300, and a non-numeric
                // value throws NumberFormatException.
                price = if (!ecpmLevel.isNullOrEmpty()) ecpmLevel.toInt() else 0
                AdLogUtils.logWarnWithAd("${simpleName}___onADLoaded${if (DebugConfig.isShowPrice()) "___cpm=${price}___" else ""}", loadAd)
                // Price is set first so the receiver of the pair can read it at once.
                loadCallBack.invoke(Pair.create(true, this@BaiduSplashLoader))
            }

            override fun onAdFailed(code: Int, message: String?) {
                AdLogUtils.logWarnWithAd("${simpleName}___onAdFailed___code=${code},message=${message}", loadAd)
                // The numeric code is kept as a string, so 4001 becomes "4001".
                adError = AdError(code.toString(), message)
                loadCallBack.invoke(Pair.create(false, this@BaiduSplashLoader))
            }

            override fun onAdPresent() {
                AdLogUtils.logWarnWithAd("${simpleName}___onAdPresent", loadAd)
                // splashListener is null until the app sets it; until then, display events are
                // only logged.
                splashListener?.onShow()
            }

            override fun onAdClick() {
                AdLogUtils.logWarnWithAd("${simpleName}___onAdClick", loadAd)
                splashListener?.onClick()
            }

            override fun onAdDismissed() {
                AdLogUtils.logWarnWithAd("${simpleName}___onAdDismissed", loadAd)
                splashListener?.onAdClose()
            }
        })
        mSplashAd?.load()
    }

    override fun destroy() {
        mSplashAd?.destroy()
        mSplashAd = null
    }
}

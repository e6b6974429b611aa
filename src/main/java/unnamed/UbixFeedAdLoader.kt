package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd
import com.ubix.ssp.open.AdSize
import com.ubix.ssp.open.manager.UBiXAdManager
import com.ubix.ssp.open.nativee.express.NativeExpressAd
import com.ubix.ssp.open.nativee.express.UBiXNativeExpressManager

/**
 * Loads UBiX feed ads and reports each outcome to mLoadCallBack as a Pair of a success flag and
 * this loader.
 */
class UbixFeedAdLoader(private val mLoadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit) : BaseAdLoader() {
    private lateinit var mContext: Activity
    fun getLoadCallBack() = mLoadCallBack
    val isSupported: Boolean get() = true
    private var mNativeExpressManager: UBiXNativeExpressManager? = null
    val simpleName: String = "loadFeed___UBiX"
    val adNativeList = mutableListOf<NativeExpressAd>()

    fun loadFeedAd(context: Context, loadAd: LoadAd) {
        // The cast throws ClassCastException unless context is an Activity; the SDK load call
        // below is given this Activity.
        mContext = context as Activity
        loadAd.apply { setLoadAd(this) }
        mNativeExpressManager = UBiXAdManager.createNativeExpressAd()
        // a negative width switches both dimensions to the SDK's special values -1 and -2
        val size: AdSize = AdSize(if ((loadAd.width ?: 0) < 0) -1 else loadAd.width ?: 0,
            if ((loadAd.width ?: 0) < 0) -2 else loadAd.height ?: 0)
        mNativeExpressManager?.loadNativeExpressAd(mContext, loadAd.codeId, size, UbixExpressListener(this, loadAd))
        mNativeExpressManager?.loadAd()
    }

    fun onNativeAdsReceived(nativeAds: List<NativeExpressAd>?) {
        // Acts only once nativeAdViewList has as many entries as ads received; a null list or a differing
        // count returns without invoking the callback.
        if (nativeAds != null && nativeAdViewList.size == nativeAds.size) {
            // Entries without a view are dropped first, so success needs at least one ad that
            // produced a view.
            nativeAdViewList.removeAll { it.view == null }
            if (nativeAdViewList.isNotEmpty()) {
                mLoadCallBack.invoke(Pair.create(true, this))
            } else {
                val ece = ErrorCodeEnum.TYPE_NO_AD
                setAdError(AdError(ece.code.toString(), "onNativeAdReceived___${ece.content}"))
                AdLogUtils.logWarnWithAd("${simpleName}___onNativeAdReceived__暂无广告填充", loadAd)
                mLoadCallBack.invoke(Pair.create(false, this))
            }
        }
    }

    fun onResume() {
    }

    override fun destroy() {
        // Each ad is destroyed before the list is cleared; nulling mNativeExpressManager makes the next
        // loadFeedAd create a new manager.
        adNativeList.map { it.destroy() }
        adNativeList.clear()
        mNativeExpressManager = null
    }
}

/*
 * Requests a TopOn native ad and turns it into a view for the framework's list. load() builds an
 * ATNative for the Activity and code id with AnyThinkNativeListener and calls makeAdRequest.
 * bindNativeAd() needs both mContext and nativeAd to be set and otherwise returns without doing
 * anything. When it runs, it reads the price from the ATNative's current status, builds a vertical
 * layout from the ad material, and appends one NativeAdView to nativeAdViewList.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.anythink.core.api.ATAdConst
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeImageView
import com.anythink.nativead.api.NativeAd
import com.bumptech.glide.Glide
import com.teltalor.sdk.loadAd.model.LoadAd
import com.teltalor.sdk.loadAd.model.NativeAdView

/**
 * TopOn feed loader. The load result arrives through AnyThinkNativeListener, which has the native
 * ad bound before it reports success: bindNativeAd renders the ad's material (title, main image, ad
 * logo, call-to-action button that follows the download state) into an ATNativeAdView and adds it
 * to nativeAdViewList with the price.
 */
class TopOnFeedAdLoader(private val mLoadCallBack: (Pair<Boolean, BaseAdLoader>) -> Unit) : BaseAdLoader() {
    val adTag = "loadFeedAd___TopOn"
    private var mContext: Activity? = null
    var atNative: ATNative? = null
    var nativeAd: NativeAd? = null

    fun getLoadCallBack(): ((Pair<Boolean, BaseAdLoader>) -> Unit)? {
        return mLoadCallBack
    }

    fun load(context: Context, loadAd: LoadAd) {
        mContext = context as Activity
        this.loadAd = loadAd
        atNative = ATNative(context, loadAd.codeId, AnyThinkNativeListener(this, loadAd))
        atNative?.makeAdRequest()
    }

    fun bindNativeAd() {
        val context = mContext ?: return
        val ad = nativeAd ?: return
        // checkAdStatus gives the top cached ad's info, and its ecpm in RMB cents is truncated to
        // an Int (12.9 becomes 12). price becomes 0 when the info or ecpm is missing. If
        // checkAdStatus itself returns null, the earlier price stays unchanged.
        atNative?.checkAdStatus()?.let {
            price = it.atTopAdInfo?.getEcpm(ATAdConst.CURRENCY.RMB_CENT)?.toInt() ?: 0
        }
        val material = ad.adMaterial
        // The order of the addView calls sets the vertical order: title, main image, logo,
        // call-to-action text.
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        val title = TextView(context)
        title.text = material.title
        val pic = ImageView(context)
        // The logo stays hidden until its bitmap has arrived.
        val logo = ATNativeImageView(context)
        logo.visibility = View.GONE
        val cta = TextView(context)
        cta.text = material.callToActionText
        content.addView(title)
        content.addView(pic)
        content.addView(logo)
        content.addView(cta)
        // Images load asynchronously, so the views are rendered before their bitmaps arrive. A
        // null or empty URL leaves that view blank.
        if (!material.mainImageUrl.isNullOrEmpty()) {
            Glide.with(context).load(material.mainImageUrl).into(DrawableImageTarget(pic))
        }
        if (!material.adChoiceIconUrl.isNullOrEmpty()) {
            Glide.with(context).asBitmap().load(material.adChoiceIconUrl).into(LogoImageTarget(logo))
        }
        ad.setDownloadListener(DownloadButtonListener(this, cta))
        val adView = ATNativeAdView(context)
        // renderAdContainer places the custom content inside the ATNativeAdView. The adView is
        // what enters the list, paired with the price read above.
        ad.renderAdContainer(adView, content)
        // Each call appends, so calling bindNativeAd twice for the same ad adds two entries.
        nativeAdViewList.add(NativeAdView(adView, price))
    }

    /**
     * Only nativeAd is released; atNative and the views already in nativeAdViewList are left as
     * they are.
     */
    override fun destroy() {
        nativeAd?.destory()
        nativeAd = null
    }
}

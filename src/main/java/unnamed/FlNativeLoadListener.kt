/*
 * Receives results from the FL mix-native SDK and turns each loaded ad into a view the loader can
 * hand out. A loaded ad first sets the loader's price and mNativeAd. It is then rendered either as
 * a template, where the SDK supplies the media view, or through the inflated
 * layout_funlink_feed_mix_native, which this code fills with title, description, call-to-action,
 * image or video, and logo. Failures and a null ad store adError on the loader before a false Pair
 * is sent.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.fl.saas.adx.api.mixNative.NativeAd
import com.fl.saas.adx.api.mixNative.NativeAdView
import com.fl.saas.adx.api.mixNative.NativeLoadListener
import com.fl.saas.adx.api.mixNative.NativePrepareInfo
import com.fl.saas.adx.base.exception.FLError
import com.fl.saas.adx.util.Check
import com.fl.saas.adx.util.ViewHelper
import com.teltalor.sdk.R
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * Builds one NativeAdView per loaded ad, using either the SDK's template view or a self-rendered
 * layout. It appends that view to loader.nativeAdViewList and reports the result through loadCallBack.
 */
class FlNativeLoadListener(
    private val loader: FlNativeFeedLoader,
    private val loadAd: LoadAd,
    private val context: Context?,
) : NativeLoadListener {
    override fun onAdFailed(err: FLError?) {
        AdLogUtils.logWarnWithAd(
            loader.simpleName + "___onAdFailed___code=" + err?.code + ",message=" + err?.msg,
            loadAd
        )
        // A null err yields the code text "null" and a null message.
        loader.adError = AdError(err?.code.toString(), err?.msg)
        loader.getLoadCallBack().invoke(Pair.create(false, loader))
    }

    override fun onNativeAdLoaded(ad: NativeAd?) {
        if (ad != null) {
            // The ad's ecpm replaces the loader's price.
            loader.price = ad.ecpm
            // Overwritten on every load, so mNativeAd holds only the latest ad while
            // nativeAdViewList keeps every container.
            loader.mNativeAd = ad

            // Both render paths wrap their content in this SDK container, and the container is
            // what gets stored in nativeAdViewList.
            val adPlaceMentView = NativeAdView(loader.mContext)

            // Template ads bring their own rendered view; otherwise the ad is drawn into the local
            // layout.
            if (ad.isNativeExpress) {
                AdLogUtils.logWarnWithAd(
                    loader.simpleName + "___onNativeAdLoaded___模板渲染",
                    loadAd
                )
                // If the media view is null, nothing is added or prepared, yet the empty container
                // is still appended and reported as a success.
                val adMediaView = ad.adMaterial.adMediaView
                if (adMediaView != null) {
                    // A view can have only one parent, and addView throws if the media view is
                    // still attached elsewhere.
                    ViewHelper.removeParent(adMediaView)
                    adPlaceMentView.addView(
                        adMediaView,
                        FrameLayout.LayoutParams(
                            MATCH_PARENT,
                            WRAP_CONTENT
                        )
                    )
                    // No custom layout is passed in the template case, so the SDK container is
                    // rendered on its own.
                    ad.renderAdContainer(adPlaceMentView, null)
                    ad.prepare(NativePrepareInfo().apply {
                        setActivity(loader.mContext)
                    })
                }

                // This appends, so nativeAdViewList grows by one for every loaded ad.
                loader.nativeAdViewList.add(
                    com.teltalor.sdk.loadAd.model.NativeAdView(
                        adPlaceMentView,
                        ad.ecpm
                    )
                )
                loader.getLoadCallBack().invoke(Pair.create(true, loader))
            } else {
                AdLogUtils.logWarnWithAd(
                    loader.simpleName + "___onNativeAdLoaded___自渲染",
                    loadAd
                )
                // Inflated with a null root; its size comes from the MATCH_PARENT params given in
                // addView below.
                val layoutView = View.inflate(
                    loader.mContext,
                    R.layout.layout_funlink_feed_mix_native,
                    null
                )
                adPlaceMentView.addView(
                    layoutView,
                    FrameLayout.LayoutParams(
                        MATCH_PARENT,
                        MATCH_PARENT
                    )
                )
                ad.renderAdContainer(adPlaceMentView, layoutView)

                // Each id looked up here must exist in the inflated layout: the results are held
                // as non-null types, so a missing id throws at once.
                val titleView: TextView = layoutView.findViewById(R.id.title)
                val descView: TextView = layoutView.findViewById(R.id.des)
                // Kept as View for prepare's array but cast to ImageView below, so the R.id.image
                // view must be an ImageView.
                var imageView =
                    layoutView.findViewById<View>(R.id.image)
                val mediaView =
                    layoutView.findViewById<FrameLayout>(R.id.media_container)
                val adLogo = layoutView.findViewById<ImageView>(R.id.iv_ad_logo)
                val closeView = layoutView.findViewById<View>(R.id.iv_close)
                val actionView = layoutView.findViewById<TextView>(R.id.btn_action)

                closeView.setOnClickListener {
                }

                val adMaterial = ad.adMaterial
                titleView.text = adMaterial.title
                descView.text = adMaterial.description
                // A null or empty callToAction falls back to a fixed label.
                if (adMaterial.callToAction.isNullOrEmpty()) actionView.text =
                    "查看详情" else actionView.text = adMaterial.callToAction

                // 3: video material
                if (adMaterial.adType == 3 && adMaterial.adMediaView != null) {
                    (imageView as ImageView).visibility = View.GONE
                    // Detached first, as in the template path, so it can be added to mediaView.
                    ViewHelper.removeParent(adMaterial.adMediaView)
                    mediaView.addView(
                        adMaterial.adMediaView,
                        ViewGroup.LayoutParams(
                            MATCH_PARENT,
                            MATCH_PARENT
                        )
                    )
                } else {
                    // When mainImageUrl is null or empty, a value picked from imageUrlList by
                    // Check.findFirstNonNull is tried; if that is also empty, no image is loaded.
                    var mainImageUrl: String? =
                        adMaterial.mainImageUrl
                    if (mainImageUrl.isNullOrEmpty()) {
                        mainImageUrl =
                            Check.findFirstNonNull(adMaterial.imageUrlList)
                    }
                    AdLogUtils.logWarn("TEST___$mainImageUrl")
                    if (!mainImageUrl.isNullOrEmpty()) {
                        // context must be a non-null Activity here, because the cast throws for
                        // any other Context. Glide loads asynchronously, so the drawable may
                        // arrive after the success callback below has fired.
                        Glide.with(context as Activity).load(mainImageUrl)
                            .into(object : CustomTarget<Drawable>() {
                                override fun onResourceReady(
                                    resource: Drawable,
                                    transition: Transition<in Drawable>?
                                ) {
                                    (imageView as ImageView).setImageDrawable(resource)
                                }

                                // Nothing is cleared here, so the drawable set earlier stays on
                                // the image view.
                                override fun onLoadCleared(placeholder: Drawable?) {
                                }
                            }
                            )
                    }
                }

                // 显示广告logo
                if (adMaterial.adLogo != null) {
                    // A ready bitmap logo wins over adLogoUrl; with neither, the logo view is left
                    // as inflated.
                    adLogo.setImageBitmap(adMaterial.adLogo)
                } else if (!adMaterial.adLogoUrl.isNullOrEmpty()) {
                    Glide.with(context as Activity).load(adMaterial.adLogoUrl)
                        .into(adLogo)
                }

                // 注册自定义的交互区域
                ad.prepare(NativePrepareInfo().apply {
                    // Registers the whole layout as the click area, actionView as call-to-action
                    // and closeView as close view, so the SDK handles interaction on them.
                    setActivity(loader.mContext)
                    setCloseView(closeView)
                    setClickView(arrayOf(layoutView))
                    setCtaView(arrayOf<View>(actionView))
                    setImageView(arrayOf<View>(imageView))
                })

                loader.nativeAdViewList.add(
                    com.teltalor.sdk.loadAd.model.NativeAdView(
                        adPlaceMentView,
                        ad.ecpm
                    )
                )
                loader.getLoadCallBack().invoke(Pair.create(true, loader))
            }
        } else {
            // A null ad is treated as a failure. Error 30004 from ErrorCodeEnum goes to
            // adError, and the caller receives false.
            AdLogUtils.logWarnWithAd(
                loader.simpleName + "___onNativeAdLoaded___error___code=" + ErrorCodeEnum.TYPE_NO_AD.code + ",msg=" + ErrorCodeEnum.TYPE_NO_AD.content,
                loadAd
            )
            // The message gets an onFeedAdLoad prefix, so it differs from the plain enum content
            // logged just above.
            loader.adError = (
                AdError(
                    ErrorCodeEnum.TYPE_NO_AD.code.toString(),
                    "onFeedAdLoad___" + ErrorCodeEnum.TYPE_NO_AD.content)
            )
            AdLogUtils.logWarnWithAd(
                loader.simpleName + "___onFeedAdLoad___暂无广告填充",
                loadAd
            )
            // Sent only after adError is set, so the callee sees the no-fill error.
            loader.getLoadCallBack().invoke(Pair.create(false, loader))
        }
    }
}

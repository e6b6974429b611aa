/*
 * Runs the express feed load for GdtFeedLoader and passes on later ad events. onADLoaded replaces
 * adNativeList with the new batch, empties the rendered list that getNativeAdViewList returns, and
 * renders every view. Each render callback appends a NativeAdView, and mLoadCallBack receives true
 * when both lists are the same size. No-fill and onNoAD store adError before reporting false.
 * Exposure, click and close reach adFeedListener together with the view.
 */
package unnamed

import android.util.Pair
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd
import com.teltalor.sdk.loadAd.model.NativeAdView

/**
 * 广点通信息流监听
 * @property loader GdtFeedLoader
 * @property loadAd LoadAd
 */
class GdtFeedListener (private val loader: GdtFeedLoader,private val loadAd: LoadAd) :NativeExpressAD.NativeExpressADListener {

    /**
     * Keeps the loaded views and renders each one. Success is reported only after every view has
     * reported a render result.
     */
    override fun onADLoaded(nativeExpressADViewList: List<NativeExpressADView>?) {
        // A null list logs adCount=null.
        AdLogUtils.logWarnWithAd(loader.simpleName +"___"+ "onADLoaded___adCount=" + (nativeExpressADViewList?.size), loadAd)
        // A null or empty list is reported as error 30004 and a failed load, and no render is
        // started.
        if (nativeExpressADViewList == null || nativeExpressADViewList.isEmpty()) {
            loader.adError = AdError(ErrorCodeEnum.TYPE_NO_AD.code.toString(),"onFeedloadFail___" + ErrorCodeEnum.TYPE_NO_AD.content)
            AdLogUtils.logWarnWithAd(loader.simpleName +"___"+ "onADLoaded___暂无广告填充", loadAd);
            loader.mLoadCallBack.invoke(Pair.create(false, loader));
            return;
        }
        //请注意需要缓存所对象，方便释放
        loader.adNativeList.clear();
        // The earlier clear makes the count equal this batch only. For example, a batch of 3 after
        // a batch of 2 leaves size 3, not 5.
        loader.adNativeList.addAll(nativeExpressADViewList);
        // Emptied before any render starts, since the render callbacks append to it.
        loader.getNativeAdViewList().clear();
        // Rendering starts only after both lists are reset, so early callbacks compare against the
        // full batch size.
        for (adView in nativeExpressADViewList) {
            adView.render()
        }
    }

    /**
     * A failed render still joins the list, so the completion check can be reached even when some
     * views fail. Such views do not set ecpm.
     */
    override fun onRenderFail(adView: NativeExpressADView?) {
        AdLogUtils.logWarnWithAd(loader.simpleName +"___"+ "onRenderFail", loadAd);
        if(adView!=null){
            // A null view adds nothing. If that happens the counts never meet, and this batch
            // never reports success.
            loader.getNativeAdViewList().add(NativeAdView(adView, adView.ecpm))
            if (loader.getNativeAdViewList().size == loader.adNativeList.size) {
                loader.mLoadCallBack.invoke(Pair.create(true, loader));
            }
        }
    }

    /**
     * feed成功回调
     * @param adView NativeExpressADView?
     */
    override fun onRenderSuccess(adView: NativeExpressADView?) {
        if(adView!=null){
            AdLogUtils.logWarnWithAd(loader.simpleName +"___"+ "onRenderSuccess", loadAd);
            // The view is bound before price is taken and before it joins the rendered list.
            loader.bindNativeAdView(adView);
            // ecpm is the rendered view's, so the last rendered view's ecpm wins.
            loader.price = adView.ecpm;
            loader.getNativeAdViewList().add(NativeAdView(adView, adView.ecpm));
            // The callback runs when the number of reported views reaches the number loaded. For
            // example, 3 loaded views need 3 render results.
            if (loader.getNativeAdViewList().size == loader.adNativeList.size) {
                loader.mLoadCallBack.invoke(Pair.create(true, loader));
            }
        }

    }

    override fun onADExposure(nativeExpressADView: NativeExpressADView?) {
        AdLogUtils.logWarnWithAd(loader.simpleName +"___"+ "onADExposure", loadAd);
        // The exposed view is passed along; nothing happens when adFeedListener is null.
        loader.adFeedListener?.onADShow(nativeExpressADView);
    }

    /**
     * 广告被点击时调用
     * @param nativeExpressADView NativeExpressADView?
     */
    override fun onADClicked(nativeExpressADView: NativeExpressADView?) {
        AdLogUtils.logWarnWithAd(loader.simpleName +"___"+ "onADClicked", loadAd);
        // The clicked view is forwarded; the listener may receive null if the SDK passes null.
        loader.adFeedListener?.onClick(nativeExpressADView);
    }

    /**
     * 广告关闭时调用
     * @param nativeExpressADView NativeExpressADView?
     */
    override fun onADClosed(nativeExpressADView: NativeExpressADView?) {
        AdLogUtils.logWarnWithAd(loader.simpleName +"___"+ "onADClosed", loadAd);
        // The view is destroyed before the listener is told, so the listener receives an already
        // destroyed view.
        nativeExpressADView?.destroy();
        loader.adFeedListener?.onAdClose(nativeExpressADView);
    }

    override fun onADLeftApplication(nativeExpressADView: NativeExpressADView?) {
        // Leaving the app is only logged and never forwarded.
        AdLogUtils.logWarnWithAd(loader.simpleName +"___"+ "onADLeftApplication", loadAd);
    }

    /**
     * 广告拉取失败回调
     * @param adError AdError?
     */
    override fun onNoAD(adError: com.qq.e.comm.util.AdError?) {
        // Null values print as null in the log line.
        AdLogUtils.logWarnWithAd(loader.simpleName +"___"+ "onNoAD__errorCode=" + adError?.getErrorCode() + "__errorMsg=" + adError?.getErrorMsg(), loadAd);
        // A null SDK error gives the string "null" as the code.
        loader.adError = AdError(adError?.errorCode.toString(),adError?.errorMsg);
        loader.mLoadCallBack.invoke(Pair.create(false, loader));
    }

}

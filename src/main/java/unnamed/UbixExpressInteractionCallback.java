/*
 * Handles interaction and render events for one express feed ad. It holds the loader, the LoadAd
 * used for log context and the NativeExpressAd whose view is passed on. Close, click, exposure and
 * exposure-failure events log a warning, then reach the loader's AdFeedListener, if one is set,
 * with the ad's express view. Each render result, success or failure, appends one NativeAdView to
 * the loader's shared list and then calls onNativeAdsReceived with the loader's ad list, so the
 * loader can match results against the ads it requested.
 */
package unnamed;

import android.view.View;

import com.teltalor.sdk.loadAd.feedAd.AdFeedListener;
import com.teltalor.sdk.loadAd.model.LoadAd;
import com.teltalor.sdk.loadAd.model.NativeAdView;
import com.ubix.ssp.open.AdError;
import com.ubix.ssp.open.nativee.express.NativeExpressAd;
import com.ubix.ssp.open.nativee.express.UBiXNativeExpressInteractionListener;

import java.util.List;

/**
 * 互动回调
 */
public final class UbixExpressInteractionCallback implements UBiXNativeExpressInteractionListener {
    final UbixFeedAdLoader loader;
    final LoadAd loadAd;
    final NativeExpressAd nativeExpressAd;

    public UbixExpressInteractionCallback(UbixFeedAdLoader loader, LoadAd loadAd, NativeExpressAd nativeExpressAd) {
        this.loader = loader;
        this.loadAd = loadAd;
        this.nativeExpressAd = nativeExpressAd;
    }

    @Override
    public final void onAdClosed() {
        AdLogUtils.logWarnWithAd(this.loader.getSimpleName() + "___onAdClosed", this.loadAd);
        AdFeedListener adFeedListener = this.loader.getAdFeedListener();
        if (adFeedListener != null) {
            adFeedListener.onAdClose(this.nativeExpressAd.getNativeExpressView());
        }
    }

    @Override
    public final void onAdClicked(View view) {
        AdLogUtils.logWarnWithAd(this.loader.getSimpleName() + "___onAdClicked", this.loadAd);
        AdFeedListener adFeedListener = this.loader.getAdFeedListener();
        if (adFeedListener != null) {
            adFeedListener.onClick(this.nativeExpressAd.getNativeExpressView());
        }
    }

    @Override
    public final void onAdExposed() {
        AdLogUtils.logWarnWithAd(this.loader.getSimpleName() + "___onAdExposed", this.loadAd);
        AdFeedListener adFeedListener = this.loader.getAdFeedListener();
        if (adFeedListener != null) {
            adFeedListener.onADShow(this.nativeExpressAd.getNativeExpressView());
        }
    }

    @Override
    public final void onAdExposeFailed(AdError adError) {
        // A null adError is written as code=null,msg=null rather than failing; the same text,
        // without the loader name, is sent to the listener.
        AdLogUtils.logWarnWithAd(this.loader.getSimpleName() + "___onAdExposeFailed___code=" + (adError != null ? Integer.valueOf(adError.getErrorCode()) : null) + ",msg=" + (adError != null ? adError.getErrorMessage() : null), this.loadAd);
        AdFeedListener adFeedListener = this.loader.getAdFeedListener();
        if (adFeedListener != null) {
            adFeedListener.onShowFail(this.nativeExpressAd.getNativeExpressView(), "onAdExposeFailed___code=" + (adError != null ? Integer.valueOf(adError.getErrorCode()) : null) + ",msg=" + (adError != null ? adError.getErrorMessage() : null));
        }
    }

    @Override
    public final void onAdRenderFailed(AdError adError) {
        // Render failure is not logged. It adds an entry with a null view, so this ad is still
        // counted.
        List<NativeAdView> list = this.loader.getNativeAdViewList();
        list.add(new NativeAdView(null, null));
        this.loader.onNativeAdsReceived(this.loader.getAdNativeList());
    }

    @Override
    public final void onAdRenderSucceed(View view) {
        List<NativeAdView> list = this.loader.getNativeAdViewList();
        NativeExpressAd expressAd = this.nativeExpressAd;
        // The price is a long narrowed to int, so values beyond int range wrap; a null ad gives 0.
        // For example, a price of 1500 becomes Integer 1500.
        list.add(new NativeAdView(view, Integer.valueOf((int) (expressAd != null ? expressAd.getPrice() : 0L))));
        // Called after the view is added, so the loader sees this result in the list.
        this.loader.onNativeAdsReceived(this.loader.getAdNativeList());
    }
}

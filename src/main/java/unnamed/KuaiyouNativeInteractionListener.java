/*
 * Forwards one Kuaiyou native ad's close, click and display events, with the ad's View, to the
 * feed loader's AdFeedListener, and records the ad's render outcome. Each render callback appends
 * one NativeAdView to the loader's nativeAdViewList and then calls deliverAds with nativeAdList.
 * The loader therefore reports only once the list holds as many entries as the batch has ads. That
 * list is the state shared by every instance of one batch.
 */
package unnamed;

import android.view.View;

import com.kuaiyou.open.NativeAd;
import com.kuaiyou.open.interfaces.AdNativeInteractionListener;
import com.teltalor.sdk.loadAd.feedAd.AdFeedListener;
import com.teltalor.sdk.loadAd.model.LoadAd;
import com.teltalor.sdk.loadAd.model.NativeAdView;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance per NativeAd, holding the whole batch so that each render result can run forwardAds
 * over it.
 */
public final class KuaiyouNativeInteractionListener implements AdNativeInteractionListener {
    final KuaiyouFeedLoader loader;
    final LoadAd loadAd;
    final NativeAd nativeAd;
    final ArrayList<NativeAd> nativeAdList;

    /**
     * nativeAd is the ad whose view and price are recorded; nativeAdList is the shared batch
     * passed to deliverAds and is not changed here.
     */
    public KuaiyouNativeInteractionListener(KuaiyouFeedLoader loader, LoadAd loadAd, NativeAd nativeAd, ArrayList<NativeAd> nativeAdList) {
        this.loader = loader;
        this.loadAd = loadAd;
        this.nativeAd = nativeAd;
        this.nativeAdList = nativeAdList;
    }

    @Override
    public final void onAdClosed(View view) {
        AdLogUtils.logWarnWithAd(this.loader.getSimpleName() + "___onAdClosed", this.loadAd);
        // The listener is fetched on each event, so when it is null the close is only logged.
        AdFeedListener adFeedListener = this.loader.getAdFeedListener();
        if (adFeedListener != null) {
            adFeedListener.onAdClose(view);
        }
    }

    @Override
    public final void onNativeViewClicked(View view) {
        AdLogUtils.logWarnWithAd(this.loader.getSimpleName() + "___onNativeViewClicked", this.loadAd);
        AdFeedListener adFeedListener = this.loader.getAdFeedListener();
        if (adFeedListener != null) {
            adFeedListener.onClick(view);
        }
    }

    @Override
    public final void onNativeViewDisplayed(View view) {
        AdLogUtils.logWarnWithAd(this.loader.getSimpleName() + "___onNativeViewDisplayed", this.loadAd);
        AdFeedListener adFeedListener = this.loader.getAdFeedListener();
        if (adFeedListener != null) {
            // Display is forwarded as onADShow with the view the SDK passed in.
            adFeedListener.onADShow(view);
        }
    }

    /**
     * The error text goes only to the log; any adError is left to deliverAds.
     */
    public final void onNativeViewRenderFailed(String error) {
        AdLogUtils.logWarnWithAd(this.loader.getSimpleName() + "___onNativeViewRenderFailed___error=" + error, this.loadAd);
        List<NativeAdView> nativeAdViewList = this.loader.getNativeAdViewList();
        // A failed render still adds one entry, with a null view and a null price, so the
        // list grows by one per ad whatever the outcome.
        nativeAdViewList.add(new NativeAdView(null, null));
        // Runs after every render result, success or failure, always with the whole batch.
        this.loader.deliverAds(this.nativeAdList);
    }

    @Override
    public final void onNativeViewRendered(View view) {
        AdLogUtils.logWarnWithAd(this.loader.getSimpleName() + "___onNativeViewRendered", this.loadAd);
        List<NativeAdView> nativeAdViewList = this.loader.getNativeAdViewList();
        // Price is cast to int before being stored with the rendered view.
        nativeAdViewList.add(new NativeAdView(this.nativeAd.getNativeView(), Integer.valueOf((int) this.nativeAd.getPrice())));
        this.loader.deliverAds(this.nativeAdList);
    }
}

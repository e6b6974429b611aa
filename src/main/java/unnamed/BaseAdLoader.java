/*
 * Holds the state that a network loader, its SDK listeners and the host app pass between them.
 * Subclasses and their listeners write loadAd, price and adError while loading, and the app writes
 * the listeners, activity and container before showing. The accessors only get and set, with no
 * checks, so each field reads back whatever was last set, including null.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.teltalor.sdk.datasource.bean.PositionData;
import com.teltalor.sdk.loadAd.bannerAd.AdBannerListener;
import com.teltalor.sdk.loadAd.feedAd.AdDrawListener;
import com.teltalor.sdk.loadAd.feedAd.AdFeedListener;
import com.teltalor.sdk.loadAd.interstitial.AdInterstitialListener;
import com.teltalor.sdk.loadAd.model.AdError;
import com.teltalor.sdk.loadAd.model.LoadAd;
import com.teltalor.sdk.loadAd.model.NativeAdView;
import com.teltalor.sdk.loadAd.rewardvideo.AdRewardVideoListener;
import com.teltalor.sdk.loadAd.splash.AdSplashListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every network loader. A loader keeps the LoadAd it loaded, the price (eCPM) its network
 * reported, the error of a failed load, and the track id and position data of the load that
 * handed it to the app. The host app sets the listener of its ad type, the
 * Activity to show in and, for splash and banner, the container, then calls showAd(); feed and
 * draw feed ads hand the app their views in nativeAdViewList.
 */
public abstract class BaseAdLoader {
    /**
     * Null until a subclass's load stores the request; the loaders log every event with it.
     */
    private LoadAd loadAd;
    /**
     * Defaults to 0, which a loader keeps when its network gives no price, such as an AdGain
     * splash with no ad object.
     */
    private int price;
    /**
     * Null until a listener sets it just before reporting a failed load, so it is meaningful only
     * after a false result.
     */
    private AdError adError;
    private String trackId = "";
    private PositionData positionData;
    /**
     * Read at show time, so it may be set after loading; BeiZi skips the show while it is null.
     */
    private Activity activity;
    /**
     * Read at show time; the splash loaders skip the show while it is null.
     */
    private ViewGroup adContainer;
    /**
     * Final and made with the loader. Feed listeners add one entry per rendered or failed ad, and
     * the getter returns this same list, so changes made through it show here.
     */
    private final List<NativeAdView> nativeAdViewList = new ArrayList<>();
    /**
     * Each listener is null until the app sets one; the loaders call them with safe calls, so an
     * unset listener drops its events.
     */
    private AdSplashListener splashListener;
    private AdInterstitialListener interstitialListener;
    private AdRewardVideoListener rewardVideoListener;
    private AdBannerListener bannerListener;
    private AdFeedListener adFeedListener;
    private AdDrawListener adDrawListener;

    /** A loaded feed or draw feed ad is ready while it holds views; other loaders override this. */
    public boolean isAdReady() {
        // A failed render still adds an empty entry, so a non-empty list does not promise a view.
        return !nativeAdViewList.isEmpty();
    }

    /** Shows the ad; feed and draw feed ads are shown by the app adding their views. */
    public void showAd() {
    }

    /** Destroys the network's ad objects; a loader that only releases them releases them here. */
    public void destroy() {
        // Loaders that override destroy without calling super, such as the Baidu and BeiZi ones,
        // never run release() from here.
        release();
    }

    /** Lets go of what the loader holds once the ad is done with. */
    public void release() {
    }

    public LoadAd getLoadAd() {
        return loadAd;
    }

    public void setLoadAd(LoadAd loadAd) {
        this.loadAd = loadAd;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public AdError getAdError() {
        return adError;
    }

    public void setAdError(AdError adError) {
        this.adError = adError;
    }

    public String getTrackId() {
        return trackId;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public PositionData getPositionData() {
        return positionData;
    }

    public void setPositionData(PositionData positionData) {
        this.positionData = positionData;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public ViewGroup getAdContainer() {
        return adContainer;
    }

    public void setAdContainer(ViewGroup adContainer) {
        this.adContainer = adContainer;
    }

    public List<NativeAdView> getNativeAdViewList() {
        return nativeAdViewList;
    }

    public AdSplashListener getSplashListener() {
        return splashListener;
    }

    public void setSplashListener(AdSplashListener splashListener) {
        this.splashListener = splashListener;
    }

    public AdInterstitialListener getInterstitialListener() {
        return interstitialListener;
    }

    public void setInterstitialListener(AdInterstitialListener interstitialListener) {
        this.interstitialListener = interstitialListener;
    }

    public AdRewardVideoListener getRewardVideoListener() {
        return rewardVideoListener;
    }

    public void setRewardVideoListener(AdRewardVideoListener rewardVideoListener) {
        this.rewardVideoListener = rewardVideoListener;
    }

    public AdBannerListener getBannerListener() {
        return bannerListener;
    }

    public void setBannerListener(AdBannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    public AdFeedListener getAdFeedListener() {
        return adFeedListener;
    }

    public void setAdFeedListener(AdFeedListener adFeedListener) {
        this.adFeedListener = adFeedListener;
    }

    public AdDrawListener getAdDrawListener() {
        return adDrawListener;
    }

    public void setAdDrawListener(AdDrawListener adDrawListener) {
        this.adDrawListener = adDrawListener;
    }
}

/*
 * Listens to the banner dislike dialog of a CsjBannerLoader. Once the user picks any reason, it
 * tears down the loader's express ad and tells the app that the banner closed.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.teltalor.sdk.loadAd.bannerAd.AdBannerListener;

/**
 * Handles the dislike dialog shown for a banner.
 */
public final class CsjBannerDislikeListener implements TTAdDislike.DislikeInteractionCallback {
    /**
     * The express ad and the banner listener are read from the loader at each callback rather than
     * captured here, so values set later are still seen.
     */
    final CsjBannerLoader loader;

    public CsjBannerDislikeListener(CsjBannerLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onCancel() {
        // Cancelling the dialog keeps the banner as it is.
    }

    /**
     * Any dislike choice destroys the express ad and closes the banner for the app; position,
     * value and enforce are ignored.
     */
    @Override
    public final void onSelected(int position, String value, boolean enforce) {
        // The loader may hold no express ad, so it is checked.
        TTNativeExpressAd expressAd = this.loader.getMTTNativeExpressAd();
        if (expressAd != null) {
            expressAd.destroy();
        }
        AdBannerListener listener = this.loader.getBannerListener();
        if (listener != null) {
            listener.onAdClose();
        }
    }

    /**
     * Showing the dialog changes nothing.
     */
    @Override
    public final void onShow() {
    }
}

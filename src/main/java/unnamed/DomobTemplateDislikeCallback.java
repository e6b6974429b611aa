/*
 * Connects the Domob dislike dialog of a feed template to the app. Picking any item logs under the
 * loader's tag and reports the template view as closed to the feed listener.
 */
package unnamed;

import com.domob.sdk.platform.interfaces.ad.DMTemplateAd;
import com.teltalor.sdk.loadAd.feedAd.AdFeedListener;
import com.teltalor.sdk.loadAd.model.LoadAd;

/**
 * Dislike弹窗事件监听状态
 */
public final class DomobTemplateDislikeCallback implements DMTemplateAd.DislikeAdListener {
    /**
     * Dislike dialog listener; only an item choice has any effect.
     */
    final DomobFeedLoader loader;
    /**
     * The LoadAd given at construction tags the log line.
     */
    final LoadAd loadAd;

    public DomobTemplateDislikeCallback(DomobFeedLoader loader, LoadAd loadAd) {
        this.loader = loader;
        this.loadAd = loadAd;
    }

    public final void onClose(){
    }

    public final void onShow(){
    }

    /**
     * position and content are not used; every item has the same effect.
     */
    public final void onItemClick(int position, String content) {
        // 点击 Dislike弹窗事件回调
        AdLogUtils.logWarnWithAd(loader.getSimpleName() + "___onClose", loadAd);
        AdFeedListener adFeedListener = loader.getAdFeedListener();
        if (adFeedListener != null) {
            // The loader may hold no template ad, in which case the listener receives a null view.
            DMTemplateAd templateAd = loader.getMDMTemplateAd();
            adFeedListener.onAdClose(templateAd != null ? templateAd.getTemplateView() : null);
        }
    }
}

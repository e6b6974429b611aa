/*
 * Forwards content page video playback events to the ContentPageCallback held by
 * KsContentPageLoader. Each event fetches the callback again, skips it when null and wraps the
 * SDK's ContentItem in a fresh ContentItemWrapper. Two events for the same item therefore arrive
 * as different wrapper objects. No event is logged.
 */
package unnamed;

import com.kwad.sdk.api.KsContentPage;

public final class KsContentVideoListener implements KsContentPage.VideoListener {

    final KsContentPageLoader loader;

    public KsContentVideoListener(KsContentPageLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {
        ContentPageCallback contentPageCallback = loader.getContentPageCallback();
        if (contentPageCallback != null) {
            contentPageCallback.onVideoPlayCompleted(new ContentItemWrapper(contentItem));
        }
    }

    @Override
    public final void onVideoPlayError(KsContentPage.ContentItem contentItem, int what, int extra) {
        ContentPageCallback contentPageCallback = loader.getContentPageCallback();
        if (contentPageCallback != null) {
            contentPageCallback.onVideoPlayError(new ContentItemWrapper(contentItem), "视频播放失败：code=" + what + ",extra=" + extra);
        }
    }

    @Override
    public final void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {
        ContentPageCallback contentPageCallback = loader.getContentPageCallback();
        if (contentPageCallback != null) {
            contentPageCallback.onVideoPlayPaused(new ContentItemWrapper(contentItem));
        }
    }

    @Override
    public final void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
        ContentPageCallback contentPageCallback = loader.getContentPageCallback();
        if (contentPageCallback != null) {
            contentPageCallback.onVideoPlayResume(new ContentItemWrapper(contentItem));
        }
    }

    @Override
    public final void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
        ContentPageCallback contentPageCallback = loader.getContentPageCallback();
        if (contentPageCallback != null) {
            contentPageCallback.onVideoPlayStart(new ContentItemWrapper(contentItem));
        }
    }
}

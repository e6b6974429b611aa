// Plain stand-in for the KS SDK (com.kwad.sdk.api), which no registry serves: only the members this project calls.
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

import standin.AdControl;

/**
 * A content page: its Fragment is made when first asked for; adding a page load listener reports the load,
 * which fills or fails as the shared control says for the scene's position id.
 */
public class KsContentPage {
    private final String slotId;
    private Fragment fragment;

    KsContentPage(String slotId) {
        this.slotId = slotId;
    }

    public Fragment getFragment() {
        if (fragment == null) {
            fragment = new Fragment();
        }
        return fragment;
    }

    public void addPageLoadListener(OnPageLoadListener listener) {
        AdControl.Slot slot = AdControl.get(slotId);
        listener.onLoadStart(this, 0);
        if (slot.fill) {
            listener.onLoadFinish(this, 0);
        } else {
            listener.onLoadError(this, slot.message);
        }
    }

    /**
     * Both listeners are dropped here, so no video or page events ever fire, unlike the real page.
     */
    public void setVideoListener(VideoListener listener) {
    }

    public void setPageListener(PageListener listener) {
    }

    /** One item of the page. */
    public static class ContentItem {
    }

    public interface OnPageLoadListener {
        void onLoadError(KsContentPage page, String errorMsg);

        void onLoadFinish(KsContentPage page, int count);

        void onLoadStart(KsContentPage page, int count);
    }

    public interface VideoListener {
        void onVideoPlayCompleted(ContentItem item);

        void onVideoPlayError(ContentItem item, int what, int extra);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayStart(ContentItem item);
    }

    public interface PageListener {
        void onPageEnter(ContentItem item);

        void onPageLeave(ContentItem item);

        void onPagePause(ContentItem item);

        void onPageResume(ContentItem item);
    }
}

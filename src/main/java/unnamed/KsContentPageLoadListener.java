/*
 * Reports content page load errors from KsContentPage to the ContentPageCallback held by
 * KsContentPageLoader, while load start and finish are ignored. Nothing is logged, and an error is
 * dropped when the loader has no callback.
 */
package unnamed;

import com.kwad.sdk.api.KsContentPage;

public final class KsContentPageLoadListener implements KsContentPage.OnPageLoadListener {

    final KsContentPageLoader loader;

    public KsContentPageLoadListener(KsContentPageLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onLoadError(KsContentPage ksContentPage, String errorMsg) {
        ContentPageCallback contentPageCallback = loader.getContentPageCallback();
        if (contentPageCallback != null) {
            // Fall back to a generic "load failed" message when the SDK gives none
            String msg;
            if (errorMsg == null) {
                msg = "加载失败";
            } else {
                msg = errorMsg;
            }
            contentPageCallback.getContentPageError(msg);
        }
    }

    /**
     * Finishing a load notifies nothing and count is unused, so getContentPage is never called
     * from this class.
     */
    @Override
    public final void onLoadFinish(KsContentPage ksContentPage, int count) {

    }

    @Override
    public final void onLoadStart(KsContentPage ksContentPage, int count) {

    }
}

/*
 * Implements the content page enter, leave, pause and resume callbacks as empty methods. These
 * page events are accepted and dropped with no logging or forwarding.
 */
package unnamed;

import com.kwad.sdk.api.KsContentPage;

public final class KsContentPageListener implements KsContentPage.PageListener {

    @Override
    public final void onPageEnter(KsContentPage.ContentItem contentItem) {
    }

    @Override
    public final void onPageLeave(KsContentPage.ContentItem contentItem) {
    }

    @Override
    public final void onPagePause(KsContentPage.ContentItem contentItem) {
    }

    @Override
    public final void onPageResume(KsContentPage.ContentItem contentItem) {
    }
}

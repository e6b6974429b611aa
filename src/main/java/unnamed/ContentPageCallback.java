/*
 * Receives content page results and video playback events. KsContentPageLoadListener and
 * KsContentVideoListener call it, wrapping each SDK content item in a new ContentItemWrapper.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface ContentPageCallback {

    void getContentPage(Fragment fragment);

    void getContentPageError(String errorMessage);

    void onVideoPlayCompleted(ContentItemWrapper contentItemWrapper);

    void onVideoPlayError(ContentItemWrapper contentItemWrapper, String message);

    void onVideoPlayPaused(ContentItemWrapper contentItemWrapper);

    void onVideoPlayResume(ContentItemWrapper contentItemWrapper);

    void onVideoPlayStart(ContentItemWrapper contentItemWrapper);
}

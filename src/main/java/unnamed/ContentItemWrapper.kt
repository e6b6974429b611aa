package unnamed

import com.kwad.sdk.api.KsContentPage

/**
 * Hands the app one item of the content page without the app naming the network's type.
 */
class ContentItemWrapper(val contentItem: KsContentPage.ContentItem?)

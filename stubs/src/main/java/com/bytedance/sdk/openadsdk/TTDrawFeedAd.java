// Plain stand-in for the CSJ SDK (com.bytedance.sdk.openadsdk), which no registry serves:
// only the members this project calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** A draw (full-screen video feed) ad of the mediation path: a feed ad like TTFeedAd. */
public class TTDrawFeedAd extends TTFeedAd {
    TTDrawFeedAd(Context context, int ecpm) {
        super(context, ecpm);
    }
}

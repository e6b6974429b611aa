// Plain stand-in for the KS SDK (com.kwad.sdk.api), which no registry serves: only the members this project calls.
package com.kwad.sdk.api;

import android.view.View;
import android.widget.FrameLayout;

/** render succeeds with a plain view made on the context KsAdSDK.init was given. */
public class KsFeedAd {
    private final int ecpm;

    KsFeedAd(int ecpm) {
        this.ecpm = ecpm;
    }

    public int getEcpm() {
        return ecpm;
    }

    /**
     * The config is dropped here; the real ad applies it to playback.
     */
    public void setVideoPlayConfig(KsAdVideoPlayConfig config) {
    }

    public void render(AdRenderListener listener) {
        listener.onAdRenderSuccess(new FrameLayout(KsAdSDK.context));
    }

    public interface AdRenderListener {
        void onAdRenderSuccess(View view);

        void onAdRenderFailed(int code, String msg);
    }
}

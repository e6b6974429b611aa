// Plain stand-in for the CSJ SDK (com.bytedance.sdk.openadsdk), which no registry serves:
// only the members this project calls.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * An express (template) ad; its view is a plain FrameLayout. render() stands for showing it:
 * the interaction listener gets render success and then the show, then the dislike callback, when
 * one is set, closes it.
 */
public class TTNativeExpressAd {
    private final View view;
    private ExpressAdInteractionListener interactionListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    TTNativeExpressAd(Context context) {
        this.view = new FrameLayout(context);
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    /** Video events of an express ad; the stand-in plays no video, so it never calls them. */
    public interface VideoAdListener {
        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoComplete();
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    public void setVideoAdListener(VideoAdListener listener) {
    }

    public void render() {
        if (interactionListener != null) {
            interactionListener.onRenderSuccess(view, view.getWidth(), view.getHeight());
            // The real SDK reports the show only when the ad is on screen, not as part of
            // rendering.
            interactionListener.onAdShow(view, 0);
        }
        if (dislikeCallback != null) {
            dislikeCallback.onSelected(0, "", false);
        }
    }

    public View getExpressAdView() {
        return view;
    }

    /**
     * Does nothing here; the real destroy releases the ad and its view.
     */
    public void destroy() {
    }
}

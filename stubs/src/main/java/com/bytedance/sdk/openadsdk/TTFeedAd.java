// Plain stand-in for the CSJ SDK (com.bytedance.sdk.openadsdk), which no registry serves:
// only the members this project calls.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdManager;

/**
 * A feed ad of the mediation (GroMore) path; it is an express ad and its view is a plain
 * FrameLayout. render() stands for showing it: the render listener gets render success, then the
 * dislike callback, when one is set, closes it.
 */
public class TTFeedAd {
    private final View view;
    private final MediationAdManager mediationManager;
    private ExpressRenderListener renderListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    TTFeedAd(Context context, int ecpm) {
        this.view = new FrameLayout(context);
        this.mediationManager = new MediationAdManager(ecpm);
    }

    public interface ExpressRenderListener {
        void onRenderSuccess(View view, float width, float height);

        void onRenderFail(View view, String message, int code);
    }

    public MediationAdManager getMediationManager() {
        return mediationManager;
    }

    public void setExpressRenderListener(ExpressRenderListener listener) {
        this.renderListener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    public void render() {
        if (renderListener != null) {
            renderListener.onRenderSuccess(view, view.getWidth(), view.getHeight());
        }
        if (dislikeCallback != null) {
            // The real SDK calls onSelected only when the user closes the ad; here render alone
            // triggers it.
            dislikeCallback.onSelected(0, "", false);
        }
    }

    public View getAdView() {
        return view;
    }
}

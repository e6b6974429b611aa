// Plain stand-in for the DM (Domob) SDK (com.domob.sdk), which no registry serves: only the members this project calls.
package com.domob.sdk.platform;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.domob.sdk.common.config.DMAdConfig;
import com.domob.sdk.common.config.DMConfig;
import com.domob.sdk.platform.interfaces.ad.DMLoadTemplateAdListener;
import com.domob.sdk.platform.interfaces.ad.DMRewardAdListener;
import com.domob.sdk.platform.interfaces.ad.DMSplashAdListener;
import com.domob.sdk.platform.interfaces.ad.DMTemplateAd;

import standin.AdControl;

public class DMAdSdk {
    private static final DMAdSdk INSTANCE = new DMAdSdk();

    public static DMAdSdk getInstance() {
        return INSTANCE;
    }

    /**
     * Does nothing in this stub, so the config and its permission switches are never read, while
     * the real SDK sets itself up here.
     */
    public void init(Context context, DMConfig config) {
    }

    public void loadSplashAdTemplate(Context context, DMAdConfig config, DMSplashAdListener listener) {
        AdControl.Slot result = AdControl.get(config.getCodeId());
        if (result.fill) {
            TemplateAd ad = new TemplateAd(context, result.ecpm);
            ad.splashLoadListener = listener;
            listener.onLoadSuccess(ad);
        } else {
            listener.onLoadFail(result.code, result.message);
        }
    }

    public void loadInteractionAdTemplate(Context context, DMAdConfig config, DMLoadTemplateAdListener listener) {
        loadTemplate(context, config, listener);
    }

    public void loadFeedAdTemplate(Context context, DMAdConfig config, DMLoadTemplateAdListener listener) {
        loadTemplate(context, config, listener);
    }

    public void loadRewardVideoAdTemplate(Context context, DMAdConfig config, DMRewardAdListener listener) {
        AdControl.Slot result = AdControl.get(config.getCodeId());
        if (result.fill) {
            TemplateAd ad = new TemplateAd(context, result.ecpm);
            ad.rewardLoadListener = listener;
            listener.onLoadSuccess(ad);
        } else {
            listener.onLoadFail(result.code, result.message);
        }
    }

    private void loadTemplate(Context context, DMAdConfig config, DMLoadTemplateAdListener listener) {
        AdControl.Slot result = AdControl.get(config.getCodeId());
        if (result.fill) {
            listener.onSuccess(new TemplateAd(context, result.ecpm));
        } else {
            listener.onFailed(result.code, result.message);
        }
    }
}

/**
 * The template ad a fill hands over. Rendering finishes at once: splash and reward video ads
 * report it to their load listener, the others to their template listener; an ad whose template
 * listener is not set yet reports it to the one set next.
 */
class TemplateAd implements DMTemplateAd {
    private final View view;
    private final double bidPrice;
    private boolean ready = true;
    private boolean renderPending;
    DMSplashAdListener splashLoadListener;
    DMRewardAdListener rewardLoadListener;
    private AdInteractionListener templateListener;
    private SplashAdListener splashListener;
    private RewardAdListener rewardListener;
    private DislikeAdListener dislikeListener;

    TemplateAd(Context context, int ecpm) {
        this.view = new FrameLayout(context);
        this.bidPrice = ecpm;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public double getBidPrice() {
        return bidPrice;
    }

    @Override
    public View getTemplateView() {
        return view;
    }

    @Override
    public void startRender() {
        if (splashLoadListener != null) {
            splashLoadListener.onRenderSuccess(this);
        } else if (rewardLoadListener != null) {
            rewardLoadListener.onRenderSuccess(this);
        } else if (templateListener != null) {
            templateListener.onRenderSuccess();
        } else {
            renderPending = true;
        }
    }

    @Override
    public void setTemplateAdListener(AdInteractionListener listener) {
        this.templateListener = listener;
        if (renderPending && listener != null) {
            renderPending = false;
            listener.onRenderSuccess();
        }
    }

    @Override
    public void setSplashAdListener(SplashAdListener listener) {
        this.splashListener = listener;
    }

    @Override
    public void setRewardAdListener(RewardAdListener listener) {
        this.rewardListener = listener;
    }

    @Override
    public void setDislikeAdListener(DislikeAdListener listener) {
        this.dislikeListener = listener;
    }

    @Override
    public void showSplashAd(ViewGroup container) {
        ready = false;
        container.addView(view);
        if (splashListener != null) {
            splashListener.onAdShow();
            // The close fires right after the show, whereas a real splash stays up until it is
            // skipped or times out.
            splashListener.onAdClose();
        }
    }

    @Override
    public void showInteractionAd(Activity activity) {
        ready = false;
        if (templateListener != null) {
            templateListener.onAdShow();
            templateListener.onAdClose();
        }
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        ready = false;
        if (rewardListener != null) {
            rewardListener.onAdShow();
            // The reward fires right after the show with no video played; a real reward ad grants
            // it only after viewing.
            rewardListener.onReward();
            rewardListener.onVideoComplete();
            rewardListener.onAdClose();
        }
    }

    @Override
    public void destroy() {
        ready = false;
    }
}

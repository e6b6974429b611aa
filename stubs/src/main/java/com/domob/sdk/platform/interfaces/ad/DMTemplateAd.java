// Plain stand-in for the DM (Domob) SDK (com.domob.sdk), which no registry serves: only the members this project calls.
package com.domob.sdk.platform.interfaces.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public interface DMTemplateAd {
    boolean isReady();

    double getBidPrice();

    View getTemplateView();

    void startRender();

    void setTemplateAdListener(AdInteractionListener listener);

    void setSplashAdListener(SplashAdListener listener);

    void setRewardAdListener(RewardAdListener listener);

    void setDislikeAdListener(DislikeAdListener listener);

    void showSplashAd(ViewGroup container);

    void showInteractionAd(Activity activity);

    void showRewardVideoAd(Activity activity);

    void destroy();

    interface AdInteractionListener {
        void onRenderSuccess();

        void onRenderFail(int code, String message);

        void onAdShow();

        void onAdClick();

        void onAdClose();
    }

    interface SplashAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose();
    }

    interface RewardAdListener {
        void onAdShow();

        void onAdClick();

        void onReward();

        void onVideoComplete();

        void onAdClose();
    }

    interface DislikeAdListener {
        void onClose();

        void onShow();

        void onItemClick(int position, String content);
    }
}

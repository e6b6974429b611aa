// Plain stand-in for the FunLink SDK (com.fl.saas.adx.base.interfaces), which no registry serves: only the members this project calls.
package com.fl.saas.adx.base.interfaces;

import com.fl.saas.adx.base.exception.FLError;

public interface AdViewVideoListener {
    void onVideoPrepared();

    void onAdShow();

    void onAdFailed(FLError error);

    void onVideoReward(double sceneReward);

    void onSkipVideo();

    void onVideoCompleted();

    void onAdClick(String event);

    void onAdClose();
}

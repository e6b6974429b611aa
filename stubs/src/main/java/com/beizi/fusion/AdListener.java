// Plain stand-in for the BeiZi SDK (com.beizi), which no registry serves: only the members this project calls.
package com.beizi.fusion;

public interface AdListener {
    void onAdLoaded();

    void onAdFailedToLoad(int errorCode);

    void onAdShown();

    void onAdTick(long millisUntilFinished);

    void onAdClosed();

    void onAdClicked();
}

// Plain stand-in for the Kuaiyou SDK (com.kuaiyou.open.interfaces), which no registry serves: only the members this project calls.
package com.kuaiyou.open.interfaces;

public interface AdViewBannerListener {
    void onAdReceived();

    void onAdFailedReceived(String error);

    void onAdDisplayed();

    void onAdClicked();

    void onAdClosed();
}

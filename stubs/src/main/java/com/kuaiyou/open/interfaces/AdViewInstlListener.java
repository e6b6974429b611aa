// Plain stand-in for the Kuaiyou SDK (com.kuaiyou.open.interfaces), which no registry serves: only the members this project calls.
package com.kuaiyou.open.interfaces;

public interface AdViewInstlListener {
    void onAdFailedReceived(String error);

    void onAdReady();

    void onAdReceived();

    void onAdClosed();

    void onAdDisplayed();

    void onAdClicked();
}

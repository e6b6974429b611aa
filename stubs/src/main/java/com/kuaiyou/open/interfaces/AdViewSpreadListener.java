// Plain stand-in for the Kuaiyou SDK (com.kuaiyou.open.interfaces), which no registry serves: only the members this project calls.
package com.kuaiyou.open.interfaces;

public interface AdViewSpreadListener {
    void onAdReceived();

    void onAdFailedReceived(String msg);

    void onAdDisplayed();

    void onAdClicked();

    void onAdSpreadPrepareClosed();

    void onRenderSuccess();
}

// Plain stand-in for the Kuaiyou SDK (com.kuaiyou.open), which no registry serves: only the members this project calls.
package com.kuaiyou.open;

import android.app.Activity;
import android.content.Context;

import com.kuaiyou.open.interfaces.AdViewInstlListener;

import standin.AdControl;

/** An interstitial. The project sets the listener after the load call, so the result is reported once both are there. */
public class InstlManager {
    private String codeId;
    private boolean requested;
    private boolean reported;
    private AdViewInstlListener listener;
    private double price;

    InstlManager() {
    }

    public void loadInstlAd(Context context, String appId, String codeId, boolean flag) {
        this.codeId = codeId;
        this.requested = true;
        report();
    }

    public void setInstlListener(AdViewInstlListener listener) {
        this.listener = listener;
        report();
    }

    private void report() {
        if (!requested || listener == null || reported) {
            return;
        }
        reported = true;
        AdControl.Slot slot = AdControl.get(codeId);
        if (slot.fill) {
            price = slot.ecpm;
            listener.onAdReceived();
            listener.onAdReady();
        } else {
            listener.onAdFailedReceived(slot.message);
        }
    }

    public double getPrice() {
        return price;
    }

    public void showInstl(Activity activity) {
        listener.onAdDisplayed();
        listener.onAdClosed();
    }
}

// Plain stand-in for the Kuaiyou SDK (com.kuaiyou.open), which no registry serves: only the members this project calls.
package com.kuaiyou.open;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kuaiyou.open.interfaces.AdViewSpreadListener;

import standin.AdControl;

/** A splash. The project sets the listener after the load call, so the result is reported once both are there. */
public class SpreadManager {
    private String codeId;
    private boolean requested;
    private boolean reported;
    private AdViewSpreadListener listener;
    private double price;

    SpreadManager() {
    }

    public void loadSpreadAd(Context context, String appId, String codeId) {
        this.codeId = codeId;
        this.requested = true;
        report();
    }

    public void setSpreadListener(AdViewSpreadListener listener) {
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
        } else {
            listener.onAdFailedReceived(slot.message);
        }
    }

    public double getPrice() {
        return price;
    }

    public void showAd(ViewGroup container) {
        container.addView(new FrameLayout(container.getContext()));
        listener.onAdDisplayed();
        listener.onAdSpreadPrepareClosed();
    }

    public void destroy() {
    }
}

// Plain stand-in for the FunLink SDK (com.fl.saas.adx.base.interfaces), which no registry serves: only the members this project calls.
package com.fl.saas.adx.base.interfaces;

import android.view.ViewGroup;
import android.widget.FrameLayout;

public interface SpreadLoadListener {
    void onADLoaded(SpreadAd ad);

    /** A loaded splash: shown into a container, it reports display, then close. */
    class SpreadAd {
        private final int ecpm;
        private final AdViewSpreadListener spreadListener;

        public SpreadAd(int ecpm, AdViewSpreadListener spreadListener) {
            this.ecpm = ecpm;
            this.spreadListener = spreadListener;
        }

        public int getEcpm() {
            return ecpm;
        }

        public boolean isAdReady() {
            return true;
        }

        public void show(ViewGroup container) {
            container.addView(new FrameLayout(container.getContext()));
            if (spreadListener != null) {
                spreadListener.onAdDisplay();
                spreadListener.onAdClose();
            }
        }
    }
}

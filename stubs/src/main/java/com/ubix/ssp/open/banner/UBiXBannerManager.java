// Plain stand-in for the TianXuan (UBiX) SDK (com.ubix.ssp), which no registry serves: only the members this project calls.
package com.ubix.ssp.open.banner;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.ubix.ssp.open.AdError;
import com.ubix.ssp.open.AdSize;

import standin.AdControl;

public class UBiXBannerManager {
    private Context context;
    private String placementId;
    private UBiXBannerAdListener listener;
    private View bannerView;
    private long price;

    public void loadBannerAd(Context context, String placementId, AdSize adSize, UBiXBannerAdListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    /**
     * Fills or fails as standin.AdControl says for the slot id. The banner view, once placed in
     * a shown window, is exposed, then closed.
     */
    public void loadAd() {
        AdControl.Slot slot = AdControl.get(placementId);
        if (!slot.fill) {
            listener.onAdLoadFailed(new AdError(slot.code, slot.message));
            return;
        }
        price = slot.ecpm;
        bannerView = new FrameLayout(context);
        bannerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                // Close follows exposure at once in this stub, whereas a real banner closes only
                // when the user dismisses it.
                listener.onAdExposed();
                listener.onAdClosed();
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
            }
        });
        listener.onAdLoadSucceed();
    }

    public boolean isValid() {
        return bannerView != null;
    }

    public long getPrice() {
        return price;
    }

    public View getBannerView() {
        return bannerView;
    }

    public void destroy() {
        bannerView = null;
    }
}

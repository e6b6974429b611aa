// Plain stand-in for the Kuaiyou SDK (com.kuaiyou.open), which no registry serves: only the members this project calls.
package com.kuaiyou.open;

import android.content.Context;

import com.kuaiyou.open.interfaces.AdViewNativeListener;

import java.util.ArrayList;

import standin.AdControl;

/** Feed ads. The project sets the listener after the request, so the result is reported once both are there. */
public class NativeManager {
    private Context context;
    private String codeId;
    private int count = 1;
    private boolean requested;
    private boolean reported;
    private AdViewNativeListener listener;
    private int width;
    private int height;

    NativeManager() {
    }

    public void loadNativeAd(Context context, String appId, String codeId) {
        this.context = context;
        this.codeId = codeId;
    }

    public void requestAd(int count) {
        this.count = count;
        this.requested = true;
        report();
    }

    public void setAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setNativeListener(AdViewNativeListener listener) {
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
            ArrayList<NativeAd> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                ads.add(new NativeAd(context, slot.ecpm));
            }
            listener.onNativeAdReceived(ads);
        } else {
            listener.onNativeAdReceiveFailed(slot.message);
        }
    }
}

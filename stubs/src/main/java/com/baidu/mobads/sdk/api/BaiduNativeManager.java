// Plain stand-in for the Baidu SDK (com.baidu.mobads.sdk.api), which no registry serves: only the members this project calls.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import standin.AdControl;

public class BaiduNativeManager {
    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> list);

        void onNoAd(int code, String msg, ExpressResponse response);

        void onNativeFail(int code, String msg, ExpressResponse response);

        void onLpClosed();

        void onVideoDownloadFailed();

        void onVideoDownloadSuccess();
    }

    private final Context context;
    private final String adPlaceId;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.context = context;
        this.adPlaceId = adPlaceId;
    }

    /** Fills with one response at the slot's eCPM, or fails with the slot's code and message. */
    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        AdControl.Slot slot = AdControl.get(adPlaceId);
        if (slot.fill) {
            List<ExpressResponse> list = new ArrayList<>();
            list.add(new ExpressResponse(context, slot.ecpm));
            listener.onNativeLoad(list);
        } else {
            listener.onNoAd(slot.code, slot.message, null);
        }
    }
}

// Plain stand-in for the Kuaiyou SDK (com.kuaiyou.open.interfaces), which no registry serves: only the members this project calls.
package com.kuaiyou.open.interfaces;

import com.kuaiyou.open.NativeAd;

import java.util.ArrayList;

public interface AdViewNativeListener {
    void onNativeAdReceiveFailed(String errorMessage);

    void onNativeAdReceived(ArrayList<NativeAd> nativeAds);
}

// Plain stand-in for the GDT SDK (com.qq.e), which no registry serves: only the members this project calls.
package com.qq.e.ads.nativ;

/** Video playback events of a native express view. */
public interface NativeExpressMediaListener {
    void onVideoStart(NativeExpressADView view);

    void onVideoPause(NativeExpressADView view);

    void onVideoResume(NativeExpressADView view);

    void onVideoCompleted(NativeExpressADView view);
}

// Plain stand-in for the RuiShi (Vlion) SDK (cn.vlion.ad.inland), which no registry serves: only the members this project calls.
package cn.vlion.ad.inland.base.natives;

public interface VlionNativesAdVideoListener {
    void onVideoLoad();

    void onProgressUpdate(int current, int total);

    void onVideoError(int errorCode, int extra);

    void onAdVideoPlayError(String error);

    void onVideoAdStartPlay();

    void onVideoAdContinuePlay();

    void onVideoAdPaused();

    void onVideoAdComplete();
}

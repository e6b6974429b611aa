// Plain stand-in for the Kuaiyou SDK (com.kuaiyou.open), which no registry serves: only the members this project calls.
package com.kuaiyou.open;

public class AdManager {
    private AdManager() {
    }

    public static InstlManager createInstlAd() {
        return new InstlManager();
    }

    public static SpreadManager createSpreadAd() {
        return new SpreadManager();
    }

    public static VideoManager createVideoAd() {
        return new VideoManager();
    }

    public static NativeManager createNativeAd() {
        return new NativeManager();
    }

    public static BannerManager createBannerAd() {
        return new BannerManager();
    }
}

// Plain stand-in for the GDT SDK (com.qq.e), which no registry serves: only the members this project calls.
package com.qq.e.ads.nativ;

/** What a native express view is bound to; here just its pattern type. */
public class AdData {
    private final int adPatternType;

    AdData(int adPatternType) {
        this.adPatternType = adPatternType;
    }

    public int getAdPatternType() {
        return adPatternType;
    }
}

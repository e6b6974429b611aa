// Plain stand-in for the TianXuan (UBiX) SDK (com.ubix.ssp), which no registry serves: only the members this project calls.
package com.ubix.ssp.open;

public class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

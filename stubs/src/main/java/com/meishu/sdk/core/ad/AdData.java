// Plain stand-in for the MeiShu SDK (com.meishu.sdk), which no registry serves: only the members this project calls.
package com.meishu.sdk.core.ad;

public class AdData {
    private final int price;

    public AdData(int price) {
        this.price = price;
    }

    public int getPrice() {
        return price;
    }
}

// Plain stand-in for the JD (JM) SDK (com.jd.ad.sdk), which no registry serves:
// only the members this project calls.
package com.jd.ad.sdk.dl.model;

/** What a loaded ad tells besides its view: its price (eCPM). */
public class JADExtra {
    private final int price;

    public JADExtra(int price) {
        this.price = price;
    }

    public int getPrice() {
        return price;
    }
}

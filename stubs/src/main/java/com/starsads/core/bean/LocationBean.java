// Plain stand-in for the ZC (Stars) SDK (com.starsads.core.bean), which no registry serves: only the members this project calls.
package com.starsads.core.bean;

public class LocationBean {
    private double lat;
    private double lon;

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }
}

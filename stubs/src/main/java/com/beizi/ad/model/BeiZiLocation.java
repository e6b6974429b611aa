// Plain stand-in for the BeiZi SDK (com.beizi), which no registry serves: only the members this project calls.
package com.beizi.ad.model;

public class BeiZiLocation {
    private String latitude;
    private String longitude;

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}

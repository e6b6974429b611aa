// Plain stand-in for the RuiShi (Vlion) SDK (cn.vlion.ad.inland), which no registry serves: only the members this project calls.
package cn.vlion.ad.inland.base.util.init;

public class VlionLocation {
    private final double latitude;
    private final double longitude;
    private final double accuracy;

    public VlionLocation(double latitude, double longitude, double accuracy) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
    }
}

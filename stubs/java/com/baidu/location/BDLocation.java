// Stand-in for the Baidu location SDK's BDLocation (no registry serves the SDK): one position report,
// with the address and city when the request asked for them and the device knows them.
package com.baidu.location;

public class BDLocation {
    private final double latitude;
    private final double longitude;
    private final float radius;
    private final String city;
    private final String address;

    BDLocation(double latitude, double longitude, float radius, String city, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.city = city;
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** How far off the position may be, in metres. */
    public float getRadius() {
        return radius;
    }

    /** True when the report carries an address or a city. */
    public boolean hasAddr() {
        return city != null || address != null;
    }

    public String getCity() {
        return city;
    }

    public String getAddrStr() {
        return address;
    }
}

// Stand-in for the Baidu location SDK's LocationClientOption (no registry serves the SDK): how the
// LocationClient is to locate (coordinate system, whether an address is wanted, GPS, repeat interval).
package com.baidu.location;

public class LocationClientOption {
    String coorType = "gcj02";
    boolean needAddress;
    boolean openGps;
    int scanSpan;

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    /** Milliseconds between reports; below 1000 the client reports once. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}

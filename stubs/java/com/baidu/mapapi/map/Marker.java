// Stand-in for the Baidu map SDK's Marker (no registry serves the SDK): a marker on the map, with the
// title, position and icon its MarkerOptions gave it.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    private String title;
    private LatLng position;
    private final BitmapDescriptor icon;

    Marker(BaiduMap map, String title, LatLng position, BitmapDescriptor icon) {
        super(map);
        this.title = title;
        this.position = position;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}

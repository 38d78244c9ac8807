// Stand-in for the Baidu map SDK's Marker (no registry serves the SDK): a marker on the map, with the
// title and position its MarkerOptions gave it.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    private final String title;
    private final LatLng position;

    Marker(String title, LatLng position) {
        this.title = title;
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public LatLng getPosition() {
        return position;
    }
}

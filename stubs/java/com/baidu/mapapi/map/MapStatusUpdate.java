// Stand-in for the Baidu map SDK's MapStatusUpdate (no registry serves the SDK): one change of the map's
// centre and/or zoom level, made by MapStatusUpdateFactory and applied by BaiduMap.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdate {
    final LatLng target;
    final Float zoomTo;
    final float zoomBy;

    MapStatusUpdate(LatLng target, Float zoomTo, float zoomBy) {
        this.target = target;
        this.zoomTo = zoomTo;
        this.zoomBy = zoomBy;
    }
}

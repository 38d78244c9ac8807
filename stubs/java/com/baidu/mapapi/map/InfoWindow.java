// Stand-in for the Baidu map SDK's InfoWindow (no registry serves the SDK): a window shown over a point of
// the map, with the listener told when it is tapped (BaiduMap.performInfoWindowClick). The stand-in shows
// it in the middle of the map, so it keeps no point or offset.
package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

public final class InfoWindow {

    /** Told of a tap on the info window. */
    public interface OnInfoWindowClickListener {
        void onInfoWindowClick();
    }

    final View view;
    final OnInfoWindowClickListener listener;

    /** A window showing the picture, told of taps through the listener. */
    public InfoWindow(BitmapDescriptor picture, LatLng position, int yOffset, OnInfoWindowClickListener listener) {
        this.view = picture.view;
        this.listener = listener;
    }
}

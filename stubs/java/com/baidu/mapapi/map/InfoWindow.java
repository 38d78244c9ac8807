// Stand-in for the Baidu map SDK's InfoWindow (no registry serves the SDK): a window shown over a point of
// the map, with the listener told when it is tapped (BaiduMap.performInfoWindowClick).
package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

public final class InfoWindow {

    /** Told of a tap on the info window. */
    public interface OnInfoWindowClickListener {
        void onInfoWindowClick();
    }

    final View view;
    final LatLng position;
    final int yOffset;
    final OnInfoWindowClickListener listener;

    /** A window showing the picture, told of taps through the listener. */
    public InfoWindow(BitmapDescriptor picture, LatLng position, int yOffset, OnInfoWindowClickListener listener) {
        this(picture.view, position, yOffset, listener);
    }

    /** A window showing the view, which handles its own taps. */
    public InfoWindow(View view, LatLng position, int yOffset) {
        this(view, position, yOffset, null);
    }

    private InfoWindow(View view, LatLng position, int yOffset, OnInfoWindowClickListener listener) {
        this.view = view;
        this.position = position;
        this.yOffset = yOffset;
        this.listener = listener;
    }

    public View getView() {
        return view;
    }

    public LatLng getPosition() {
        return position;
    }
}

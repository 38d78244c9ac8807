// Stand-in for the Baidu map SDK's BaiduMap, the map renderer (no registry serves the SDK). It draws
// nothing, but keeps what the app told it: the centre and zoom level, the markers with their title and
// position, the my-location data and the shown info window. A test taps a marker with performMarkerClick
// and the shown info window with performInfoWindowClick, as a finger on the real map would.
package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaiduMap {

    /** Told of a tap on a marker; true means the tap was used up and later listeners are not told. */
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    /** Baidu's zoom levels run from 3 (whole country) to 21 (street). */
    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 21f;

    private final MapView mapView;
    private LatLng target;
    private float zoom = 12f;
    private final List<Overlay> overlays = new ArrayList<Overlay>();
    private final List<OnMarkerClickListener> markerClickListeners = new ArrayList<OnMarkerClickListener>();
    private MyLocationData myLocationData;
    private InfoWindow infoWindow;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    /** Moves the map at once. */
    public void setMapStatus(MapStatusUpdate update) {
        apply(update);
    }

    /** Moves the map; the stand-in has no animation, so the move takes effect at once. */
    public void animateMapStatus(MapStatusUpdate update) {
        apply(update);
    }

    private void apply(MapStatusUpdate update) {
        if (update.target != null) {
            target = update.target;
        }
        float newZoom = update.zoomTo != null ? update.zoomTo : zoom + update.zoomBy;
        zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, newZoom));
    }

    public MapStatus getMapStatus() {
        return new MapStatus(target, zoom);
    }

    /** Removes every overlay and the shown info window. */
    public void clear() {
        overlays.clear();
        hideInfoWindow();
    }

    /** Adds the overlay the options describe and returns it (a Marker for MarkerOptions). */
    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlays.add(overlay);
        return overlay;
    }

    /** The markers now on the map, in the order they were added. */
    public List<Marker> getMarkers() {
        List<Marker> markers = new ArrayList<Marker>();
        for (Overlay overlay : overlays) {
            if (overlay instanceof Marker) {
                markers.add((Marker) overlay);
            }
        }
        return Collections.unmodifiableList(markers);
    }

    /** Adds a listener for marker taps; each listener set is kept, and told in the order it was set. */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        if (listener != null && !markerClickListeners.contains(listener)) {
            markerClickListeners.add(listener);
        }
    }

    /** A tap on a marker that is on the map: tells the listeners until one uses the tap up. */
    public boolean performMarkerClick(Marker marker) {
        if (!overlays.contains(marker)) {
            return false;
        }
        for (OnMarkerClickListener listener : new ArrayList<OnMarkerClickListener>(markerClickListeners)) {
            if (listener.onMarkerClick(marker)) {
                return true;
            }
        }
        return false;
    }

    /** The stand-in draws no my-location layer, so there is nothing to switch. */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
    }

    public MyLocationData getLocationData() {
        return myLocationData;
    }

    /** Shows the window, in place of any window shown before. */
    public void showInfoWindow(InfoWindow window) {
        View previous = infoWindow != null ? infoWindow.view : null;
        infoWindow = window;
        mapView.showInfoView(previous, window != null ? window.view : null);
    }

    public void hideInfoWindow() {
        if (infoWindow != null) {
            mapView.showInfoView(infoWindow.view, null);
            infoWindow = null;
        }
    }

    public InfoWindow getShownInfoWindow() {
        return infoWindow;
    }

    /** A tap on the shown info window: its listener is told, if it has one. */
    public boolean performInfoWindowClick() {
        if (infoWindow == null || infoWindow.listener == null) {
            return false;
        }
        infoWindow.listener.onInfoWindowClick();
        return true;
    }
}

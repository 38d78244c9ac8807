/*
 * Puts a city's places on the map. A non-empty list clears the map, centers it on the first place
 * with both coordinates, then adds a marker for every place with both coordinates. Places missing
 * either coordinate are skipped, and errors are shown as a toast.
 */
package com.caldania.carrental.Activity;

import android.text.TextUtils;

import app.xun.api.callback.ApiCallback;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.caldania.carrental.Model.Place;
import com.caldania.carrental.net.ToastUtil;

import java.util.List;

class PlacesCallback implements ApiCallback<List<Place>> {
    final MapModeActivity mapModeActivity;
    PlacesCallback(MapModeActivity mapModeActivity) {
        this.mapModeActivity = mapModeActivity;
    }

    @Override
    public void onSuccess(List<Place> places) {
        // A null or empty list returns before clear(), so markers from the previous load stay.
        if(places == null || places.isEmpty()){ return; }
        mapModeActivity.mapview.getMap().clear();

        for(Place place: places){
            if(TextUtils.isEmpty(place.getLatitude())
                    || TextUtils.isEmpty(place.getLongitude())){
                continue;
            }
            double latitude = Double.parseDouble(place.getLatitude());
            double longitude = Double.parseDouble(place.getLongitude());
            LatLng point = new LatLng(latitude, longitude);
            MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(point);
            mapModeActivity.mapview.getMap().setMapStatus(msu);
            // Example: places [A without latitude, B, C] center on B here, and the loop below
            // marks B and C.
            break;
        }

        for(Place place: places){
            if(TextUtils.isEmpty(place.getLatitude())
                    || TextUtils.isEmpty(place.getLongitude())){
                continue;
            }
            double latitude = Double.parseDouble(place.getLatitude());
            double longitude = Double.parseDouble(place.getLongitude());
            mapModeActivity.addMarker(latitude, longitude, place);
        }
    }

    @Override
    public void onError(String error) {
        ToastUtil.showToast(error);
    }
}

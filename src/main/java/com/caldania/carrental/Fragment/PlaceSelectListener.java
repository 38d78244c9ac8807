/*
 * Handles a tap on a place in a CarPlaceFragment list, in one of two modes chosen when the
 * listener is built.
 */
package com.caldania.carrental.Fragment;

import android.app.Activity;
import android.content.Intent;

import com.caldania.carrental.Activity.CarPlaceBaiduMapActivity;
import com.caldania.carrental.Model.Place;
import com.caldania.core.listener.OnSimpleItemClickListener;

class PlaceSelectListener implements OnSimpleItemClickListener<Place> {
    final CarPlaceFragment fragment;
    final boolean returnResult;

    PlaceSelectListener(CarPlaceFragment fragment, boolean returnResult) {
        this.fragment = fragment;
        this.returnResult = returnResult;
    }

    @Override
    public void onItemClick(Place place) {
        // In pick mode the Place goes back as result_place with RESULT_OK and the host activity
        // closes. Otherwise the map screen opens for the place and the fragment's city.
        if (returnResult) {
            Intent intent = new Intent();
            intent.putExtra("result_place", place);
            fragment.getActivity().setResult(Activity.RESULT_OK, intent);
            fragment.getActivity().finish();
        } else {
            CarPlaceBaiduMapActivity.start(fragment.getActivity(), fragment.city, place);
        }
    }
}

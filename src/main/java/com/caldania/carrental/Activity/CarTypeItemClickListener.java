/*
 * Opens CarListActivity for the tapped brand row, passing the whole car-type list along with the
 * brand at the tapped position.
 */
package com.caldania.carrental.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;
import java.util.List;

class CarTypeItemClickListener implements AdapterView.OnItemClickListener {
    final CarTypeActivity activity;
    final List carTypes;
    final List brands;

    CarTypeItemClickListener(CarTypeActivity activity, List carTypes, List brands) {
        this.activity = activity;
        this.carTypes = carTypes;
        this.brands = brands;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, CarListActivity.class);
        // The raw list is sent whole as a Serializable extra; the cast throws ClassCastException
        // if the list's class is not Serializable.
        intent.putExtra("car_type_data", (Serializable) carTypes);
        // position indexes brands, so brands must line up with the rows; tapping position 2 sends
        // the third brand string.
        intent.putExtra("car_brand", (String) brands.get(position));
        activity.startActivity(intent);
    }
}

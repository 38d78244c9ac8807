/*
 * Click handler bound to one CarCityAdapter row: it passes that row's item to the adapter's simple
 * listener, then the clicked view and its position to the item listener, skipping whichever is
 * null.
 */
package com.caldania.carrental.Adapter;

import android.view.View;

class CarCityClickListener implements View.OnClickListener {
    final CarCityAdapter adapter;
    final int position;

    CarCityClickListener(CarCityAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.simpleClickListener != null) {
            adapter.simpleClickListener.onItemClick(adapter.getItem(position));
        }
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(v, position);
        }
    }
}

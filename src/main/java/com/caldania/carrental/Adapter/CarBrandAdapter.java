/*
 * Shows a list of car brand names, one row per string, by inflating listview_carlist for each
 * position and writing that string into its carType text view.
 */
package com.caldania.carrental.Adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldania.carrental.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 汽车品牌适配器
 */

public class CarBrandAdapter extends NullItemBaseAdapter {
    private List<String> carBrands=new ArrayList<>();
    public CarBrandAdapter(List<String> carBrands){
        // The caller's list is kept as is, not copied, so later changes to it show after the list
        // refreshes; a null list fails in getCount.
        this.carBrands=carBrands;
    }
    @Override
    public int getCount() {
        return carBrands.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = View.inflate(parent.getContext(), R.layout.listview_carlist,
                null);
        TextView carType= (TextView) itemView.findViewById(R.id.carType);
        carType.setText(carBrands.get(position));
        return itemView;
    }
}

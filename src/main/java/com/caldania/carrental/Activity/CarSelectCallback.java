package com.caldania.carrental.Activity;

import android.content.Intent;

import com.caldania.carrental.Model.Car;
import com.caldania.core.listener.OnSimpleItemClickListener;

/**
 * Opens the order form for the tapped car. The booking request, the activity flag and the activity
 * info are passed along unchanged.
 */
class CarSelectCallback implements OnSimpleItemClickListener<Car> {
    final CarActivity activity;

    CarSelectCallback(CarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(Car model) {
        Intent intent = new Intent(activity, FillOrderActivity.class);
        intent.putExtra("extra_car", model);
        intent.putExtra("extra_book_car_req", activity.bookCarReq);
        intent.putExtra("is_activity", activity.isActivity);
        // activityInfo can still be null if the activity lookup has not finished yet.
        intent.putExtra("activity_data", activity.activityInfo);
        activity.startActivity(intent);
    }
}

package com.caldania.carrental.Activity;

import android.content.Intent;

import com.caldania.carrental.Model.Car;
import com.caldania.core.listener.OnSimpleItemClickListener;

/**
 * Opens the order form for the tapped car. The booking request and the activity info are passed
 * along unchanged; the form is an activity booking only when there is an activity to show.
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
        // activityInfo is still null when the day has no activity or the lookup has not finished.
        intent.putExtra("is_activity", activity.isActivity && activity.activityInfo != null);
        intent.putExtra("activity_data", activity.activityInfo);
        activity.startActivity(intent);
    }
}

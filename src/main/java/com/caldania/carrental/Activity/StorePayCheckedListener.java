/*
 * When the pay-at-store option becomes checked, it stores "到店支付" as the pay type, clears the
 * coupon code and reruns the car search with the progress dialog shown.
 */
package com.caldania.carrental.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

class StorePayCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final FillOrderActivity activity;

    StorePayCheckedListener(FillOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.payTypePrefs = activity.getSharedPreferences("payType", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = activity.payTypePrefs.edit();
            edit.putString("type", "到店支付");
            edit.commit();
            activity.tvPayType.setText("到店支付");
            // The coupon is dropped before searchCars runs, so the new search uses an empty coupon
            // code.
            activity.bookCarReq.setCouponcode("");
            activity.progressDialog.show();
            activity.searchCars();
        }
    }
}

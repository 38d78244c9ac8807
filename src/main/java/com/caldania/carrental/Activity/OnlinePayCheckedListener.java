/*
 * When the online-payment option becomes checked, it labels the pay type, stores "在线支付" under
 * "type" in the "payType" preferences, and reloads activities for the pickup date.
 */
package com.caldania.carrental.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import java.text.SimpleDateFormat;

class OnlinePayCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final FillOrderActivity activity;

    OnlinePayCheckedListener(FillOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking does nothing here; StorePayCheckedListener handles the other choice when its
        // own button is checked.
        if (isChecked) {
            activity.tvPayType.setText("在线支付");
            activity.payTypePrefs = activity.getSharedPreferences("payType", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = activity.payTypePrefs.edit();
            edit.putString("type", "在线支付");
            // commit writes synchronously, and SubmitSuccessActivity later reads and writes this
            // same "type" key.
            edit.commit();
            // The pattern gives a zero-padded year-month-day string, which is the form
            // fetchActivities receives.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            activity.fetchActivities(dateFormat.format(activity.bookCarReq.getGetCarTime()));
        }
    }
}

/*
 * Click handler that flips FillOrderActivity's per-day insurance checkbox, so a tap on the view it
 * is attached to toggles the box.
 */
package com.caldania.carrental.Activity;

import android.view.View;

class InsuranceFeeCheckToggleListener implements View.OnClickListener {
    final FillOrderActivity activity;
    InsuranceFeeCheckToggleListener(FillOrderActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        // setChecked runs any checked-change listener on the box, just as a direct tap would.
        if(activity.insurancefee2perdayCb.isChecked()){
            activity.insurancefee2perdayCb.setChecked(false);
        }else{
            activity.insurancefee2perdayCb.setChecked(true);
        }
    }
}

package com.caldania.carrental.Activity;

import com.caldania.carrental.Model.Car;

import app.xun.api.callback.ApiCallback;

import java.util.List;

/**
 * Takes the re-priced car of the type the form shows. The progress dialog stays up if an error
 * occurs.
 */
class FillOrderCarCallback implements ApiCallback<List<Car>> {
    final FillOrderActivity activity;

    FillOrderCarCallback(FillOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<Car> carList) {
        // The search answers every car of the store; the form keeps the car type it shows.
        for (Car found : carList) {
            if (found.getCartypeid().equals(activity.car.getCartypeid())) {
                // The new price has no no-deductible fee: a ticked box adds it, as on a tick.
                if (activity.insurancefee2perdayCb.isChecked()) {
                    found.setTotal(found.getTotal() + found.getInsurancefee2perday() * found.getDays());
                }
                activity.car = found;
            }
        }
        activity.totalTv.setText(String.format("%s元", activity.car.getTotal()));
        activity.prePrize.setText(String.format("总共:￥%s", activity.car.getTotal()));
        activity.progressDialog.dismiss();
        activity.refreshInfoPopup();
    }

    @Override
    public void onError(String msg) {

    }
}

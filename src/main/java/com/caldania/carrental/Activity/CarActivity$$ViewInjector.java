/*
 * Binds the thirteen views that CarActivity uses for the chosen place, the pick-up and return
 * times, the car list and its progress bar, and releases them on reset.
 */
package com.caldania.carrental.Activity;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.caldania.carrental.R;

public class CarActivity$$ViewInjector<T extends CarActivity> implements ButterKnife.Injector<T> {
  /**
   * Each step looks up a required view by id and casts it to the declared field type; a missing id
   * or a view of another type stops injection with the quoted field description.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.carRentAddCard, "field 'carRentAddCard'");
    target.carRentAddCard = finder.castView(view, R.id.carRentAddCard, "field 'carRentAddCard'");
    // The field timeResetCard is bound from the id time_ResetCard, and error messages quote the
    // field name, not the id.
    view = finder.findRequiredView(source, R.id.time_ResetCard, "field 'timeResetCard'");
    target.timeResetCard = finder.castView(view, R.id.time_ResetCard, "field 'timeResetCard'");
    view = finder.findRequiredView(source, R.id.districtTv, "field 'districtTv'");
    target.districtTv = finder.castView(view, R.id.districtTv, "field 'districtTv'");
    view = finder.findRequiredView(source, R.id.placeTv, "field 'placeTv'");
    target.placeTv = finder.castView(view, R.id.placeTv, "field 'placeTv'");
    view = finder.findRequiredView(source, R.id.placeAddressTv, "field 'placeAddressTv'");
    target.placeAddressTv = finder.castView(view, R.id.placeAddressTv, "field 'placeAddressTv'");
    view = finder.findRequiredView(source, R.id.workTimeTv, "field 'workTimeTv'");
    target.workTimeTv = finder.castView(view, R.id.workTimeTv, "field 'workTimeTv'");
    view = finder.findRequiredView(source, R.id.getCarTimeTv, "field 'getCarTimeTv'");
    target.getCarTimeTv = finder.castView(view, R.id.getCarTimeTv, "field 'getCarTimeTv'");
    view = finder.findRequiredView(source, R.id.returnCarTimeTv, "field 'returnCarTimeTv'");
    target.returnCarTimeTv = finder.castView(view, R.id.returnCarTimeTv, "field 'returnCarTimeTv'");
    // recyclerView gets its layout manager in CarActivity after injection, and its adapter only
    // once results are shown.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.carmain, "field 'carmain'");
    target.carmain = finder.castView(view, R.id.carmain, "field 'carmain'");
    // time_ResetLl and carRentAddLl are the rows CarActivity attaches click listeners to, so both
    // must stay in the layout.
    view = finder.findRequiredView(source, R.id.time_ResetLl, "field 'time_ResetLl'");
    target.time_ResetLl = finder.castView(view, R.id.time_ResetLl, "field 'time_ResetLl'");
    view = finder.findRequiredView(source, R.id.progressBarCar, "field 'progressBarCar'");
    target.progressBarCar = finder.castView(view, R.id.progressBarCar, "field 'progressBarCar'");
    view = finder.findRequiredView(source, R.id.carRentAddLl, "field 'carRentAddLl'");
    target.carRentAddLl = finder.castView(view, R.id.carRentAddLl, "field 'carRentAddLl'");
  }

  /**
   * Nulls every bound field so the target no longer holds the view objects; the target must not
   * use these views until inject runs again.
   */
  @Override public void reset(T target) {
    target.carRentAddCard = null;
    target.timeResetCard = null;
    target.districtTv = null;
    target.placeTv = null;
    target.placeAddressTv = null;
    target.workTimeTv = null;
    target.getCarTimeTv = null;
    target.returnCarTimeTv = null;
    target.recyclerView = null;
    target.carmain = null;
    target.time_ResetLl = null;
    target.progressBarCar = null;
    target.carRentAddLl = null;
  }
}

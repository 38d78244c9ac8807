/*
 * Binds the eight view fields of a TopFragment to views in its inflated layout and clears them
 * again. ButterKnife.inject on a TopFragment calls inject, and ButterKnife.reset in onDestroyView
 * calls reset.
 */
package com.caldania.carrental.Fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.caldania.carrental.R;

public class TopFragment$$ViewInjector<T extends com.caldania.carrental.Fragment.TopFragment> implements ButterKnife.Injector<T> {

  /**
   * Each view is required, so a missing id or a view of the wrong type fails at once with an error
   * that names the field. adScroll is cast to its slider type and the other seven to LinearLayout.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.adScroll, "field 'adScroll'");
    target.adScroll = finder.castView(view, R.id.adScroll, "field 'adScroll'");
    view = finder.findRequiredView(source, R.id.activityLl, "field 'activityLl'");
    target.activityLl = finder.castView(view, R.id.activityLl, "field 'activityLl'");
    view = finder.findRequiredView(source, R.id.carRentalLl, "field 'carRentalLl'");
    target.carRentalLl = finder.castView(view, R.id.carRentalLl, "field 'carRentalLl'");
    view = finder.findRequiredView(source, R.id.shareLl, "field 'shareLl'");
    target.shareLl = finder.castView(view, R.id.shareLl, "field 'shareLl'");
    view = finder.findRequiredView(source, R.id.orderLl, "field 'orderLl'");
    target.orderLl = finder.castView(view, R.id.orderLl, "field 'orderLl'");
    view = finder.findRequiredView(source, R.id.placeLl, "field 'placeLl'");
    target.placeLl = finder.castView(view, R.id.placeLl, "field 'placeLl'");
    view = finder.findRequiredView(source, R.id.bottom2, "field 'bottom2'");
    target.bottom2 = finder.castView(view, R.id.bottom2, "field 'bottom2'");
    view = finder.findRequiredView(source, R.id.carType, "field 'carType'");
    target.carType = finder.castView(view, R.id.carType, "field 'carType'");
  }

  /**
   * After this every field is null, which is why showBanners checks adScroll before use.
   */
  @Override public void reset(T target) {
    target.adScroll = null;
    target.activityLl = null;
    target.carRentalLl = null;
    target.shareLl = null;
    target.orderLl = null;
    target.placeLl = null;
    target.bottom2 = null;
    target.carType = null;
  }
}

/*
 * Finds each of CarPlaceBaiduMapActivity's five views by id, casts it to its field's type and
 * assigns it. A missing id or a wrong type throws an error naming the quoted field. reset clears
 * the same five fields.
 */
package com.caldania.carrental.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.caldania.carrental.R;

/**
 * Binds CarPlaceBaiduMapActivity views; every id is required in activity_car_place_baidu_map.
 */
public class CarPlaceBaiduMapActivity$$ViewInjector<T extends CarPlaceBaiduMapActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The map view is bound together with the others, so it is ready before onCreate forwards any
    // lifecycle calls to it.
    view = finder.findRequiredView(source, R.id.mapview, "field 'mapview'");
    target.mapview = finder.castView(view, R.id.mapview, "field 'mapview'");
    view = finder.findRequiredView(source, R.id.placeLl, "field 'placeLl'");
    target.placeLl = finder.castView(view, R.id.placeLl, "field 'placeLl'");
    view = finder.findRequiredView(source, R.id.placeNameTv, "field 'placeNameTv'");
    target.placeNameTv = finder.castView(view, R.id.placeNameTv, "field 'placeNameTv'");
    view = finder.findRequiredView(source, R.id.placeAddressTv, "field 'placeAddressTv'");
    target.placeAddressTv = finder.castView(view, R.id.placeAddressTv, "field 'placeAddressTv'");
    view = finder.findRequiredView(source, R.id.bookBtn, "field 'bookBtn'");
    target.bookBtn = finder.castView(view, R.id.bookBtn, "field 'bookBtn'");
  }

  /**
   * Clears the view references once the screen lets its views go.
   */
  @Override public void reset(T target) {
    // Every field that inject sets is nulled here; a new binding needs a matching line in this
    // method.
    target.mapview = null;
    target.placeLl = null;
    target.placeNameTv = null;
    target.placeAddressTv = null;
    target.bookBtn = null;
  }
}

package com.caldania.carrental.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.caldania.carrental.R;

/**
 * Binds CarTypeActivity views; both ids are required in activity_car_type.
 */
public class CarTypeActivity$$ViewInjector<T extends CarTypeActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.progressBarCar, "field 'progressBarCar'");
    target.progressBarCar = finder.castView(view, R.id.progressBarCar, "field 'progressBarCar'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
  }

  /**
   * Clears the view references once the screen lets its views go.
   */
  @Override public void reset(T target) {
    target.progressBarCar = null;
    target.listView = null;
  }
}

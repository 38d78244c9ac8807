/*
 * Finds each of CarPlace1Activity's four views by id, casts it to its field's type and assigns it.
 * If an id is missing, the error names the quoted field. reset clears the same four fields.
 */
package com.caldania.carrental.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.caldania.carrental.R;

/**
 * Binds CarPlace1Activity views; all four ids are required in activity_car_place1.
 */
public class CarPlace1Activity$$ViewInjector<T extends CarPlace1Activity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup and the cast use the same id and field name, so a failure at either step reports
    // which field it was.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.pointCityRv, "field 'pointCityRv'");
    target.pointCityRv = finder.castView(view, R.id.pointCityRv, "field 'pointCityRv'");
    view = finder.findRequiredView(source, R.id.pointTv, "field 'pointTv'");
    target.pointTv = finder.castView(view, R.id.pointTv, "field 'pointTv'");
    view = finder.findRequiredView(source, R.id.cityListTv, "field 'cityListTv'");
    target.cityListTv = finder.castView(view, R.id.cityListTv, "field 'cityListTv'");
  }

  /**
   * Clears the view references once the screen lets its views go.
   */
  @Override public void reset(T target) {
    // reset has to null every field that inject sets, so adding a binding means adding a line here
    // as well.
    target.recyclerView = null;
    target.pointCityRv = null;
    target.pointTv = null;
    target.cityListTv = null;
  }
}

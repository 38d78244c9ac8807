/*
 * Binds the two city grids and the three text views of CarCityActivity, and nulls them on reset.
 */
package com.caldania.carrental.Activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.caldania.carrental.R;

public class CarCityActivity$$ViewInjector<T extends CarCityActivity> implements ButterKnife.Injector<T> {
  /**
   * Each lookup fails with the quoted field description if its id is missing or the view type
   * differs, so the layout must hold all five views before inject runs.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.pointCityRv, "field 'pointCityRv'");
    target.pointCityRv = finder.castView(view, R.id.pointCityRv, "field 'pointCityRv'");
    // The id tv_city backs the field cityTv; error messages quote the field name.
    view = finder.findRequiredView(source, R.id.tv_city, "field 'cityTv'");
    target.cityTv = finder.castView(view, R.id.tv_city, "field 'cityTv'");
    view = finder.findRequiredView(source, R.id.pointTv, "field 'pointTv'");
    target.pointTv = finder.castView(view, R.id.pointTv, "field 'pointTv'");
    view = finder.findRequiredView(source, R.id.cityListTv, "field 'cityListTv'");
    target.cityListTv = finder.castView(view, R.id.cityListTv, "field 'cityListTv'");
  }

  /**
   * After reset the activity holds no view references and must not use these fields.
   */
  @Override public void reset(T target) {
    target.recyclerView = null;
    target.pointCityRv = null;
    target.cityTv = null;
    target.pointTv = null;
    target.cityListTv = null;
  }
}

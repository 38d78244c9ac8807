/*
 * Butter Knife injector for CityListFragment. It binds the single list view by id into the
 * fragment field and nulls it on reset.
 */
package com.caldania.carrental.Fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.caldania.carrental.R;

public class CityListFragment$$ViewInjector<T extends CityListFragment>  implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  /**
   * Runs from onDestroyView through ButterKnife.reset, after which recyclerView is null until the
   * next inject.
   */
  @Override public void reset(T target) {
    target.recyclerView = null;
  }
}

package com.caldania.carrental.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.caldania.carrental.R;

/**
 * Binds CarListActivity's list; the id is required in activity_car_list.
 */
public class CarListActivity$$ViewInjector<T extends CarListActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at once, naming the field, when the layout lacks the id, so the error
    // does not show up later as a null.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  /**
   * Clears the view references once the screen lets its views go.
   */
  @Override public void reset(T target) {
    // Clears what inject set; the two methods must list the same fields.
    target.recyclerView = null;
  }
}

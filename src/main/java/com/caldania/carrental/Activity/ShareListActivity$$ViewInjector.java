/*
 * Binds the activity's recyclerView field to the layout view with id recyclerView when
 * ButterKnife.inject runs, treating that view as required, and nulls the field again on reset so
 * the activity no longer holds the view.
 */
package com.caldania.carrental.Activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.caldania.carrental.R;

public class ShareListActivity$$ViewInjector<T extends ShareListActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override public void reset(T target) {
    target.recyclerView = null;
  }
}

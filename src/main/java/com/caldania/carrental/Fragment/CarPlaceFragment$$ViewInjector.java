/*
 * Butter Knife injector for CarPlaceFragment. inject looks up the list, the count label and the
 * progress bar by id and assigns them straight into the fragment's package-visible fields. reset
 * clears those same fields again.
 */
package com.caldania.carrental.Fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.caldania.carrental.R;

public class CarPlaceFragment$$ViewInjector<T extends CarPlaceFragment>  implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks this id, and the quoted field name appears in
    // that error.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.countTv, "field 'countTv'");
    target.countTv = finder.castView(view, R.id.countTv, "field 'countTv'");
    view = finder.findRequiredView(source, R.id.progressBarCarPlace, "field 'progressBarCarPlace'");
    target.progressBarCarPlace = finder.castView(view, R.id.progressBarCarPlace, "field 'progressBarCarPlace'");
  }

  /**
   * Called through ButterKnife.reset in onDestroyView so the fragment stops referencing the
   * destroyed view hierarchy.
   */
  @Override public void reset(T target) {
    target.recyclerView = null;
    target.countTv = null;
    target.progressBarCarPlace = null;
  }
}

/*
 * Binds the searchBtn and container views of ActivityActivity from its inflated layout and nulls
 * them again on reset.
 */
package com.caldania.carrental.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.caldania.carrental.R;

public class ActivityActivity$$ViewInjector<T extends ActivityActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails with the quoted field description when an id is absent, so the layout
   * must contain both views before inject runs.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.searchBtn, "field 'searchBtn'");
    target.searchBtn = finder.castView(view, R.id.searchBtn, "field 'searchBtn'");
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = finder.castView(view, R.id.container, "field 'container'");
  }

  @Override public void reset(T target) {
    target.searchBtn = null;
    target.container = null;
  }
}

/*
 * Finds the orderloadRy view in the footer's source view, casts it and stores it in the
 * PbViewHolder, while reset sets that field back to null.
 */
package com.caldania.carrental.Adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.caldania.carrental.R;

public class OrderAdapter$PbViewHolder$$ViewInjector<T extends OrderAdapter.PbViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.orderloadRy, "field 'orderloadRy'");
    target.orderloadRy = finder.castView(view, R.id.orderloadRy, "field 'orderloadRy'");
  }

  @Override public void reset(T target) {
    target.orderloadRy = null;
  }
}

/*
 * Binds the ten view fields of an OrdersFragment to views in its inflated layout and clears them
 * again. ButterKnife.inject on an OrdersFragment calls inject, which looks up each id in source
 * and casts the view to the field's declared type, and ButterKnife.reset in onDestroyView calls
 * reset.
 */
package com.caldania.carrental.Fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.caldania.carrental.R;

public class OrdersFragment$$ViewInjector<T extends com.caldania.carrental.Fragment.OrdersFragment> implements ButterKnife.Injector<T> {

  /**
   * Each view is required, so a missing id or a view of the wrong type fails at once with an error
   * that names the field from the quoted description. The orderAllSearch field is filled from the
   * view whose id is orderAllSearchLL.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.startDateTv, "field 'startDateTv'");
    target.startDateTv = finder.castView(view, R.id.startDateTv, "field 'startDateTv'");
    view = finder.findRequiredView(source, R.id.endDateTv, "field 'endDateTv'");
    target.endDateTv = finder.castView(view, R.id.endDateTv, "field 'endDateTv'");
    view = finder.findRequiredView(source, R.id.timeDriverNameEt, "field 'timeDriverNameEt'");
    target.timeDriverNameEt = finder.castView(view, R.id.timeDriverNameEt, "field 'timeDriverNameEt'");
    view = finder.findRequiredView(source, R.id.orderAllSearchLL, "field 'orderAllSearch'");
    target.orderAllSearch = finder.castView(view, R.id.orderAllSearchLL, "field 'orderAllSearch'");
    view = finder.findRequiredView(source, R.id.allSearchBt, "field 'allSearchBt'");
    target.allSearchBt = finder.castView(view, R.id.allSearchBt, "field 'allSearchBt'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.edtOrderId, "field 'edtOrderId'");
    target.edtOrderId = finder.castView(view, R.id.edtOrderId, "field 'edtOrderId'");
    view = finder.findRequiredView(source, R.id.tvSearch, "field 'tvSearch'");
    target.tvSearch = finder.castView(view, R.id.tvSearch, "field 'tvSearch'");
  }

  /**
   * After this all ten fields are null, so code that runs once the view is gone must check them,
   * as OrderListCallback and showOrders do for swipeRefreshLayout and recyclerView.
   */
  @Override public void reset(T target) {
    target.toolbar = null;
    target.recyclerView = null;
    target.startDateTv = null;
    target.endDateTv = null;
    target.timeDriverNameEt = null;
    target.orderAllSearch = null;
    target.allSearchBt = null;
    target.swipeRefreshLayout = null;
    target.edtOrderId = null;
    target.tvSearch = null;
  }
}

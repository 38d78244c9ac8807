/*
 * Binds the ten view fields of an OrderViewHolder: inject looks up each id in the source view,
 * casts the view to the field's type and assigns it, and reset sets every one of those fields back
 * to null.
 */
package com.caldania.carrental.Adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.caldania.carrental.R;

/**
 * T may be any OrderViewHolder subtype; the fields are assigned directly, so they must stay
 * visible within this package.
 */
public class OrderAdapter$OrderViewHolder$$ViewInjector<T extends OrderAdapter.OrderViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails and names the given field when the id is absent, so every id listed
    // here must exist in the item_order layout that OrderAdapter inflates for this holder.
    view = finder.findRequiredView(source, R.id.drivertypeTv, "field 'drivertypeTv'");
    // castView takes its result type from the field being assigned, so a TextView field needs a
    // TextView in the layout.
    target.drivertypeTv = finder.castView(view, R.id.drivertypeTv, "field 'drivertypeTv'");
    view = finder.findRequiredView(source, R.id.totalTv, "field 'totalTv'");
    target.totalTv = finder.castView(view, R.id.totalTv, "field 'totalTv'");
    view = finder.findRequiredView(source, R.id.getplaceTv, "field 'getplaceTv'");
    target.getplaceTv = finder.castView(view, R.id.getplaceTv, "field 'getplaceTv'");
    view = finder.findRequiredView(source, R.id.returnplace, "field 'returnplace'");
    target.returnplace = finder.castView(view, R.id.returnplace, "field 'returnplace'");
    view = finder.findRequiredView(source, R.id.timeTv, "field 'timeTv'");
    target.timeTv = finder.castView(view, R.id.timeTv, "field 'timeTv'");
    view = finder.findRequiredView(source, R.id.cartypeinfoTv, "field 'cartypeinfoTv'");
    target.cartypeinfoTv = finder.castView(view, R.id.cartypeinfoTv, "field 'cartypeinfoTv'");
    view = finder.findRequiredView(source, R.id.cardView, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.cardView, "field 'cardView'");
    view = finder.findRequiredView(source, R.id.orderStateTv, "field 'orderStateTv'");
    target.orderStateTv = finder.castView(view, R.id.orderStateTv, "field 'orderStateTv'");
    // The id created feeds the field orderCreatedTv, so the description names the field rather
    // than the id.
    view = finder.findRequiredView(source, R.id.created, "field 'orderCreatedTv'");
    target.orderCreatedTv = finder.castView(view, R.id.created, "field 'orderCreatedTv'");
    view = finder.findRequiredView(source, R.id.tvOrderId, "field 'tvOrderId'");
    target.tvOrderId = finder.castView(view, R.id.tvOrderId, "field 'tvOrderId'");
  }

  /**
   * After reset, the holder's fields stay null until inject runs again.
   */
  @Override public void reset(T target) {
    target.drivertypeTv = null;
    target.totalTv = null;
    target.getplaceTv = null;
    target.returnplace = null;
    target.timeTv = null;
    target.cartypeinfoTv = null;
    target.cardView = null;
    target.orderStateTv = null;
    target.orderCreatedTv = null;
    target.tvOrderId = null;
  }
}

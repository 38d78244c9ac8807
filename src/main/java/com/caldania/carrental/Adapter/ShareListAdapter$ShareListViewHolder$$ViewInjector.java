/*
 * Binds the eight view fields of a ShareListViewHolder: inject finds each id in the source view,
 * casts the view to the field's declared type and assigns it, and reset nulls all eight.
 */
package com.caldania.carrental.Adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.caldania.carrental.R;

/**
 * The fields are written directly, so ShareListViewHolder must keep them visible within this
 * package.
 */
public class ShareListAdapter$ShareListViewHolder$$ViewInjector<T extends ShareListAdapter.ShareListViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with this field description, so item_share_list
    // must contain every id listed here.
    view = finder.findRequiredView(source, R.id.introduceTitleTv, "field 'introduceTitleTv'");
    target.introduceTitleTv = finder.castView(view, R.id.introduceTitleTv, "field 'introduceTitleTv'");
    view = finder.findRequiredView(source, R.id.introduceContentTv, "field 'introduceContentTv'");
    target.introduceContentTv = finder.castView(view, R.id.introduceContentTv, "field 'introduceContentTv'");
    view = finder.findRequiredView(source, R.id.introduceCity, "field 'introduceCity'");
    target.introduceCity = finder.castView(view, R.id.introduceCity, "field 'introduceCity'");
    view = finder.findRequiredView(source, R.id.introduceReadAmount, "field 'introduceReadAmount'");
    target.introduceReadAmount = finder.castView(view, R.id.introduceReadAmount, "field 'introduceReadAmount'");
    view = finder.findRequiredView(source, R.id.introduceComment, "field 'introduceComment'");
    target.introduceComment = finder.castView(view, R.id.introduceComment, "field 'introduceComment'");
    view = finder.findRequiredView(source, R.id.introduceLikeCount, "field 'introduceLikeCount'");
    target.introduceLikeCount = finder.castView(view, R.id.introduceLikeCount, "field 'introduceLikeCount'");
    // castView takes its type from the target field, so the same call yields an ImageView here and
    // a RelativeLayout for itemRl.
    view = finder.findRequiredView(source, R.id.driverShareListIv, "field 'driverShareListIv'");
    target.driverShareListIv = finder.castView(view, R.id.driverShareListIv, "field 'driverShareListIv'");
    view = finder.findRequiredView(source, R.id.itemRl, "field 'itemRl'");
    target.itemRl = finder.castView(view, R.id.itemRl, "field 'itemRl'");
  }

  /**
   * After reset, the holder's fields stay null until inject runs again.
   */
  @Override public void reset(T target) {
    target.introduceTitleTv = null;
    target.introduceContentTv = null;
    target.introduceCity = null;
    target.introduceReadAmount = null;
    target.introduceComment = null;
    target.introduceLikeCount = null;
    target.driverShareListIv = null;
    target.itemRl = null;
  }
}

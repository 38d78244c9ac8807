/*
 * Binds each annotated view field of the travel fragment to the view with the matching resource
 * id, and later clears those fields. inject looks up every id in the source through the Finder and
 * casts the found view to the field's declared type. reset sets the same sixteen fields back to
 * null. The fragment calls ButterKnife.inject after inflating its layout and ButterKnife.reset in
 * onDestroyView, so the fields hold views only between those two calls.
 */
package com.caldania.carrental.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.caldania.carrental.R;

public class DetermineTravelFragment$$ViewInjector<T extends com.caldania.carrental.Fragment.DetermineTravelFragment> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView throws when an id is absent from the source, so every one of these ids must
   * exist in the inflated layout. The quoted field name is only used in that error message. The
   * view variable is reused for each lookup, and the cast happens right after it.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.getCarCityTv, "field 'getCarCityTv'");
    target.getCarCityTv = finder.castView(view, R.id.getCarCityTv, "field 'getCarCityTv'");
    view = finder.findRequiredView(source, R.id.searchBtn, "field 'searchBtn'");
    target.searchBtn = finder.castView(view, R.id.searchBtn, "field 'searchBtn'");
    view = finder.findRequiredView(source, R.id.returnCarCityTv, "field 'returnCarCityTv'");
    target.returnCarCityTv = finder.castView(view, R.id.returnCarCityTv, "field 'returnCarCityTv'");
    // The getTimeLl field is bound to the getCarTimeLl id, so the field name and the id differ
    // here. Renaming either one means keeping this pair and the fragment's @InjectView annotation
    // in step.
    view = finder.findRequiredView(source, R.id.getCarTimeLl, "field 'getTimeLl'");
    target.getTimeLl = finder.castView(view, R.id.getCarTimeLl, "field 'getTimeLl'");
    view = finder.findRequiredView(source, R.id.getCarDateTv, "field 'getCarDateTv'");
    target.getCarDateTv = finder.castView(view, R.id.getCarDateTv, "field 'getCarDateTv'");
    view = finder.findRequiredView(source, R.id.getCarTimeTv, "field 'getCarTimeTv'");
    target.getCarTimeTv = finder.castView(view, R.id.getCarTimeTv, "field 'getCarTimeTv'");
    view = finder.findRequiredView(source, R.id.returnCarDateTv, "field 'returnCarDateTv'");
    target.returnCarDateTv = finder.castView(view, R.id.returnCarDateTv, "field 'returnCarDateTv'");
    view = finder.findRequiredView(source, R.id.returnCarTimeTv, "field 'returnCarTimeTv'");
    target.returnCarTimeTv = finder.castView(view, R.id.returnCarTimeTv, "field 'returnCarTimeTv'");
    view = finder.findRequiredView(source, R.id.returnCarTimeLl, "field 'returnCarTimeLl'");
    target.returnCarTimeLl = finder.castView(view, R.id.returnCarTimeLl, "field 'returnCarTimeLl'");
    view = finder.findRequiredView(source, R.id.getCarMarket, "field 'getCarMarket'");
    target.getCarMarket = finder.castView(view, R.id.getCarMarket, "field 'getCarMarket'");
    view = finder.findRequiredView(source, R.id.returnCarMarket, "field 'returnCarMarket'");
    target.returnCarMarket = finder.castView(view, R.id.returnCarMarket, "field 'returnCarMarket'");
    view = finder.findRequiredView(source, R.id.getCarCityRl, "field 'getCarCityRl'");
    target.getCarCityRl = finder.castView(view, R.id.getCarCityRl, "field 'getCarCityRl'");
    view = finder.findRequiredView(source, R.id.getCarLl, "field 'getCarLl'");
    target.getCarLl = finder.castView(view, R.id.getCarLl, "field 'getCarLl'");
    view = finder.findRequiredView(source, R.id.returnCarCityRl, "field 'returnCarCityRl'");
    target.returnCarCityRl = finder.castView(view, R.id.returnCarCityRl, "field 'returnCarCityRl'");
    view = finder.findRequiredView(source, R.id.getCarMarketTv, "field 'getCarMarketTv'");
    target.getCarMarketTv = finder.castView(view, R.id.getCarMarketTv, "field 'getCarMarketTv'");
    view = finder.findRequiredView(source, R.id.returnCarMarketTv, "field 'returnCarMarketTv'");
    target.returnCarMarketTv = finder.castView(view, R.id.returnCarMarketTv, "field 'returnCarMarketTv'");
  }

  /**
   * Nulls exactly the fields that inject assigned. Any fragment code that runs after onDestroyView
   * and touches these views would see null.
   */
  @Override public void reset(T target) {
    target.getCarCityTv = null;
    target.searchBtn = null;
    target.returnCarCityTv = null;
    target.getTimeLl = null;
    target.getCarDateTv = null;
    target.getCarTimeTv = null;
    target.returnCarDateTv = null;
    target.returnCarTimeTv = null;
    target.returnCarTimeLl = null;
    target.getCarMarket = null;
    target.returnCarMarket = null;
    target.getCarCityRl = null;
    target.getCarLl = null;
    target.returnCarCityRl = null;
    target.getCarMarketTv = null;
    target.returnCarMarketTv = null;
  }
}

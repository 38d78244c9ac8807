package com.caldania.carrental.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.caldania.carrental.R;

/**
 * Binds MapModeActivity views; every id is required in activity_map_mode.
 */
public class MapModeActivity$$ViewInjector<T extends MapModeActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mapview, "field 'mapview'");
    target.mapview = finder.castView(view, R.id.mapview, "field 'mapview'");
    view = finder.findRequiredView(source, R.id.changeTv, "field 'changeTv'");
    target.changeTv = finder.castView(view, R.id.changeTv, "field 'changeTv'");
    view = finder.findRequiredView(source, R.id.panelLl, "field 'panelLl'");
    target.panelLl = finder.castView(view, R.id.panelLl, "field 'panelLl'");
    view = finder.findRequiredView(source, R.id.cityContainer, "field 'cityContainer'");
    target.cityContainer = finder.castView(view, R.id.cityContainer, "field 'cityContainer'");
    view = finder.findRequiredView(source, R.id.backTv, "field 'backTv'");
    target.backTv = finder.castView(view, R.id.backTv, "field 'backTv'");
    view = finder.findRequiredView(source, R.id.closeTv, "field 'closeTv'");
    target.closeTv = finder.castView(view, R.id.closeTv, "field 'closeTv'");
    view = finder.findRequiredView(source, R.id.locateTv, "field 'locateTv'");
    target.locateTv = finder.castView(view, R.id.locateTv, "field 'locateTv'");
    view = finder.findRequiredView(source, R.id.zoomInTv, "field 'zoomInTv'");
    target.zoomInTv = finder.castView(view, R.id.zoomInTv, "field 'zoomInTv'");
    view = finder.findRequiredView(source, R.id.zoomOutTv, "field 'zoomOutTv'");
    target.zoomOutTv = finder.castView(view, R.id.zoomOutTv, "field 'zoomOutTv'");
    view = finder.findRequiredView(source, R.id.determineBtn, "field 'determineBtn'");
    target.determineBtn = finder.castView(view, R.id.determineBtn, "field 'determineBtn'");
  }

  /**
   * Clears the view references once the screen lets its views go.
   */
  @Override public void reset(T target) {
    target.mapview = null;
    target.changeTv = null;
    target.panelLl = null;
    target.cityContainer = null;
    target.backTv = null;
    target.closeTv = null;
    target.locateTv = null;
    target.zoomInTv = null;
    target.zoomOutTv = null;
    target.determineBtn = null;
  }
}

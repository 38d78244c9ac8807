/*
 * Binds each annotated view field of OrderDetailActivity to its widget, and clears those fields
 * again later. inject looks up each id in the source through the ButterKnife finder, casts the
 * view to the field's type and stores it on the target. reset sets the same fields back to null.
 * The ids and fields here must match the @InjectView annotations in the activity, so adding,
 * removing or renaming one there means changing the matching pair of lines here and the matching
 * line in reset.
 */
package com.caldania.carrental.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.caldania.carrental.R;

/**
 * The generic bound lets the injector write the activity's package-private view fields directly,
 * with no reflection. The class name, which is the activity's name followed by $$ViewInjector, is
 * how ButterKnife pairs the two.
 */
public class OrderDetailActivity$$ViewInjector<T extends com.caldania.carrental.Activity.OrderDetailActivity> implements ButterKnife.Injector<T> {
  /**
   * Each binding takes two steps. findRequiredView finds the view by id in source and throws,
   * quoting the field description, when the layout has no such id. castView then converts the view
   * to the field's declared type, so a widget whose type differs from the field fails here at
   * startup rather than later. When the activity calls ButterKnife.inject(this), source is the
   * activity itself.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // A single variable is reused for every lookup, and its value matters only between a lookup
    // and the cast right after it.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // statePb and the five ImageView and TextView pairs after it are bound in the same order they
    // are declared in the activity.
    view = finder.findRequiredView(source, R.id.statePb, "field 'statePb'");
    target.statePb = finder.castView(view, R.id.statePb, "field 'statePb'");
    view = finder.findRequiredView(source, R.id.toPayIv, "field 'toPayIv'");
    target.toPayIv = finder.castView(view, R.id.toPayIv, "field 'toPayIv'");
    view = finder.findRequiredView(source, R.id.toConfirmIv, "field 'toConfirmIv'");
    target.toConfirmIv = finder.castView(view, R.id.toConfirmIv, "field 'toConfirmIv'");
    view = finder.findRequiredView(source, R.id.toGetCar, "field 'toGetCar'");
    target.toGetCar = finder.castView(view, R.id.toGetCar, "field 'toGetCar'");
    view = finder.findRequiredView(source, R.id.rentalIv, "field 'rentalIv'");
    target.rentalIv = finder.castView(view, R.id.rentalIv, "field 'rentalIv'");
    view = finder.findRequiredView(source, R.id.finishIv, "field 'finishIv'");
    target.finishIv = finder.castView(view, R.id.finishIv, "field 'finishIv'");
    view = finder.findRequiredView(source, R.id.toPayTv, "field 'toPayTv'");
    target.toPayTv = finder.castView(view, R.id.toPayTv, "field 'toPayTv'");
    view = finder.findRequiredView(source, R.id.toConfirmTv, "field 'toConfirmTv'");
    target.toConfirmTv = finder.castView(view, R.id.toConfirmTv, "field 'toConfirmTv'");
    view = finder.findRequiredView(source, R.id.toGetCarTv, "field 'toGetCarTv'");
    target.toGetCarTv = finder.castView(view, R.id.toGetCarTv, "field 'toGetCarTv'");
    view = finder.findRequiredView(source, R.id.rentalTv, "field 'rentalTv'");
    target.rentalTv = finder.castView(view, R.id.rentalTv, "field 'rentalTv'");
    view = finder.findRequiredView(source, R.id.finishTv, "field 'finishTv'");
    target.finishTv = finder.castView(view, R.id.finishTv, "field 'finishTv'");
    view = finder.findRequiredView(source, R.id.orderIdTv, "field 'orderIdTv'");
    target.orderIdTv = finder.castView(view, R.id.orderIdTv, "field 'orderIdTv'");
    view = finder.findRequiredView(source, R.id.placeTv, "field 'placeTv'");
    target.placeTv = finder.castView(view, R.id.placeTv, "field 'placeTv'");
    view = finder.findRequiredView(source, R.id.totalTv, "field 'totalTv'");
    target.totalTv = finder.castView(view, R.id.totalTv, "field 'totalTv'");
    view = finder.findRequiredView(source, R.id.payWayTv, "field 'payWayTv'");
    target.payWayTv = finder.castView(view, R.id.payWayTv, "field 'payWayTv'");
    view = finder.findRequiredView(source, R.id.prePayTv, "field 'prePayTv'");
    target.prePayTv = finder.castView(view, R.id.prePayTv, "field 'prePayTv'");
    view = finder.findRequiredView(source, R.id.balanceTv, "field 'balanceTv'");
    target.balanceTv = finder.castView(view, R.id.balanceTv, "field 'balanceTv'");
    view = finder.findRequiredView(source, R.id.alertTv, "field 'alertTv'");
    target.alertTv = finder.castView(view, R.id.alertTv, "field 'alertTv'");
    view = finder.findRequiredView(source, R.id.carNameTv, "field 'carNameTv'");
    target.carNameTv = finder.castView(view, R.id.carNameTv, "field 'carNameTv'");
    view = finder.findRequiredView(source, R.id.detailTv, "field 'detailTv'");
    target.detailTv = finder.castView(view, R.id.detailTv, "field 'detailTv'");
    view = finder.findRequiredView(source, R.id.getCarCityTv, "field 'getCarCityTv'");
    target.getCarCityTv = finder.castView(view, R.id.getCarCityTv, "field 'getCarCityTv'");
    view = finder.findRequiredView(source, R.id.getTimeTv, "field 'getTimeTv'");
    target.getTimeTv = finder.castView(view, R.id.getTimeTv, "field 'getTimeTv'");
    view = finder.findRequiredView(source, R.id.getPlaceTv, "field 'getPlaceTv'");
    target.getPlaceTv = finder.castView(view, R.id.getPlaceTv, "field 'getPlaceTv'");
    view = finder.findRequiredView(source, R.id.returnCityTv, "field 'returnCityTv'");
    target.returnCityTv = finder.castView(view, R.id.returnCityTv, "field 'returnCityTv'");
    view = finder.findRequiredView(source, R.id.returnTimeTv, "field 'returnTimeTv'");
    target.returnTimeTv = finder.castView(view, R.id.returnTimeTv, "field 'returnTimeTv'");
    view = finder.findRequiredView(source, R.id.returnPlaceTv, "field 'returnPlaceTv'");
    target.returnPlaceTv = finder.castView(view, R.id.returnPlaceTv, "field 'returnPlaceTv'");
    view = finder.findRequiredView(source, R.id.driverTv, "field 'driverTv'");
    target.driverTv = finder.castView(view, R.id.driverTv, "field 'driverTv'");
    view = finder.findRequiredView(source, R.id.phoneTv, "field 'phoneTv'");
    target.phoneTv = finder.castView(view, R.id.phoneTv, "field 'phoneTv'");
    view = finder.findRequiredView(source, R.id.idCardTv, "field 'idCardTv'");
    target.idCardTv = finder.castView(view, R.id.idCardTv, "field 'idCardTv'");
    view = finder.findRequiredView(source, R.id.callBtn, "field 'callBtn'");
    target.callBtn = finder.castView(view, R.id.callBtn, "field 'callBtn'");
    view = finder.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn'");
    target.cancelBtn = finder.castView(view, R.id.cancelBtn, "field 'cancelBtn'");
    // The layout id is ll_bottom while the field is llBottom. The description string names the
    // field, so a missing-view error points at the Java side.
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.carPhotoIv, "field 'carPhotoIv'");
    target.carPhotoIv = finder.castView(view, R.id.carPhotoIv, "field 'carPhotoIv'");
    view = finder.findRequiredView(source, R.id.stateTv, "field 'stateTv'");
    target.stateTv = finder.castView(view, R.id.stateTv, "field 'stateTv'");
    // This binding must succeed before the activity attaches its refresh listener, which happens
    // after inject returns.
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    // idCardTr is the table row the activity hides when the driver id is empty, so it is bound
    // separately from the idCardTv text inside it.
    view = finder.findRequiredView(source, R.id.idCardTr, "field 'idCardTr'");
    target.idCardTr = finder.castView(view, R.id.idCardTr, "field 'idCardTr'");
    view = finder.findRequiredView(source, R.id.payBtn, "field 'payBtn'");
    target.payBtn = finder.castView(view, R.id.payBtn, "field 'payBtn'");
    // This is the last of the 39 bindings. reset clears the same 39 fields in the same order.
    view = finder.findRequiredView(source, R.id.payCard, "field 'payCard'");
    target.payCard = finder.castView(view, R.id.payCard, "field 'payCard'");
  }

  /**
   * Drops the activity's references to its views. After this, any code that touches one of these
   * fields gets a NullPointerException until inject runs again.
   */
  @Override public void reset(T target) {
    target.toolbar = null;
    target.statePb = null;
    target.toPayIv = null;
    target.toConfirmIv = null;
    target.toGetCar = null;
    target.rentalIv = null;
    target.finishIv = null;
    target.toPayTv = null;
    target.toConfirmTv = null;
    target.toGetCarTv = null;
    target.rentalTv = null;
    target.finishTv = null;
    target.orderIdTv = null;
    target.placeTv = null;
    target.totalTv = null;
    target.payWayTv = null;
    target.prePayTv = null;
    target.balanceTv = null;
    target.alertTv = null;
    target.carNameTv = null;
    target.detailTv = null;
    target.getCarCityTv = null;
    target.getTimeTv = null;
    target.getPlaceTv = null;
    target.returnCityTv = null;
    target.returnTimeTv = null;
    target.returnPlaceTv = null;
    target.driverTv = null;
    target.phoneTv = null;
    target.idCardTv = null;
    target.callBtn = null;
    target.cancelBtn = null;
    target.llBottom = null;
    target.carPhotoIv = null;
    target.stateTv = null;
    target.swipeRefreshLayout = null;
    target.idCardTr = null;
    target.payBtn = null;
    target.payCard = null;
  }
}

/*
 * Binds each view field of the order-filling screen to its view in the inflated layout, and later
 * clears those fields. inject resolves every id against the source, converts the view to the
 * field's declared type and stores it on the target. reset sets the same set of fields back to
 * null. The two methods list the fields in the same order, so a field added to or removed from one
 * needs the matching change in the other. No lookup depends on another, so their order carries no
 * meaning.
 */
package com.caldania.carrental.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.caldania.carrental.R;

/**
 * Generated ButterKnife binder for FillOrderActivity. Each id must exist in the inflated layout,
 * since every lookup uses findRequiredView. Each view must match its field's type, or injection
 * fails when the screen is created.
 */
public class FillOrderActivity$$ViewInjector<T extends FillOrderActivity> implements ButterKnife.Injector<T> {
  /**
   * For each field, findRequiredView looks the id up in source and uses the quoted text to name
   * the field in the error it raises when the id is absent. castView then converts the found view
   * to the field's type. One local, view, is reused for every lookup, so it only ever holds the
   * most recent result.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every pair below follows this pattern: find the view by id, then cast it to the type of the
    // target field with the same name.
    view = finder.findRequiredView(source, R.id.carPhotoIv, "field 'carPhotoIv'");
    target.carPhotoIv = finder.castView(view, R.id.carPhotoIv, "field 'carPhotoIv'");
    view = finder.findRequiredView(source, R.id.nameTv, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.nameTv, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.detailTv, "field 'detailTv'");
    target.detailTv = finder.castView(view, R.id.detailTv, "field 'detailTv'");
    view = finder.findRequiredView(source, R.id.totalTv, "field 'totalTv'");
    target.totalTv = finder.castView(view, R.id.totalTv, "field 'totalTv'");
    view = finder.findRequiredView(source, R.id.infoIv, "field 'infoIv'");
    target.infoIv = finder.castView(view, R.id.infoIv, "field 'infoIv'");
    // These five ids make up the per-day insurance option: the checkbox, its price text, an info
    // icon, the clickable row around it and its outer layout. The activity attaches listeners to
    // the checkbox and the row, and anchors a popup on the icon.
    view = finder.findRequiredView(source, R.id.insurancefee2perdayCb, "field 'insurancefee2perdayCb'");
    target.insurancefee2perdayCb = finder.castView(view, R.id.insurancefee2perdayCb, "field 'insurancefee2perdayCb'");
    view = finder.findRequiredView(source, R.id.insurancefee2perdayTv, "field 'insurancefee2perdayTv'");
    target.insurancefee2perdayTv = finder.castView(view, R.id.insurancefee2perdayTv, "field 'insurancefee2perdayTv'");
    view = finder.findRequiredView(source, R.id.insurancefee2perdayIv, "field 'insurancefee2perdayIv'");
    target.insurancefee2perdayIv = finder.castView(view, R.id.insurancefee2perdayIv, "field 'insurancefee2perdayIv'");
    view = finder.findRequiredView(source, R.id.insurancefee2perdayRv, "field 'insurancefee2perdayRv'");
    target.insurancefee2perdayRv = finder.castView(view, R.id.insurancefee2perdayRv, "field 'insurancefee2perdayRv'");
    view = finder.findRequiredView(source, R.id.insurancefee2perdayLy, "field 'insurancefee2perdayLy'");
    target.insurancefee2perdayLy = finder.castView(view, R.id.insurancefee2perdayLy, "field 'insurancefee2perdayLy'");
    view = finder.findRequiredView(source, R.id.driverEt, "field 'driverEt'");
    target.driverEt = finder.castView(view, R.id.driverEt, "field 'driverEt'");
    view = finder.findRequiredView(source, R.id.phoneEt, "field 'phoneEt'");
    target.phoneEt = finder.castView(view, R.id.phoneEt, "field 'phoneEt'");
    view = finder.findRequiredView(source, R.id.idCardEt, "field 'idCardEt'");
    target.idCardEt = finder.castView(view, R.id.idCardEt, "field 'idCardEt'");
    view = finder.findRequiredView(source, R.id.getCityTv, "field 'getCityTv'");
    target.getCityTv = finder.castView(view, R.id.getCityTv, "field 'getCityTv'");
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
    view = finder.findRequiredView(source, R.id.ruleIvActivity, "field 'ruleIvActivity'");
    target.ruleIvActivity = finder.castView(view, R.id.ruleIvActivity, "field 'ruleIvActivity'");
    view = finder.findRequiredView(source, R.id.activityLayout, "field 'activityLayout'");
    target.activityLayout = finder.castView(view, R.id.activityLayout, "field 'activityLayout'");
    view = finder.findRequiredView(source, R.id.tvActivityDetail, "field 'tvActivityDetail'");
    target.tvActivityDetail = finder.castView(view, R.id.tvActivityDetail, "field 'tvActivityDetail'");
    view = finder.findRequiredView(source, R.id.detailLayout, "field 'detailLayout'");
    target.detailLayout = finder.castView(view, R.id.detailLayout, "field 'detailLayout'");
    view = finder.findRequiredView(source, R.id.cardViewActivity, "field 'cardViewActivity'");
    target.cardViewActivity = finder.castView(view, R.id.cardViewActivity, "field 'cardViewActivity'");
    view = finder.findRequiredView(source, R.id.tvPayType, "field 'tvPayType'");
    target.tvPayType = finder.castView(view, R.id.tvPayType, "field 'tvPayType'");
    view = finder.findRequiredView(source, R.id.ruleIvPay, "field 'ruleIvPay'");
    target.ruleIvPay = finder.castView(view, R.id.ruleIvPay, "field 'ruleIvPay'");
    view = finder.findRequiredView(source, R.id.payLayout, "field 'payLayout'");
    target.payLayout = finder.castView(view, R.id.payLayout, "field 'payLayout'");
    // rb1 and rb2 are the two pay-option buttons. After an order is created, the activity checks
    // which one is selected to decide which screen to open next.
    view = finder.findRequiredView(source, R.id.rb1, "field 'rb1'");
    target.rb1 = finder.castView(view, R.id.rb1, "field 'rb1'");
    // The line field is declared as a plain View, so the found view is assigned directly with no
    // castView step.
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, R.id.rb2, "field 'rb2'");
    target.rb2 = finder.castView(view, R.id.rb2, "field 'rb2'");
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.payTypeLayout, "field 'payTypeLayout'");
    target.payTypeLayout = finder.castView(view, R.id.payTypeLayout, "field 'payTypeLayout'");
    view = finder.findRequiredView(source, R.id.showRulebg, "field 'showRulebg'");
    target.showRulebg = finder.castView(view, R.id.showRulebg, "field 'showRulebg'");
    view = finder.findRequiredView(source, R.id.placePayTv, "field 'placePayTv'");
    target.placePayTv = finder.castView(view, R.id.placePayTv, "field 'placePayTv'");
    view = finder.findRequiredView(source, R.id.showRuleLyp, "field 'showRuleLyp'");
    target.showRuleLyp = finder.castView(view, R.id.showRuleLyp, "field 'showRuleLyp'");
    view = finder.findRequiredView(source, R.id.prePrize, "field 'prePrize'");
    target.prePrize = finder.castView(view, R.id.prePrize, "field 'prePrize'");
    // The layout id uses an underscore while the field is named viewOrderLy. The description
    // string carries the field name, so an error for a missing id names the field, not the layout
    // id. ll_bottom and llBottom below follow the same rule.
    view = finder.findRequiredView(source, R.id.view_orderLy, "field 'viewOrderLy'");
    target.viewOrderLy = finder.castView(view, R.id.view_orderLy, "field 'viewOrderLy'");
    view = finder.findRequiredView(source, R.id.ruleIv, "field 'ruleIv'");
    target.ruleIv = finder.castView(view, R.id.ruleIv, "field 'ruleIv'");
    view = finder.findRequiredView(source, R.id.showRuleLyl, "field 'showRuleLyl'");
    target.showRuleLyl = finder.castView(view, R.id.showRuleLyl, "field 'showRuleLyl'");
    // The activity sets a click listener on submitBtn right after injection, so the button has to
    // resolve here before that call runs.
    view = finder.findRequiredView(source, R.id.submitBtn, "field 'submitBtn'");
    target.submitBtn = finder.castView(view, R.id.submitBtn, "field 'submitBtn'");
    view = finder.findRequiredView(source, R.id.showRuleLy, "field 'showRuleLy'");
    target.showRuleLy = finder.castView(view, R.id.showRuleLy, "field 'showRuleLy'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.tvActivityMoney, "field 'tvActivityMoney'");
    target.tvActivityMoney = finder.castView(view, R.id.tvActivityMoney, "field 'tvActivityMoney'");
  }

  /**
   * Drops the target's reference to each view injected above; the views themselves are not
   * touched. After this runs, any code in the activity that reads one of these fields sees null.
   */
  @Override public void reset(T target) {
    target.carPhotoIv = null;
    target.nameTv = null;
    target.detailTv = null;
    target.totalTv = null;
    target.infoIv = null;
    target.insurancefee2perdayCb = null;
    target.insurancefee2perdayTv = null;
    target.insurancefee2perdayIv = null;
    target.insurancefee2perdayRv = null;
    target.insurancefee2perdayLy = null;
    target.driverEt = null;
    target.phoneEt = null;
    target.idCardEt = null;
    target.getCityTv = null;
    target.getTimeTv = null;
    target.getPlaceTv = null;
    target.returnCityTv = null;
    target.returnTimeTv = null;
    target.returnPlaceTv = null;
    target.ruleIvActivity = null;
    target.activityLayout = null;
    target.tvActivityDetail = null;
    target.detailLayout = null;
    target.cardViewActivity = null;
    target.tvPayType = null;
    target.ruleIvPay = null;
    target.payLayout = null;
    target.rb1 = null;
    target.line = null;
    target.rb2 = null;
    target.radioGroup = null;
    target.payTypeLayout = null;
    target.showRulebg = null;
    target.placePayTv = null;
    target.showRuleLyp = null;
    target.prePrize = null;
    target.viewOrderLy = null;
    target.ruleIv = null;
    target.showRuleLyl = null;
    target.submitBtn = null;
    target.showRuleLy = null;
    target.llBottom = null;
    target.tvActivityMoney = null;
  }
}

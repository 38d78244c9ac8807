package com.caldania.carrental.Activity;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.caldania.carrental.R;

/**
 * Generated ButterKnife binder for FillOrderActivity. Each id must exist in the inflated layout,
 * since every lookup uses findRequiredView. Each cast must match the field type, or injection
 * fails when the screen is created.
 */
public class FillOrderActivity$$ViewInjector<T extends com.caldania.carrental.Activity.FillOrderActivity> implements ButterKnife.Injector<T> {
  /**
   * Runs from ButterKnife.inject in onCreate after setContentView; before that call, the layout
   * views cannot be found.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.carPhotoIv, "field 'carPhotoIv'");
    target.carPhotoIv = (ImageView) finder.castView(view, R.id.carPhotoIv, "field 'carPhotoIv'");
    view = (View) finder.findRequiredView(source, R.id.nameTv, "field 'nameTv'");
    target.nameTv = (TextView) finder.castView(view, R.id.nameTv, "field 'nameTv'");
    view = (View) finder.findRequiredView(source, R.id.detailTv, "field 'detailTv'");
    target.detailTv = (TextView) finder.castView(view, R.id.detailTv, "field 'detailTv'");
    view = (View) finder.findRequiredView(source, R.id.totalTv, "field 'totalTv'");
    target.totalTv = (TextView) finder.castView(view, R.id.totalTv, "field 'totalTv'");
    view = (View) finder.findRequiredView(source, R.id.infoIv, "field 'infoIv'");
    target.infoIv = (ImageView) finder.castView(view, R.id.infoIv, "field 'infoIv'");
    view = (View) finder.findRequiredView(source, R.id.insurancefee2perdayCb, "field 'insurancefee2perdayCb'");
    target.insurancefee2perdayCb = (CheckBox) finder.castView(view, R.id.insurancefee2perdayCb, "field 'insurancefee2perdayCb'");
    view = (View) finder.findRequiredView(source, R.id.insurancefee2perdayTv, "field 'insurancefee2perdayTv'");
    target.insurancefee2perdayTv = (TextView) finder.castView(view, R.id.insurancefee2perdayTv, "field 'insurancefee2perdayTv'");
    view = (View) finder.findRequiredView(source, R.id.insurancefee2perdayIv, "field 'insurancefee2perdayIv'");
    target.insurancefee2perdayIv = (ImageView) finder.castView(view, R.id.insurancefee2perdayIv, "field 'insurancefee2perdayIv'");
    view = (View) finder.findRequiredView(source, R.id.insurancefee2perdayRv, "field 'insurancefee2perdayRv'");
    target.insurancefee2perdayRv = (RelativeLayout) finder.castView(view, R.id.insurancefee2perdayRv, "field 'insurancefee2perdayRv'");
    view = (View) finder.findRequiredView(source, R.id.insurancefee2perdayLy, "field 'insurancefee2perdayLy'");
    target.insurancefee2perdayLy = (LinearLayout) finder.castView(view, R.id.insurancefee2perdayLy, "field 'insurancefee2perdayLy'");
    view = (View) finder.findRequiredView(source, R.id.driverEt, "field 'driverEt'");
    target.driverEt = (EditText) finder.castView(view, R.id.driverEt, "field 'driverEt'");
    view = (View) finder.findRequiredView(source, R.id.phoneEt, "field 'phoneEt'");
    target.phoneEt = (EditText) finder.castView(view, R.id.phoneEt, "field 'phoneEt'");
    view = (View) finder.findRequiredView(source, R.id.idCardEt, "field 'idCardEt'");
    target.idCardEt = (EditText) finder.castView(view, R.id.idCardEt, "field 'idCardEt'");
    view = (View) finder.findRequiredView(source, R.id.getCityTv, "field 'getCityTv'");
    target.getCityTv = (TextView) finder.castView(view, R.id.getCityTv, "field 'getCityTv'");
    view = (View) finder.findRequiredView(source, R.id.getTimeTv, "field 'getTimeTv'");
    target.getTimeTv = (TextView) finder.castView(view, R.id.getTimeTv, "field 'getTimeTv'");
    view = (View) finder.findRequiredView(source, R.id.getPlaceTv, "field 'getPlaceTv'");
    target.getPlaceTv = (TextView) finder.castView(view, R.id.getPlaceTv, "field 'getPlaceTv'");
    view = (View) finder.findRequiredView(source, R.id.returnCityTv, "field 'returnCityTv'");
    target.returnCityTv = (TextView) finder.castView(view, R.id.returnCityTv, "field 'returnCityTv'");
    view = (View) finder.findRequiredView(source, R.id.returnTimeTv, "field 'returnTimeTv'");
    target.returnTimeTv = (TextView) finder.castView(view, R.id.returnTimeTv, "field 'returnTimeTv'");
    view = (View) finder.findRequiredView(source, R.id.returnPlaceTv, "field 'returnPlaceTv'");
    target.returnPlaceTv = (TextView) finder.castView(view, R.id.returnPlaceTv, "field 'returnPlaceTv'");
    view = (View) finder.findRequiredView(source, R.id.ruleIvActivity, "field 'ruleIvActivity'");
    target.ruleIvActivity = (ImageView) finder.castView(view, R.id.ruleIvActivity, "field 'ruleIvActivity'");
    view = (View) finder.findRequiredView(source, R.id.activityLayout, "field 'activityLayout'");
    target.activityLayout = (RelativeLayout) finder.castView(view, R.id.activityLayout, "field 'activityLayout'");
    view = (View) finder.findRequiredView(source, R.id.tvActivityDetail, "field 'tvActivityDetail'");
    target.tvActivityDetail = (TextView) finder.castView(view, R.id.tvActivityDetail, "field 'tvActivityDetail'");
    view = (View) finder.findRequiredView(source, R.id.detailLayout, "field 'detailLayout'");
    target.detailLayout = (LinearLayout) finder.castView(view, R.id.detailLayout, "field 'detailLayout'");
    view = (View) finder.findRequiredView(source, R.id.cardViewActivity, "field 'cardViewActivity'");
    target.cardViewActivity = (LinearLayout) finder.castView(view, R.id.cardViewActivity, "field 'cardViewActivity'");
    view = (View) finder.findRequiredView(source, R.id.tvPayType, "field 'tvPayType'");
    target.tvPayType = (TextView) finder.castView(view, R.id.tvPayType, "field 'tvPayType'");
    view = (View) finder.findRequiredView(source, R.id.ruleIvPay, "field 'ruleIvPay'");
    target.ruleIvPay = (ImageView) finder.castView(view, R.id.ruleIvPay, "field 'ruleIvPay'");
    view = (View) finder.findRequiredView(source, R.id.payLayout, "field 'payLayout'");
    target.payLayout = (RelativeLayout) finder.castView(view, R.id.payLayout, "field 'payLayout'");
    view = (View) finder.findRequiredView(source, R.id.rb1, "field 'rb1'");
    target.rb1 = (RadioButton) finder.castView(view, R.id.rb1, "field 'rb1'");
    // The field is typed as plain View, so no cast is needed.
    view = (View) finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
    view = (View) finder.findRequiredView(source, R.id.rb2, "field 'rb2'");
    target.rb2 = (RadioButton) finder.castView(view, R.id.rb2, "field 'rb2'");
    view = (View) finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = (RadioGroup) finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
    view = (View) finder.findRequiredView(source, R.id.payTypeLayout, "field 'payTypeLayout'");
    target.payTypeLayout = (LinearLayout) finder.castView(view, R.id.payTypeLayout, "field 'payTypeLayout'");
    view = (View) finder.findRequiredView(source, R.id.showRulebg, "field 'showRulebg'");
    target.showRulebg = (RelativeLayout) finder.castView(view, R.id.showRulebg, "field 'showRulebg'");
    view = (View) finder.findRequiredView(source, R.id.placePayTv, "field 'placePayTv'");
    target.placePayTv = (TextView) finder.castView(view, R.id.placePayTv, "field 'placePayTv'");
    view = (View) finder.findRequiredView(source, R.id.showRuleLyp, "field 'showRuleLyp'");
    target.showRuleLyp = (LinearLayout) finder.castView(view, R.id.showRuleLyp, "field 'showRuleLyp'");
    view = (View) finder.findRequiredView(source, R.id.prePrize, "field 'prePrize'");
    target.prePrize = (TextView) finder.castView(view, R.id.prePrize, "field 'prePrize'");
    // The field name differs from the resource id; both must be renamed together.
    view = (View) finder.findRequiredView(source, R.id.view_orderLy, "field 'viewOrderLy'");
    target.viewOrderLy = (LinearLayout) finder.castView(view, R.id.view_orderLy, "field 'viewOrderLy'");
    view = (View) finder.findRequiredView(source, R.id.ruleIv, "field 'ruleIv'");
    target.ruleIv = (ImageView) finder.castView(view, R.id.ruleIv, "field 'ruleIv'");
    view = (View) finder.findRequiredView(source, R.id.showRuleLyl, "field 'showRuleLyl'");
    target.showRuleLyl = (LinearLayout) finder.castView(view, R.id.showRuleLyl, "field 'showRuleLyl'");
    view = (View) finder.findRequiredView(source, R.id.submitBtn, "field 'submitBtn'");
    target.submitBtn = (Button) finder.castView(view, R.id.submitBtn, "field 'submitBtn'");
    view = (View) finder.findRequiredView(source, R.id.showRuleLy, "field 'showRuleLy'");
    target.showRuleLy = (LinearLayout) finder.castView(view, R.id.showRuleLy, "field 'showRuleLy'");
    // The field name differs from the resource id ll_bottom.
    view = (View) finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = (CardView) finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = (View) finder.findRequiredView(source, R.id.tvActivityMoney, "field 'tvActivityMoney'");
    target.tvActivityMoney = (TextView) finder.castView(view, R.id.tvActivityMoney, "field 'tvActivityMoney'");
  }

  /**
   * Clears every bound view reference so the activity no longer holds its views; any field access
   * afterwards yields null.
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

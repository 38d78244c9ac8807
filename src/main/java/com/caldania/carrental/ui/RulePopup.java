/*
 * Controls a collapsible payment-rules panel that already lives in the activity's layout. The
 * constructor loads the enter, exit and arrow-rotation animations, looks up the panel views by id
 * and fills in the rules text. show expands the panel over a translucent grey backdrop and turns
 * the arrow up; hide undoes this. The activity's content must contain these ids before
 * construction.
 */
package com.caldania.carrental.ui;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldania.carrental.Model.Car;
import com.caldania.carrental.R;

public class RulePopup {

	Animation ruleEnterAnim;
	Animation ruleExitAnim;
	Animation upArrowAnim;
	Animation downArrowAnim;

	LinearLayout ruleLayout;
	LinearLayout ruleBody;
	RelativeLayout ruleBackground;
	ImageView ruleArrow;
	private final TextView placePayText;

	public RulePopup(Activity activity, Car mCar) {

		ruleEnterAnim = AnimationUtils.loadAnimation(activity,
				R.anim.show_rulelyp_enter);
		ruleExitAnim = AnimationUtils.loadAnimation(activity,
				R.anim.show_rulelyp_exit);
		upArrowAnim = AnimationUtils.loadAnimation(activity, R.anim.rotateup);
		downArrowAnim = AnimationUtils
				.loadAnimation(activity, R.anim.rotatedown);
		// Fill-after keeps the arrow at its rotated angle once each animation ends, so it stays
		// pointing up or down between show and hide.
		downArrowAnim.setFillAfter(true);
		upArrowAnim.setFillAfter(true);
		// Looked up in the activity's own view tree rather than an inflated layout, so the
		// constructor must run after the content view is set.
		ruleLayout = (LinearLayout) activity.findViewById(R.id.showRuleLyl);
		ruleBody = (LinearLayout) activity.findViewById(R.id.showRuleLyp);
		ruleBackground = (RelativeLayout) activity.findViewById(R.id.showRulebg);
		ruleArrow = (ImageView) activity.findViewById(R.id.ruleIv);
		placePayText = (TextView) activity.findViewById(R.id.placePayTv);

		String placePay = String.format("支付规则\n您可以选择在线支付或者到店支付，在线支付在活动期间参与招商银行一网通支付的随机立减活动\n");

		placePayText.setText(placePay);

	}

	public void hide(Activity activity) {
		// The exit animation starts before the panel becomes GONE, so it is still drawn.
		ruleBody.startAnimation(ruleExitAnim);
		ruleBody.setVisibility(View.GONE);
		// Hides the backdrop and resets the header to white, undoing both colour changes made by
		// show.
		ruleBackground.setVisibility(View.GONE);
		ruleLayout.setBackgroundColor(activity.getResources().getColor(
				R.color.white));
		ruleArrow.startAnimation(downArrowAnim);
	}

	public void show(Activity activity) {
		ruleLayout.setBackgroundColor(activity.getResources().getColor(
				R.color.grey_300));
		// Made visible before the enter animation starts, so the animation is drawn.
		ruleBody.setVisibility(View.VISIBLE);
		ruleBody.startAnimation(ruleEnterAnim);
		ruleBackground.setVisibility(View.VISIBLE);
		ruleBackground.setBackgroundColor(activity.getResources().getColor(
				R.color.grey_200_60));
		ruleArrow.startAnimation(upArrowAnim);

	}

}

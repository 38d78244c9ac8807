/*
 * Binds each view of the submit-success screen to its SubmitSuccessActivity field and attaches
 * click listeners to the needPay and otherPayType views. ButterKnife.inject in
 * SubmitSuccessActivity.onCreate finds this class by the activity's name plus the $$ViewInjector
 * suffix and calls inject. reset later nulls the same seventeen fields. Each field is filled on
 * its own, so the order of the lookups does not matter.
 */
package com.caldania.carrental.Activity;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.caldania.carrental.R;

public class SubmitSuccessActivity$$ViewInjector<T extends com.caldania.carrental.Activity.SubmitSuccessActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from source, and the quoted text names the
        // field in that error; castView likewise reports a view of the wrong type.
        view = finder.findRequiredView(source, R.id.orderId, "field 'orderId'");
        target.orderId = finder.castView(view, R.id.orderId, "field 'orderId'");
        view = finder.findRequiredView(source, R.id.placeTv, "field 'placeTv'");
        target.placeTv = finder.castView(view, R.id.placeTv, "field 'placeTv'");
        view = finder.findRequiredView(source, R.id.totalTv, "field 'totalTv'");
        target.totalTv = finder.castView(view, R.id.totalTv, "field 'totalTv'");
        view = finder.findRequiredView(source, R.id.payWayTv, "field 'payWayTv'");
        target.payWayTv = finder.castView(view, R.id.payWayTv, "field 'payWayTv'");
        view = finder.findRequiredView(source, R.id.payPrizeTv, "field 'payPrizeTv'");
        target.payPrizeTv = finder.castView(view, R.id.payPrizeTv, "field 'payPrizeTv'");
        view = finder.findRequiredView(source, R.id.balanceTv, "field 'balanceTv'");
        target.balanceTv = finder.castView(view, R.id.balanceTv, "field 'balanceTv'");
        view = finder.findRequiredView(source, R.id.img, "field 'img'");
        target.img = finder.castView(view, R.id.img, "field 'img'");
        view = finder.findRequiredView(source, R.id.payType, "field 'payType'");
        target.payType = finder.castView(view, R.id.payType, "field 'payType'");
        view = finder.findRequiredView(source, R.id.tvPayType, "field 'tvPayType'");
        target.tvPayType = finder.castView(view, R.id.tvPayType, "field 'tvPayType'");
        view = finder.findRequiredView(source, R.id.rb1, "field 'rb1'");
        target.rb1 = finder.castView(view, R.id.rb1, "field 'rb1'");
        view = finder.findRequiredView(source, R.id.payLayout, "field 'payLayout'");
        target.payLayout = finder.castView(view, R.id.payLayout, "field 'payLayout'");
        view = finder.findRequiredView(source, R.id.otherPayType, "field 'otherPayType' and method 'onClick'");
        target.otherPayType = finder.castView(view, R.id.otherPayType, "field 'otherPayType'");
        // The listener receives both this injector and the target activity; its own onClick
        // decides what a tap on otherPayType does.
        view.setOnClickListener(
            new SubmitSuccessClickListener(this, target));
        view = finder.findRequiredView(source, R.id.line1, "field 'line1'");
        // line1 is stored as a plain View, so no cast is needed.
        target.line1 = view;
        view = finder.findRequiredView(source, R.id.rb2, "field 'rb2'");
        target.rb2 = finder.castView(view, R.id.rb2, "field 'rb2'");
        view = finder.findRequiredView(source, R.id.bottomLayout, "field 'bottomLayout'");
        target.bottomLayout = finder.castView(view, R.id.bottomLayout, "field 'bottomLayout'");
        view = finder.findRequiredView(source, R.id.cardView1, "field 'cardView1'");
        target.cardView1 = finder.castView(view, R.id.cardView1, "field 'cardView1'");
        view = finder.findRequiredView(source, R.id.needPay, "field 'needPay' and method 'onClick'");
        target.needPay = finder.castView(view, R.id.needPay, "field 'needPay'");
        // needPay is wired to SubmitSuccessDebounceListener, a different class from the one on
        // otherPayType; both listeners receive the injector and the target.
        view.setOnClickListener(
            new SubmitSuccessDebounceListener(this, target));
    }

    @Override
    public void reset(T target) {
        target.orderId = null;
        target.placeTv = null;
        target.totalTv = null;
        target.payWayTv = null;
        target.payPrizeTv = null;
        target.balanceTv = null;
        target.img = null;
        target.payType = null;
        target.tvPayType = null;
        target.rb1 = null;
        target.payLayout = null;
        target.otherPayType = null;
        target.line1 = null;
        target.rb2 = null;
        target.bottomLayout = null;
        target.cardView1 = null;
        target.needPay = null;
    }
}

/*
 * Builds and fills a pop-up that breaks down a car's rental price. create inflates the layout,
 * finds the text views, installs the dismiss listener and makes the info icon toggle the pop-up.
 * bindCar then writes the car's figures into those views, and show displays the window. create
 * must run before bindCar or show, because both use the window and views it sets up.
 */
package com.caldania.carrental.ui;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.caldania.carrental.Model.Car;
import com.caldania.carrental.R;

public class InfoPopup {
    /**
     * Created in create and read directly by InfoClickListener and InfoCloseListener to test
     * isShowing and to dismiss.
     */
    PopupWindow popupWindow;
    TextView pricePerDayText;
    TextView totalText;
    TextView insuranceFeePerDayText;
    TextView insuranceFee2PerDayText;
    TextView serviceFeeText;
    TextView daysText;
    TextView depositText;
    TextView limitMilesText;
    TextView overFeeText;
    ImageView closeButton;
    private Activity activity;
    /**
     * Shared with the click and dismiss listeners, which call onPopupShow after showing and
     * onPopupDismiss after closing.
     */
    WindowDimmer windowDimmer = new WindowDimmer();

    public PopupWindow create(Activity activity, ImageView infoIv) {
        this.activity = activity;

        View view = activity.getLayoutInflater().inflate(
                R.layout.popwindow_info_outline, null);

        // Sized to its content; the final true makes the window focusable.
        popupWindow = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        pricePerDayText = (TextView) view
                .findViewById(R.id.popPriceperdayTv);
        totalText = (TextView) view.findViewById(R.id.popOrdermTv);
        insuranceFeePerDayText = (TextView) view
                .findViewById(R.id.popInsurancefeeperdayTv);

        insuranceFee2PerDayText = (TextView) view
                .findViewById(R.id.popInsurancefee2perdayTv);

        serviceFeeText = (TextView) view
                .findViewById(R.id.popServicefeeTV);
        daysText = (TextView) view
                .findViewById(R.id.popDaysTV);

        depositText = (TextView) view
                .findViewById(R.id.popDepositTv);
        limitMilesText = (TextView) view
                .findViewById(R.id.poplimitmilesTv);
        overFeeText = (TextView) view
                .findViewById(R.id.popDeclOdetailTv);
        closeButton = (ImageView) view
                .findViewById(R.id.closepopIv);
        // Any dismissal, whichever path causes it, reaches this listener, so the window is
        // undimmed in every case.
        popupWindow.setOnDismissListener(new InfoDismissListener(this, activity));
        // The icon opens the pop-up itself, so the activity only needs to call create and then
        // bindCar.
        infoIv.setOnClickListener(new InfoClickListener(this, activity));
        return popupWindow;
    }

    public void bindCar(Car mCar, String insure2Vis) {
        // "1" hides the second insurance line and any other value shows it. A null insure2Vis
        // throws here.
        if (insure2Vis.equals("1")) {
            insuranceFee2PerDayText.setVisibility(View.GONE);

        } else {
            insuranceFee2PerDayText.setVisibility(View.VISIBLE);
            insuranceFee2PerDayText.setText(String.format("不计免赔保险费/日：%s元", mCar.getInsurancefee2perday()));
        }

        // Each value is inserted with %s, so it shows as its string form, and a null value shows
        // as "null".
        pricePerDayText.setText(String.format("每日租金：%s元", mCar.getPriceperday()));
        insuranceFeePerDayText.setText(String.format("基本保险费/日：%s元",
                mCar.getInsurancefeeperday()));


        serviceFeeText.setText(String.format("服务费：%s元", mCar.getServicefee()));
        daysText.setText(String.format("租车天数：%s天", mCar.getDays()));
        depositText.setText(String.format("取车时需冻结%s元欲授权，请确保你的信用卡有足够的余额。", mCar.getDeposit()));

        limitMilesText.setText(String.format("每天限制里程：%s", mCar.getLimitmiles()));
        // One text view holds two lines split by \r\n: the over-mileage rate per kilometre and the
        // overtime rate per hour.
        overFeeText.setText(String.format("超里程费用：%s元/公里\r\n超时费用：%s元/小时，超4小时计一天", mCar.getOvermilefee(), mCar.getOvertimefee()));
        totalText.setText(String.format("%s元", mCar.getTotal()));
        // The close icon gets its listener here rather than in create, so the icon cannot close
        // the pop-up until bindCar has run.
        closeButton.setOnClickListener(new InfoCloseListener(this));


    }

    /**
     * Sets touch, background and animation before each showAtLocation. The transparent
     * ColorDrawable(0) gives the window a background, so with outside touch on, a tap outside
     * dismisses it. The pop-up is centred horizontally in the window that holds view.
     */
    public void show(View view) {
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.showAtLocation(view, Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}

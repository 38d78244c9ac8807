/*
 * Shows a pop-up with fixed content about the second insurance fee. create inflates the layout,
 * attaches a dismiss listener that undims the window and makes the given icon toggle the pop-up.
 * show displays the window centred horizontally and calls onPopupShow itself. create must run
 * before show or any tap on the icon.
 */
package com.caldania.carrental.ui;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.caldania.carrental.R;

public class InsurancePopup {

    PopupWindow popupWindow;
    ImageView iconView;
    WindowDimmer windowDimmer = new WindowDimmer();
    private Activity activity;

    public PopupWindow create(Activity activity, ImageView insurancefee2perdayIv) {
        this.activity = activity;
        iconView = insurancefee2perdayIv;
        View view = activity.getLayoutInflater().inflate(R.layout.insurancefee2_ly, null);
        // Sized to its content and focusable, so it takes input while open.
        popupWindow = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOnDismissListener(new InsuranceDismissListener(this, activity));
        insurancefee2perdayIv.setOnClickListener(new InsuranceClickListener(this));
        return popupWindow;
    }

    public void show(View view) {
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.showAtLocation(view, Gravity.CENTER_HORIZONTAL, 0, 0);
        // Dims the window here, after it is shown; InfoPopup instead leaves this step to its click
        // listener.
        windowDimmer.onPopupShow(activity);
    }
}

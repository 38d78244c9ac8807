/*
 * Lets the user change the pick-up and return date and time of a BookCarReqInfo in a full-width
 * pop-up. The constructor inflates the layout and runs init, which binds the views, makes this
 * class the click listener and builds the window with the pickers preset from the request. Two tab
 * rows switch a ViewSwitcher between the pick-up page and the return page and slide an indicator
 * bar under the chosen tab. OK copies both pickers back into the request, tells the activity,
 * dismisses and reloads, so the activity must be a CarActivity.
 */
package com.caldania.carrental.ui;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.ViewSwitcher;

import com.caldania.carrental.Activity.CarActivity;
import com.caldania.carrental.Model.BookCarReqInfo;
import com.caldania.carrental.R;
import com.caldania.core.util.ScreenMetrics;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Date;

public class TimePickerPopup implements View.OnClickListener {

	private PopupWindow popupWindow;

	/**
	 * Package-visible so ResetTimeDismissListener can pass it to the WindowDimmer.
	 */
	Activity activity;
	TextView getCarTimeText;
	TextView returnCarTimeText;
	TextView getCarTimeStrText;
	TextView returnCarTimeStrText;
	RelativeLayout returnCarTimeLayout;
	RelativeLayout getCarTimeLayout;
	ViewSwitcher switcher;
	ImageView tab;
	TextView okButton;
	TextView cancelButton;
	TimePicker returnTimePicker;
	DatePicker returnDatePicker;
	TimePicker getTimePicker;
	DatePicker getDatePicker;
	/**
	 * Screen width in pixels: it is the pop-up width, and half of it gives the tab bar width and
	 * slide distance.
	 */
	int screenWidth;
	int tabOffset;

	ScreenMetrics displayHelper;
	WindowDimmer windowDimmer;

	BookCarReqInfo reqInfo ;
	View contentView;
	/**
	 * The request must already hold both times, because setupPopup reads them during construction.
	 */
	public TimePickerPopup(Activity activity, BookCarReqInfo mBookCarReqInfo) {

		contentView = activity.getLayoutInflater().inflate(
				R.layout.popupwindows_reset_time, null);
		this.activity = activity;
		reqInfo = mBookCarReqInfo;
		displayHelper = new ScreenMetrics(activity);
		screenWidth = displayHelper.getWidthPixels();
		windowDimmer = new WindowDimmer();
		init();
	}

	/**
	 * bindViews must run first, because the click listeners and setupPopup use the views it finds.
	 */
	private void init() {
		bindViews();
		bindClickListeners();
		setupPopup();
	}

	private void bindViews() {
		getCarTimeStrText = (TextView) contentView
				.findViewById(R.id.popResetGetCarTimeStrTv);
		returnCarTimeStrText = (TextView) contentView
				.findViewById(R.id.popResetReturnCarTimeStrTv);
		tab = (ImageView) contentView.findViewById(R.id.popResetTab);
		okButton = (TextView) contentView.findViewById(R.id.popResetOk);
		cancelButton = (TextView) contentView.findViewById(R.id.popResetNo);
		getCarTimeText = (TextView) contentView
				.findViewById(R.id.popResetGetCarTimeTv);
		returnCarTimeText = (TextView) contentView
				.findViewById(R.id.popResetReturnCarTimeTv);
		returnDatePicker = (DatePicker) contentView
				.findViewById(R.id.popResetReturnCarTimeDb);
		// Hides the year so only month and day can be picked; the year stays at whatever
		// updateDate set.
		hideYearPicker(returnDatePicker);
		returnTimePicker = (TimePicker) contentView
				.findViewById(R.id.popResetReturnCarTimeTb);
		// 24-hour mode makes hours run from 0 to 23, matching Calendar.HOUR_OF_DAY.
		returnTimePicker.setIs24HourView(true);
		getDatePicker = (DatePicker) contentView
				.findViewById(R.id.popResetGetCarTimeDp);
		hideYearPicker(getDatePicker);
		getTimePicker = (TimePicker) contentView
				.findViewById(R.id.popResetGetCarTimeTb);
		getTimePicker.setIs24HourView(true);
		switcher = (ViewSwitcher) contentView.findViewById(R.id.popResetTimeVs);
		returnCarTimeLayout = (RelativeLayout) contentView
				.findViewById(R.id.popResetReturnCarTimeRl);
		getCarTimeLayout = (RelativeLayout) contentView
				.findViewById(R.id.popResetGetCarTimeRl);
		switcher.setInAnimation(activity, android.R.anim.slide_in_left);
		switcher.setOutAnimation(activity, android.R.anim.slide_out_right);
		// The bar is half the screen wide and 5 px high, and tabOffset is the distance to the
		// second tab; on a 1080 px screen both are 540.
		ViewGroup.LayoutParams params = tab.getLayoutParams();
		params.width = screenWidth / 2;
		params.height = 5;
		tabOffset = screenWidth / 2;
		tab.setLayoutParams(params);

		// Today's date at 00:00:00 becomes the earliest selectable day on both date pickers, so
		// today can still be chosen but earlier days cannot.
		Calendar calendar = Calendar.getInstance();
		calendar.set(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH),0,0,0);
		long datenowL =calendar.getTimeInMillis();
		getDatePicker.setMinDate(datenowL);
		returnDatePicker.setMinDate(datenowL);
	}

	private void bindClickListeners() {
		returnCarTimeLayout.setOnClickListener(this);
		getCarTimeLayout.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		okButton.setOnClickListener(this);
	}

	private void setupPopup() {

		popupWindow = new PopupWindow(contentView, screenWidth,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		// The default ColorDrawable is transparent; it gives the window a background so that, with
		// outside touch on, taps outside dismiss it.
		popupWindow.setBackgroundDrawable(new ColorDrawable());

		// 设置日期和时间
		Calendar calendar = Calendar.getInstance();
		// One Calendar is reused: it is set to the pick-up time and pushed into the pick-up
		// pickers and label, then set to the return time for the return pickers and label.
		calendar.setTime(reqInfo.getGetCarTime());
		applyCalendar(getTimePicker, getDatePicker, calendar);
		((CarActivity) activity).updateDateTextView(getCarTimeText, calendar);
		calendar.setTime(reqInfo.getReturnCarTime());
		applyCalendar(returnTimePicker, returnDatePicker, calendar);
		((CarActivity) activity).updateDateTextView(returnCarTimeText,
				calendar);
		popupWindow.setOnDismissListener(new ResetTimeDismissListener(this));
	}

	/**
	 * Index 2 slides the bar from 0 to tabOffset, under the second tab; any other value slides it
	 * from tabOffset back to 0. Fill-after keeps the bar at the end of the 300 ms move.
	 */
	private void animateTab(int tabIndex) {

		TranslateAnimation animation = new TranslateAnimation(tabOffset, 0, 0,
				0);
		if (tabIndex == 2) {
			animation = new TranslateAnimation(0, tabOffset, 0, 0);
		}

		animation.setFillAfter(true);
		animation.setDuration(300);
		tab.startAnimation(animation);

	}

	/**
	 * Hides the year part of a DatePicker by scanning the fields declared on its runtime class. If
	 * a field named mDelegate exists, the view reached by taking child 0 three levels down is
	 * hidden. A field named mYearPicker or mYearSpinner is read through reflection and that view
	 * is hidden. The caught reflection errors are only logged, leaving the year visible.
	 */
	public void hideYearPicker(DatePicker dp) {
		try {
			Field[] f = dp.getClass().getDeclaredFields();
			for (Field field : f) { // 遍历每个字段的名称
				Log.i("Msg", "名字为:" + field.getName());
				if (field.getName().equals("mDelegate")) {
					// 隐藏内部布局的第一个子视图
					((ViewGroup) ((ViewGroup) dp.getChildAt(0)).getChildAt(0))
							.getChildAt(0).setVisibility(View.GONE);
				}
				if (field.getName().equals("mYearPicker")
						|| field.getName().equals("mYearSpinner")) {
					field.setAccessible(true); // 访问private的对象
					Object obj = new Object(); // 建一个新的对象
					obj = field.get(dp); // 将字段的值赋给obj对象
					Log.i("Msg", "找到YearPicker");
					((View) obj).setVisibility(View.GONE); // 将年Spinner设置成不可见
				}

			}
		} catch (SecurityException e) {
			Log.d("ERROR", e.getMessage());
		} catch (IllegalArgumentException e) {
			Log.d("ERROR", e.getMessage());
		} catch (IllegalAccessException e) {
			Log.d("ERROR", e.getMessage());
		}
	}

	/**
	 * Handles the two tab rows and the OK and cancel buttons, all routed here by
	 * bindClickListeners.
	 */
	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.popResetGetCarTimeRl:
			// Disables the tab that was just chosen; each tab shows its own page, so a tap on the
			// tab already shown stays on it.
			v.setEnabled(false);
			returnCarTimeLayout.setEnabled(true);
			animateTab(1);
			returnCarTimeStrText.setTextColor(activity.getResources().getColor(
					R.color.grey_600));
			getCarTimeStrText.setTextColor(activity.getResources().getColor(
					R.color.red_500));
			// Child 0 is the pick-up page and child 1, used below, is the return page.
			switcher.setDisplayedChild(0);
			break;
		case R.id.popResetReturnCarTimeRl:
			v.setEnabled(false);
			getCarTimeLayout.setEnabled(true);
			switcher.setDisplayedChild(1);
			returnCarTimeStrText.setTextColor(activity.getResources().getColor(
					R.color.red_500));
			getCarTimeStrText.setTextColor(activity.getResources().getColor(
					R.color.grey_600));
			animateTab(2);
			break;
		case R.id.popResetNo:
			// Cancel leaves the request unchanged; the dismissal still reaches the undim listener.
			popupWindow.dismiss();
			break;
		case R.id.popResetOk:

			// Starts from the current time, so seconds and milliseconds come from now while hour,
			// minute, year, month and day come from the pickers. getMonth is zero-based like
			// Calendar.MONTH, so a picker showing the fifth month returns 4, which is passed
			// straight through.
			Calendar calendar = Calendar.getInstance();
			calendar.set(Calendar.HOUR_OF_DAY,
					returnTimePicker.getCurrentHour());
			calendar.set(Calendar.MINUTE, returnTimePicker.getCurrentMinute());
			calendar.set(Calendar.YEAR, returnDatePicker.getYear());
			calendar.set(Calendar.MONTH, returnDatePicker.getMonth());
			calendar.set(Calendar.DAY_OF_MONTH, returnDatePicker.getDayOfMonth());
			Date date = calendar.getTime();
			// The return time is stored first; the same calendar is then overwritten for the
			// pick-up time, and each getTime call produces its own Date.
			reqInfo.setReturnCarTime(date);
			calendar.set(Calendar.HOUR_OF_DAY, getTimePicker.getCurrentHour());
			calendar.set(Calendar.MINUTE, getTimePicker.getCurrentMinute());
			calendar.set(Calendar.YEAR, getDatePicker.getYear());
			calendar.set(Calendar.MONTH, getDatePicker.getMonth());
			calendar.set(Calendar.DAY_OF_MONTH, getDatePicker.getDayOfMonth());
			date = calendar.getTime();
			// Both times are in the request before the activity updates its display from it and
			// before loadData runs after the dismissal.
			reqInfo.setGetCarTime(date);
			((CarActivity) activity).updateGetReturnCarTime(reqInfo);
			// 关闭当前popupwindows,重新加载数据
			popupWindow.dismiss();
			((CarActivity) activity).loadData();
			break;
		}

	}

	/**
	 * Copies hour, minute and date from c into the pickers; DatePicker months use Calendar's
	 * zero-based numbering, so no conversion is needed.
	 */
	private void applyCalendar(TimePicker tp, DatePicker dp, Calendar c) {
		tp.setCurrentHour(c.get(Calendar.HOUR_OF_DAY));
		tp.setCurrentMinute(c.get(Calendar.MINUTE));
		dp.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH),
				c.get(Calendar.DAY_OF_MONTH));
	}

	/**
	 * Anchored to the bottom-right of the window that holds view, then dimmed through onPopupShow
	 * on a new WindowDimmer.
	 */
	public void show(View view) {

		popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.RIGHT, 0, 0);

		new WindowDimmer().onPopupShow(activity);
	}
}

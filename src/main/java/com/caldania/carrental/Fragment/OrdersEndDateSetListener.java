/*
 * Writes the picked end date into the target view as text in the fragment's date format, and
 * stores the Date itself as the view's tag.
 */
package com.caldania.carrental.Fragment;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

class OrdersEndDateSetListener implements DatePickerDialog.OnDateSetListener {
	final OrdersFragment fragment;
	final View view;

	OrdersEndDateSetListener(OrdersFragment fragment, View view) {
		this.fragment = fragment;
		this.view = view;
	}

	@Override
	public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
		// The calendar starts from now, so the time of day stays the current time; only the year,
		// month and day are replaced.
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.YEAR, year);
		cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
		cal.set(Calendar.MONTH, monthOfYear);
		Date tvdate = cal.getTime();
		((TextView) view).setText(fragment.chineseDateFormat.format(tvdate));
		view.setTag(tvdate);
	}
}

package com.caldania.carrental.Fragment;

import android.view.View;
import android.widget.TextView;

import com.caldania.core.datetime.OnDateTimeSetListener;

import java.util.Date;

/**
 * Passes the chosen date, plus the views it should update, back to the fragment.
 */
class DatePickerCallback implements OnDateTimeSetListener {
	final DetermineTravelFragment fragment;
	final TextView dateTextView;
	final TextView returnDateTextView;
	final View dateView;

	DatePickerCallback(DetermineTravelFragment fragment, TextView dateTextView, TextView returnDateTextView, View dateView) {
		this.fragment = fragment;
		this.dateTextView = dateTextView;
		this.returnDateTextView = returnDateTextView;
		this.dateView = dateView;
	}

	@Override
	public void onDateTimeSet(Date date) {
		fragment.applyDateTime(date, dateTextView, returnDateTextView, dateView);
	}
}

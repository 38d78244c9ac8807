/*
 * Holds the date and time labels and the tag view for one picker. When a date is set, it passes
 * them with the date to the fragment's applyDateTime, so one class can serve several pickers.
 */
package com.caldania.carrental.Fragment;

import android.view.View;
import android.widget.TextView;

import com.caldania.core.datetime.OnDateTimeSetListener;

import java.util.Date;

class DatePickerCallback implements OnDateTimeSetListener {
	final DetermineTravelFragment fragment;
	final TextView dateTextView;
	final TextView timeTextView;
	final View tagView;

	DatePickerCallback(DetermineTravelFragment fragment, TextView dateTextView, TextView timeTextView, View tagView) {
		this.fragment = fragment;
		this.dateTextView = dateTextView;
		this.timeTextView = timeTextView;
		this.tagView = tagView;
	}

	@Override
	public void onDateTimeSet(Date date) {
		fragment.applyDateTime(date, dateTextView, timeTextView, tagView);
	}
}

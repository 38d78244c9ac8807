/*
 * Shows a car-rental trip form with pick-up and return city, store and date-time, and turns it
 * into a booking request. On view creation it binds the views and fills the form from the fragment
 * arguments, the saved city preference or a location lookup, then wires the click listeners. Each
 * time row keeps its chosen Date in the row view's tag, which applyDateTime writes and validates
 * and collectRequest reads into bookReq. City and store pickers started for a result report back
 * through onActivityResult. The search action then opens the store picker, requests an activity
 * list or starts CarActivity.
 */
package com.caldania.carrental.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import app.xun.api.presenter.BackgroundWorker;

import com.caldania.analytics.PageTracker;
import com.caldania.carrental.Activity.CarActivity;
import com.caldania.carrental.Activity.CarCityActivity;
import com.caldania.carrental.Activity.CarPlaceActivity;
import com.caldania.carrental.Model.ActivityInfo;
import com.caldania.carrental.Model.BookCarReqInfo;
import com.caldania.carrental.Model.Place;
import com.caldania.carrental.R;
import com.caldania.carrental.net.DateUtils;
import com.caldania.carrental.net.HttpUtils;
import com.caldania.carrental.net.LocationHelper;
import com.caldania.carrental.prefs.CityPrefs;
import com.caldania.carrental.request.PlaceListTask;
import com.caldania.core.datetime.DateTimeDialogBuilder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DetermineTravelFragment extends Fragment {

	@InjectView(R.id.getCarCityTv)
	TextView getCarCityTv;
	@InjectView(R.id.searchBtn)
	TextView searchBtn;
	@InjectView(R.id.returnCarCityTv)
	TextView returnCarCityTv;
	@InjectView(R.id.getCarDateTv)
	TextView getCarDateTv;
	@InjectView(R.id.getCarTimeTv)
	TextView getCarTimeTv;
	@InjectView(R.id.returnCarDateTv)
	TextView returnCarDateTv;
	@InjectView(R.id.returnCarTimeTv)
	TextView returnCarTimeTv;
	@InjectView(R.id.getCarMarket)
	RelativeLayout getCarMarket;
	@InjectView(R.id.returnCarMarket)
	RelativeLayout returnCarMarket;
	@InjectView(R.id.getCarMarketTv)
	TextView getCarMarketTv;
	@InjectView(R.id.returnCarMarketTv)
	TextView returnCarMarketTv;
	@InjectView(R.id.getCarCityRl)
	RelativeLayout getCarCityRl;
	@InjectView(R.id.returnCarCityRl)
	RelativeLayout returnCarCityRl;
	@InjectView(R.id.getCarLl)
	LinearLayout getCarLl;

	@InjectView(R.id.getCarTimeLl)
	RelativeLayout getTimeLl;
	@InjectView(R.id.returnCarTimeLl)
	RelativeLayout returnCarTimeLl;

	ActivityInfo.DatasBean activityData;

	/**
	 * Read from the "is_activity" argument in initFromArguments. When true, submitSearch requests
	 * the activity list instead of starting CarActivity.
	 */
	boolean isActivity;

	private BackgroundWorker apiManager;
	/**
	 * Both formats only produce the label text; the Date itself stays in the row tag. timeFormat
	 * yields the weekday plus a 24-hour time.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日");
	SimpleDateFormat timeFormat = new SimpleDateFormat("E HH:mm");
	/**
	 * Rebuilt by collectRequest on every search or store click, so it is null until the first such
	 * click.
	 */
	BookCarReqInfo bookReq;
	/**
	 * The selected store, set from the "extra_place" argument or from a store-picker result
	 * (request 101). submitSearch copies it into bookReq.
	 */
	Place place;

	public static Fragment newInstance(boolean isActivity) {
		Fragment fragment = new DetermineTravelFragment();
		Bundle bundle = new Bundle();
		bundle.putBoolean("is_activity", isActivity);
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * The url is split on commas and used only when it yields exactly three parts: city, pick-up
	 * date and return date. "A,B" gives two parts, so it falls through to the city or preference
	 * branch.
	 */
	public static Fragment newInstanceWithUrl(String url, boolean isActivity) {
		Fragment fragment = new DetermineTravelFragment();
		Bundle bundle = new Bundle();
		bundle.putString("extra_url", url);
		bundle.putBoolean("is_activity", isActivity);
		fragment.setArguments(bundle);
		return fragment;
	}

	public static Fragment newInstanceWithCity(String city, Place place,
			boolean isActivity) {
		Fragment fragment = new DetermineTravelFragment();
		Bundle bundle = new Bundle();
		bundle.putString("extra_city", city);
		bundle.putSerializable("extra_place", place);
		bundle.putBoolean("is_activity", isActivity);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.activity_determine_travel_temp, container, false);

		// The worker is stopped in onDestroy, not onDestroyView, so it outlives a view recreation
		// and is started only once.
		if (apiManager == null) {
			apiManager = new BackgroundWorker();
			apiManager.startFor(this);
		}

		// Injection must run before initFromArguments, which writes to the bound labels and row
		// tags.
		ButterKnife.inject(this, view);
		initFromArguments();
		getCarCityRl.setOnClickListener(new DetermineTravelGetCarCityClickListener(this));
		returnCarCityRl.setOnClickListener(new DetermineTravelReturnCarCityClickListener(this));
		getTimeLl.setOnClickListener(new DetermineTravelGetCarTimeClickListener(this));
		returnCarTimeLl.setOnClickListener(new DetermineTravelReturnCarTimeClickListener(this));
		searchBtn.setOnClickListener(new ActionClickListener());
		getCarMarket.setOnClickListener(new ActionClickListener());
		returnCarMarket.setOnClickListener(new DetermineTravelReturnCarMarketClickListener(this));

		return view;
	}

	/**
	 * Sources are tried in order: a three-part url, then a non-empty "extra_city", then the saved
	 * city. When no arguments exist, the saved city is used with default times.
	 */
	private void initFromArguments() {
		String city;
		Place place = null;
		Bundle bunble = getArguments();
		if (bunble != null) {

			String url = bunble.getString("extra_url");
			String extraCity = bunble.getString("extra_city");
			Place extraPlace = (Place)bunble.getSerializable("extra_place");
			isActivity = bunble.getBoolean("is_activity", false);

			String[] searchData = null;
			if (url != null) {
				searchData = url.split(",");
			}

			if (searchData != null && searchData.length == 3) {
				Date getCarDate = DateUtils.parseDate(searchData[1]) ;
				Date returnDate = DateUtils.parseDate(searchData[2]) ;
				Log.i("TAG", getCarDate.toString() + "\n" + returnDate.toString());
				// Pick-up must be applied first. Applying it also sets return to pick-up plus two
				// days, and the return check reads the pick-up tag, which is null before this
				// call. A url return date earlier than pick-up plus one day is then rejected, and
				// the plus-two-day value stays.
				applyDateTime(getCarDate,getCarDateTv,getCarTimeTv,getTimeLl);
				applyDateTime(returnDate,returnCarDateTv,returnCarTimeTv,returnCarTimeLl);
				city = searchData[0];
			} else if (!TextUtils.isEmpty(extraCity)) {
				city = extraCity;
				if (extraPlace != null) {
					place = extraPlace;
				}
				setDefaultDateTimes();
			} else {
				city = CityPrefs.getCity(getActivity());
				setDefaultDateTimes();
			}

		} else {
			city = CityPrefs.getCity(getActivity());
			setDefaultDateTimes();
		}

		// place is non-null only through the "extra_place" branch. Otherwise the store list for
		// the city is loaded.
		if (!TextUtils.isEmpty(city)) {
			getCarCityTv.setText(city);
			returnCarCityTv.setText(city);
			if (place == null) {
				loadMarkets(city);
			} else {
				this.place = place;
				setMarketName(place.getName());
			}
		} else {
			// With no city known, a location lookup starts and its result goes to CarCityCallback
			// with this fragment.
			LocationHelper baiduLocationUtil = new LocationHelper();
			baiduLocationUtil.start();
			baiduLocationUtil.setOnLocationFinishListener(new CarCityCallback(this));
		}

	}

	/**
	 * The button has no listener, so pressing it only dismisses the dialog.
	 */
	final void showCrossCityDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle("温馨提示");
		builder.setMessage("暂不支持异地换车");
		builder.setPositiveButton("知道了", null);
		builder.show();
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

	}

	// 设置默认的取车、还车时间
	private void setDefaultDateTimes() {
		// Between 07:00 (exclusive) and 15:00 (inclusive), pick-up is two hours after now, rounded
		// up to the half hour: 10:00 gives 12:00, 10:20 gives 12:30, and 10:45 gives 13:00. At or
		// before 07:00 it is 09:00 today, and after 15:00 it is 09:00 tomorrow.
		Calendar calendar = Calendar.getInstance();

		Calendar seven = Calendar.getInstance();
		seven.set(Calendar.HOUR_OF_DAY, 7);
		seven.set(Calendar.MINUTE, 0);

		Calendar fifteen = Calendar.getInstance();
		fifteen.set(Calendar.HOUR_OF_DAY, 15);
		fifteen.set(Calendar.MINUTE, 0);

		long time = calendar.getTimeInMillis();
		long seventime = seven.getTimeInMillis();
		long fifteentime = fifteen.getTimeInMillis();

		if (time <= fifteentime && time > seventime) {
			if (calendar.get(Calendar.MINUTE) <= 30) {
				if (calendar.get(Calendar.MINUTE) != 0) {
					calendar.set(Calendar.MINUTE, 30);
				}
				calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY) + 2);
			} else {
				calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY) + 3);
				calendar.set(Calendar.MINUTE, 0);
			}
		} else {
			if (time > fifteentime) {
				// A lenient Calendar normalises day 32 into the next month, so the last day of a
				// month rolls over correctly.
				calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 1);
			}
			calendar.set(Calendar.HOUR_OF_DAY, 9);
			calendar.set(Calendar.MINUTE, 0);
		}

		applyDateTime(calendar.getTime(), getCarDateTv, getCarTimeTv, getTimeLl);

		// Return is two days after pick-up at the same clock time, which clears the one-day
		// minimum checked in applyDateTime.
		calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 2);
		applyDateTime(calendar.getTime(), returnCarDateTv, returnCarTimeTv, returnCarTimeLl);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		ButterKnife.reset(this);
	}

	/**
	 * Request code 101 is handled in onActivityResult by storing the chosen place.
	 */
	private void startPlacePicker(BookCarReqInfo bookCarReqInfo) {
		CarPlaceActivity.startForResult(this, 101, bookCarReqInfo);
	}

	/**
	 * Passes the current pick-up city as "LOCAL_CITY". In onActivityResult, request code 100
	 * updates both cities and 200 updates only the return city.
	 */
	void startCityPicker(int requestCode) {
		Intent intent = new Intent(this.getActivity(), CarCityActivity.class);
		intent.putExtra("LOCAL_CITY",getCarCityTv.getText().toString());
		startActivityForResult(intent, requestCode);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// resultCode 10 marks a city-picker result, and a missing city extra is ignored. A request
		// 100 result with RESULT_OK instead opens the store picker with the last collected
		// bookReq.
		if (resultCode == 10) {
			String city = data.getStringExtra("result_data_city");
			if (city == null) {
				return;
			}
			if (requestCode == 100) {
				// Markets are reloaded only when the picked city differs from the shown pick-up
				// city. Both city labels are set, since pick-up and return share one city here.
				if (!city.equals(getCarCityTv.getText())) {
					getCarCityTv.setText(city);
					returnCarCityTv.setText(city);
					loadMarkets(city);
					loadMarkets(city);
				}
			} else if (requestCode == 200) {
				returnCarCityTv.setText(city);
			}
		} else if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
			startPlacePicker(bookReq);
		} else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
			// The chosen store fills both store labels and becomes the place used by submitSearch.
			place = (Place) data.getSerializableExtra("result_place");
			getCarMarketTv.setText(place.getName());
			returnCarMarketTv.setText(place.getName());
		}
	}

	/**
	 * Runs the store-list request on the background worker started in onCreateView. The result
	 * goes to CarMarketPlaceCallback with this fragment.
	 */
	void loadMarkets(String city) {
		apiManager.post(new PlaceListTask(getActivity(), city, new CarMarketPlaceCallback(this)));
	}

	/**
	 * A null name is ignored, so the previous store labels remain.
	 */
	void setMarketName(String placeName) {
		if (placeName != null) {
			getCarMarketTv.setText(placeName);
			returnCarMarketTv.setText(placeName);
		}
	}

	void pickGetDate(View view) {
		String title = "请选择取车日期和时间";
		showDateTimePicker(title,getCarDateTv,getCarTimeTv,view);
	}

	void pickReturnDate(View view) {
		String title = "请选择还车日期和时间";
		showDateTimePicker(title,returnCarDateTv,returnCarTimeTv,view);
	}

	private void showDateTimePicker(String title, TextView dateTv, TextView timeTv, View view) {
		// The dialog starts from the Date held in the row's tag, so a row must have been given a
		// date through applyDateTime first.
		DateTimeDialogBuilder dateTimePickerDialog = new DateTimeDialogBuilder(getActivity(), (Date) view.getTag());
		dateTimePickerDialog.setTitle(title);
		dateTimePickerDialog.setOnDateTimeSetListener(new DatePickerCallback(this, dateTv, timeTv, view));
		dateTimePickerDialog.show();
	}

	/**
	 * The row view's tag is the source of truth for each time, and collectRequest reads it. The
	 * tag is set before the checks, so the nested call below sees the new pick-up.
	 */
	void applyDateTime(Date date, TextView dateTv, TextView timeTv,View tagview) {
		Log.i("TAG", date.toString()) ;
		Date previousDate = (Date) tagview.getTag() ;
		tagview.setTag(date);

        // Changing pick-up always moves return to pick-up plus two days. That nested call passes
        // the return check because plus two days is never before plus one day.
        if (tagview.getId() == R.id.getCarTimeLl){
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            cal.add(Calendar.DATE, 2);
            Date datetmp = cal.getTime();
            applyDateTime(datetmp,returnCarDateTv, returnCarTimeTv,returnCarTimeLl);
        }

        // Return must not be before pick-up plus one day. With pick-up on the 10th at 09:00, a
        // return on the 11th at 08:00 is rejected and the tag is restored. A return on the 11th at
        // 09:00 is accepted.
        if (tagview.getId() == R.id.returnCarTimeLl){
            Date datetmp = (Date) getTimeLl.getTag() ;
            Calendar cal = Calendar.getInstance();
            cal.setTime(datetmp);
            cal.add(Calendar.DATE, 1);
            datetmp = cal.getTime();
            if (date.before(datetmp)){
                new AlertDialog.Builder(getActivity()).setTitle("提示").setMessage("只能预约取车时间1天后的还车服务哦").setPositiveButton("确定",null).show();
                tagview.setTag(previousDate);
                return;
            }
        }

		// Labels change only once validation has passed, so a rejected return leaves the shown
		// text untouched.
		String dateTxt = dateFormat.format(date);
		String timeTxt = timeFormat.format(date);
		dateTv.setText(dateTxt);
		timeTv.setText(timeTxt);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Page tracking is paired with onResume, so each visible period is counted once.
		PageTracker.endPage("确定行程");
	}

	@Override
	public void onResume() {
		super.onResume();
		PageTracker.startPage("确定行程");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The worker is stopped here because onCreateView starts it only once per fragment
		// instance.
		apiManager.stop();
	}

	class ActionClickListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			handleClick(view);
		}

		/**
		 * collectRequest runs before the dispatch so bookReq reflects the current labels and tags.
		 */
		private void handleClick(View view){
			collectRequest();
			switch (view.getId()){
				case R.id.searchBtn:
					submitSearch();
					break;
				case R.id.getCarMarket:
					openPlacePicker();
					break;
			}
		}
	}

	private void submitSearch() {
		// While the store label still holds the placeholder "门店", no store has been chosen, so the
		// store picker opens instead of searching.
		if (getCarMarketTv.getText().equals("门店")) {
			openPlacePicker();
		} else {
			// The same store is used for both pick-up and return.
			bookReq.setGetplaceid(place.getId());
			bookReq.setReturnplaceid(place.getId());
			bookReq.setGetplace(place.getName());
			bookReq.setReturnplace(place.getName());
			if (isActivity) {
				// The pick-up time is sent as yyyy-MM-dd, for example day 5 of month 3 gives
				// "…-03-05".
				requestActivities(new SimpleDateFormat("yyyy-MM-dd").format(bookReq.getGetCarTime()));
			}else{
				CarActivity.start(getActivity(),place,bookReq,isActivity);
			}
		}
	}

	private void requestActivities(String date) {
		// The base address comes from the "URL" entry in the "URL" preferences, with a built-in
		// default. The response goes to CouponActivityResponseHandler with this fragment.
		String prefixUrl = getActivity().getSharedPreferences("URL", Context.MODE_PRIVATE).getString("URL", "https://admin2.carrental.example/");
		com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
		params.put("date", date);
		HttpUtils.getWithParams(prefixUrl +
				"index.php?ctl=public&act=carappactivity", params, new CouponActivityResponseHandler(this));
	}

	private void collectRequest() {
		// City values come from the label text, but times come from the row tags set by
		// applyDateTime.
		String getCarCity = getCarCityTv.getText().toString() ;
		String returnCarCity = returnCarCityTv.getText().toString() ;
		Date getCarTime = (Date) getTimeLl.getTag();
		Date returnCarTime = (Date) returnCarTimeLl.getTag();
		bookReq = new BookCarReqInfo() ;
		bookReq.setGetCarCity(getCarCity);
		bookReq.setReturnCarCity(returnCarCity);
		bookReq.setGetCarTime(getCarTime);
		bookReq.setReturnCarTime(returnCarTime);
		bookReq.setGetCarCity(getCarCity);
	}

	/**
	 * Opens the store picker with the request built by the most recent collectRequest.
	 */
	private void openPlacePicker() {
		startPlacePicker(bookReq);
	}
}

/*
 * Car model selection screen: it reads the rental place, booking request and activity flag from
 * its intent, shows the place and the pick-up and return times, and posts a car search with a
 * CarListCallback to a BackgroundWorker. With the activity flag set it also fetches activity data
 * for the pick-up day over HTTP. onCreate fixes the order of worker start, view injection, extras,
 * adapter creation, listeners and first search; the worker stops in onDestroy.
 */
package com.caldania.carrental.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.caldania.analytics.PageTracker;
import com.caldania.carrental.Adapter.CarAdapter;
import com.caldania.carrental.Api.DataLoader;
import com.caldania.carrental.Model.ActivityInfo;
import com.caldania.carrental.Model.BookCarReqInfo;
import com.caldania.carrental.Model.Car;
import com.caldania.carrental.Model.Place;
import com.caldania.carrental.R;
import com.caldania.carrental.net.HttpUtils;
import com.caldania.carrental.request.CarSearchTask;
import com.caldania.core.listener.CustomLinearLayoutManager;
import com.loopj.android.http.RequestParams;
import app.xun.api.presenter.BackgroundWorker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/*
 * 车型选择
 * */
public class CarActivity extends OAuthActivity implements DataLoader {

    /**
     * Intent extra keys; start writes EXTRA_PLACE and IS_ACTIVITY, while the booking request goes
     * under a literal key.
     */
    public static final String EXTRA_PLACE = "extra_place";
    public static final String SHOW_ALL_CAR = "show_all_car";
    public static final String IS_ACTIVITY = "is_activity";
    public static final String ACTIVITY_DATA = "activity_data";
    @InjectView(R.id.carRentAddCard)
    CardView carRentAddCard;
    @InjectView(R.id.carRentAddLl)
    LinearLayout carRentAddLl;
    @InjectView(R.id.time_ResetCard)
    CardView timeResetCard;
    @InjectView(R.id.districtTv)
    TextView districtTv;
    @InjectView(R.id.placeTv)
    TextView placeTv;
    @InjectView(R.id.placeAddressTv)
    TextView placeAddressTv;
    @InjectView(R.id.workTimeTv)
    TextView workTimeTv;
    @InjectView(R.id.getCarTimeTv)
    TextView getCarTimeTv;
    @InjectView(R.id.returnCarTimeTv)
    TextView returnCarTimeTv;
    @InjectView(R.id.recyclerView)
    RecyclerView recyclerView;
    @InjectView(R.id.carmain)
    LinearLayout carmain;
    @InjectView(R.id.time_ResetLl)
    LinearLayout time_ResetLl;
    @InjectView(R.id.progressBarCar)
    ProgressBar progressBarCar;
    Place place;
    BookCarReqInfo bookCarReq;
    boolean isActivity;
    ActivityInfo.DatasBean activityInfo;
    private CarAdapter adapter;
    /**
     * Created and started in onCreate before the first post, and stopped in onDestroy.
     */
    private BackgroundWorker requestManager;

    /**
     * place and bookCarReq go in as Serializable extras, matching the getSerializableExtra casts
     * in onCreate.
     */
    public static void start(final Context context, final Place place, final BookCarReqInfo bookCarReq, boolean isActivity) {
        Intent intent = new Intent(context, CarActivity.class);
        intent.putExtra(EXTRA_PLACE, place);
        intent.putExtra("extra_book_car_req", bookCarReq);
        intent.putExtra(IS_ACTIVITY, isActivity);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car);
        requestManager = new BackgroundWorker();
        requestManager.startFor(this);
        ButterKnife.inject(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Both extras must be present, since setupRecyclerView dereferences them at once through
        // showPlace and updateGetReturnCarTime.
        place = (Place) getIntent().getSerializableExtra(EXTRA_PLACE);
        isActivity = getIntent().getBooleanExtra(IS_ACTIVITY, false);
        bookCarReq = (BookCarReqInfo) getIntent().getSerializableExtra("extra_book_car_req");
        // setupRecyclerView must run before setListeners because it creates the adapter that
        // setListeners gives a callback; loadData comes last.
        setupRecyclerView();
        setListeners();
        loadData();
    }


    private void setListeners() {

        time_ResetLl.setOnClickListener(new CarPopupClickListener(this));
        adapter.setCallback(new CarSelectCallback(this));
        carRentAddLl.setOnClickListener(new CarPlaceClickListener(this));

    }

    /**
     * Also fills the place and time header, which is why the extras are read before this call; the
     * adapter reaches the list only in showSortedCars.
     */
    private void setupRecyclerView() {
        final CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new CarAdapter();
        showPlace(place);
        updateGetReturnCarTime(bookCarReq);
    }

    private void showPlace(final Place place) {
        districtTv.setText(place.getDistrict());
        placeTv.setText(place.getName());
        placeAddressTv.setText(place.getAddress());
        // Hours are shown on the hour only; starthour 8 and endhour 20 give "8:00-20:00".
        final String workTime = String.format("%s:00-%s:00", place.getStarthour(), place.getEndhour());
        workTimeTv.setText(workTime);
    }

    /**
     * Formats the pick-up and return times as month, day and 24-hour time followed by a label, and
     * with the activity flag set also requests activities for the pick-up day.
     */
    public void updateGetReturnCarTime(BookCarReqInfo bookCarReq) {
        final SimpleDateFormat getCarFormat = new SimpleDateFormat("MM月dd日 HH:mm 取车");
        getCarTimeTv.setText(getCarFormat.format(bookCarReq.getGetCarTime()));
        final SimpleDateFormat returnCarFormat = new SimpleDateFormat("MM月dd日 HH:mm 还车");
        returnCarTimeTv.setText(returnCarFormat.format(bookCarReq.getReturnCarTime()));
        if (isActivity) {
            //根据日期获取活动
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // The day is taken from the bookCarReq field as yyyy-MM-dd and sent as the request's
            // date parameter.
            String dateStr = dateFormat.format(this.bookCarReq.getGetCarTime());
            requestActivityByDate(dateStr);
        }
    }

    private void requestActivityByDate(String date) {
        // The base URL can be overridden through the "URL" preference; the endpoint path is
        // appended directly, so a stored base needs its trailing slash.
        String prefixUrl = getSharedPreferences("URL", MODE_PRIVATE).getString("URL", "https://admin.carrental.example/");
        RequestParams params = new RequestParams();
        params.put("date", date);
        HttpUtils.getWithParams(prefixUrl + "index.php?ctl=public&act=carappactivity", params, new CarResponseHandler(this));
    }


    @Override
    public void loadData(Intent intent) {
        loadData();
    }

    public void loadData() {
        requestManager.post(new CarSearchTask(this, bookCarReq, new CarListCallback(this)));
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The page name must match the one in onResume so the start and end events pair up.
        PageTracker.endPage(this, "车型选择");
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageTracker.startPage(this, "车型选择");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestManager.stop();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Regroups the list in a fixed order, lowCars first, then businessCars, suvCars, highCars and
     * otherCars, keeping the incoming order inside each group; groups matching suv, low, other,
     * low become low, low, suv, other. Every car needs a non-null cargroup, since equals is called
     * on it.
     */
    final void showSortedCars(List<Car> cars) {
        List<Car> newCars = new ArrayList<>();
        List<Car> lowCars = new ArrayList<>();//低配
        List<Car> highCars = new ArrayList<>();//豪华
        List<Car> businessCars = new ArrayList<>();//商务
        List<Car> suvCars = new ArrayList<>();//SUV
        List<Car> otherCars = new ArrayList<>();


        for (int i = 0; i < cars.size(); i++) {
            if (cars.get(i).getCargroup().equals("经济型")) {
                lowCars.add(cars.get(i));
            } else if (cars.get(i).getCargroup().equals("商务型")) {
                businessCars.add(cars.get(i));
            } else if (cars.get(i).getCargroup().equals("SUV")) {
                suvCars.add(cars.get(i));
            } else if (cars.get(i).getCargroup().equals("豪华型")) {
                highCars.add(cars.get(i));
            } else {
                otherCars.add(cars.get(i));
            }
        }
        newCars.addAll(lowCars);
        newCars.addAll(businessCars);
        newCars.addAll(suvCars);
        newCars.addAll(highCars);
        newCars.addAll(otherCars);


        adapter.setData(newCars);
        // The adapter is attached here, not in setupRecyclerView, so the list stays empty until
        // the first result arrives.
        recyclerView.setAdapter(adapter);
    }

    public void updateDateTextView(TextView tv, Calendar c) {
        final SimpleDateFormat sf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        final Date date = c.getTime();
        tv.setText(sf.format(date));
    }
}

/*
 * Shows two four-column city grids, one for featured cities and one for all cities. The cities
 * come from CityListTask, which runs on a BackgroundWorker that starts in onCreate and stops in
 * onDestroy, and its result goes to CarPlace1ListCallback. pointCities picks the featured cities
 * out of a list. finishWithCity hands a city to CarPlaceActivity and closes this screen. The menu
 * adds a map-mode entry.
 */
package com.caldania.carrental.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.caldania.analytics.PageTracker;
import com.caldania.carrental.Adapter.CarCityAdapter;
import com.caldania.carrental.Model.City;
import com.caldania.carrental.R;
import com.caldania.carrental.request.CityListTask;

import app.xun.api.presenter.BackgroundWorker;
import app.xun.widget.RecyclerView.CustomGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The stores tile: the featured cities and all cities, as CarCityActivity shows them; a tapped
 * city goes on to that city's stores in CarPlaceActivity, and the menu opens the map mode.
 */
public class CarPlace1Activity extends AppCompatActivity {
    @InjectView(R.id.recyclerView)
    RecyclerView recyclerView;
    @InjectView(R.id.pointCityRv)
    RecyclerView pointCityRv;
    @InjectView(R.id.pointTv)
    TextView pointTv;
    @InjectView(R.id.cityListTv)
    TextView cityListTv;
    private BackgroundWorker requestManager;
    CarCityAdapter cityAdapter;
    private CarCityAdapter pointCityAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_place1);
        // The worker is started for this activity before any task is posted to it.
        requestManager = new BackgroundWorker();
        requestManager.startFor(this);
        ButterKnife.inject(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Each grid has its own adapter and its own tap callback. Taps on featured cities go to
        // CarPlace1CityCallback, and taps on the full list go to CarPlace1SelectCallback.
        cityAdapter = new CarCityAdapter(0);
        pointCityAdapter = new CarCityAdapter(0);
        pointCityAdapter.setCallback(new CarPlace1CityCallback(this));
        cityAdapter.setCallback(new CarPlace1SelectCallback(this));
        // Both city lists use four-column vertical grids, as in CarCityActivity.
        CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(this, 4);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        CustomGridLayoutManager pointGridLayoutManager = new CustomGridLayoutManager(this, 4);
        pointGridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        pointCityRv.setLayoutManager(pointGridLayoutManager);
        // The request is posted last, after both grids have their layout managers.
        requestManager.post(new CityListTask(this, new CarPlace1ListCallback(this)));
    }

    /**
     * Only cities with citytype 1 go to the featured list.
     */
    void pointCities(List<City> cities) {
        List<City> pointList = new ArrayList<>();
        // For example, cities with citytype 1, 2, 1 give a featured list holding the first and
        // third. An empty input gives an empty grid.
        for (City city : cities) {
            if (city.getCitytype() == 1) {
                pointList.add(city);
            }
        }
        pointCityAdapter.setData(pointList);
        // pointCityRv gets its adapter here and not in onCreate, so the featured grid stays empty
        // until pointCities runs.
        pointCityRv.setAdapter(pointCityAdapter);
    }

    /**
     * Goes on to the city's stores and closes the city list.
     */
    void finishWithCity(City city) {
        // finish runs after the store list has been started, so Back from that list skips this
        // city list.
        CarPlaceActivity.start(this, city.getCity());
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_map_mode, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.action_map_mode) {
            // The map mode opens on top of this screen, and this screen stays open.
            MapModeActivity.start(this);
        }
        // The super result is returned even for items handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        PageTracker.endPage(this, "门店城市列表");
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageTracker.startPage(this, "门店城市列表");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the worker started in onCreate, which keeps the start and stop paired with the
        // activity's lifetime.
        requestManager.stop();
    }
}

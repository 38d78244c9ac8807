/*
 * City picker: it shows the local city passed in by the caller under "LOCAL_CITY", loads the city
 * list through a BackgroundWorker, and fills a four-column grid with the cities whose citytype is
 * 1. finishWithCity returns a chosen name to the caller with result code 10 under
 * "result_data_city" and closes the screen. In onCreate the adapters and their callbacks are set
 * up before any list is loaded, and the worker runs from onCreate until onDestroy.
 */
package com.caldania.carrental.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.caldania.analytics.PageTracker;
import com.caldania.carrental.Adapter.CarCityAdapter;
import com.caldania.carrental.Api.DataLoader;
import com.caldania.carrental.Model.City;
import com.caldania.carrental.R;
import com.caldania.carrental.request.CityListTask;
import app.xun.api.presenter.BackgroundWorker;
import app.xun.widget.RecyclerView.CustomGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class CarCityActivity extends OAuthActivity implements DataLoader {
    @InjectView(R.id.recyclerView)
    RecyclerView recyclerView;
    @InjectView(R.id.pointCityRv)
    RecyclerView pointCityRv;

    @InjectView(R.id.tv_city)
    TextView cityTv;
    @InjectView(R.id.pointTv)
    TextView pointTv;
    @InjectView(R.id.cityListTv)
    TextView cityListTv;
    private BackgroundWorker requestManager;
    /**
     * Both adapters are created in setupListeners, so it must run before loadCities can deliver
     * results.
     */
    CarCityAdapter cityAdapter;
    private CarCityAdapter pointCityAdapter;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_city);
        requestManager = new BackgroundWorker();
        requestManager.startFor(this);
        ButterKnife.inject(this);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // Swaps the up arrow for a close icon; pressing it finishes without setting a result.
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp);
        }
        setupListeners();
        showLocalCity();
        // Both grids use four columns in vertical orientation, each with its own layout manager,
        // since a RecyclerView layout manager cannot be attached to two lists.
        final CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(this, 4);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        final CustomGridLayoutManager pointGridLayoutManager = new CustomGridLayoutManager(this, 4);
        pointGridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        pointCityRv.setLayoutManager(pointGridLayoutManager);
        loadCities();
    }

    private void showLocalCity() {
        String city = getIntent().getStringExtra("LOCAL_CITY");
        cityTv.setText(city);
    }

    private void setupListeners() {
        cityAdapter = new CarCityAdapter(0);
        pointCityAdapter = new CarCityAdapter(0);
        cityTv.setOnClickListener(new CarCitySearchClickListener(this));
        pointCityAdapter.setCallback(new CarCityCallback(this));
        cityAdapter.setCallback(new CarCitySelectCallback(this));


    }

    /**
     * Both overloads send the same extra with result code 10; the City version sends only the city
     * name, so the caller reads a String either way.
     */
    void finishWithCity(final String city) {
        final Intent data = new Intent();
        data.putExtra("result_data_city", city);
        setResult(10, data);
        finish();
    }

    void finishWithCity(City city) {
        final Intent data = new Intent();
        data.putExtra("result_data_city", city.getCity());
        setResult(10, data);
        finish();
    }

    @Override
    public void loadData(final Intent intent) {
        loadCities();
    }

    private void loadCities() {
        requestManager.post(new CityListTask(this, new CarCityListCallback(this)));
    }

    /**
     * Keeps only cities with citytype 1, in their original order; for types 1, 2, 1 the grid shows
     * the first and third. An empty list leaves an empty grid, and the adapter is attached here
     * rather than in onCreate.
     */
    void showPointCities(final List<City> datas) {

        List<City> pointList = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            City newCity = datas.get(i);
            if (newCity.getCitytype() == 1) {
                pointList.add(newCity);
            }
        }
        pointCityAdapter.setData(pointList);
        pointCityRv.setAdapter(pointCityAdapter);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The page name must match the one in onResume so the tracking events pair up.
        PageTracker.endPage(this, "城市列表");
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageTracker.startPage(this, "城市列表");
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
}

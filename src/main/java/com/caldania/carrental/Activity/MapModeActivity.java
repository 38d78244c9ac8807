package com.caldania.carrental.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.caldania.analytics.PageTracker;
import com.caldania.carrental.Fragment.CityListFragment;
import com.caldania.carrental.Model.Place;
import com.caldania.carrental.R;
import com.caldania.carrental.request.PlaceListTask;

import app.xun.api.presenter.BackgroundWorker;

/**
 * The stores of a city as markers on the map, with a panel holding the city list; the map follows
 * the device's location, a marker's info window or the confirm button goes on to booking.
 */
public class MapModeActivity extends AppCompatActivity {
    @InjectView(R.id.mapview)
    MapView mapview;
    @InjectView(R.id.changeTv)
    TextView changeTv;
    @InjectView(R.id.panelLl)
    LinearLayout panelLl;
    @InjectView(R.id.cityContainer)
    FrameLayout cityContainer;
    @InjectView(R.id.backTv)
    TextView backTv;
    @InjectView(R.id.closeTv)
    TextView closeTv;
    @InjectView(R.id.locateTv)
    TextView locateTv;
    @InjectView(R.id.zoomInTv)
    TextView zoomInTv;
    @InjectView(R.id.zoomOutTv)
    TextView zoomOutTv;
    @InjectView(R.id.determineBtn)
    Button determineBtn;
    /**
     * Set by the city list; null until its first city arrives.
     */
    String currentCity;
    /**
     * The latest fix from LocationReceiver; null until one arrives.
     */
    MyLocationData currentLocation;
    private BackgroundWorker presenter;
    private LocationClient locationClient;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MapModeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_mode);
        ButterKnife.inject(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        presenter = new BackgroundWorker();
        presenter.startFor(this);
        backTv.setOnClickListener(new MapBackClickListener(this));
        closeTv.setOnClickListener(new MapCloseClickListener(this));
        changeTv.setOnClickListener(new MapToggleClickListener(this));
        locateTv.setOnClickListener(new MapLocateClickListener(this));
        zoomInTv.setOnClickListener(new MapZoomInListener(this));
        zoomOutTv.setOnClickListener(new MapZoomOutListener(this));
        determineBtn.setOnClickListener(new MapDetermineClickListener(this));
        // Taps on the panel's empty parts stop there instead of reaching the map below.
        panelLl.setOnClickListener(new MapEmptyClickListener(this));
        CityListFragment cityList = (CityListFragment) CityListFragment.newInstance();
        cityList.setOnCitySelectListener(new CityPickListener(this));
        getSupportFragmentManager().beginTransaction().replace(R.id.cityContainer, cityList).commit();
        mapview.getMap().setMyLocationEnabled(true);
        startLocation();
    }

    private void startLocation() {
        locationClient = new LocationClient(getApplicationContext());
        locationClient.registerLocationListener(new LocationReceiver(this));
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");
        option.setOpenGps(true);
        option.setScanSpan(1000);
        locationClient.setLocOption(option);
        locationClient.start();
    }

    /**
     * The map takes the screen: the city list hides, and the label offers to fold the map again.
     */
    void expandMap() {
        cityContainer.setVisibility(View.GONE);
        changeTv.setText("收起");
    }

    /**
     * The city list shows below the map again.
     */
    void collapseMap() {
        cityContainer.setVisibility(View.VISIBLE);
        changeTv.setText("展开");
    }

    void loadPlaces(String city) {
        presenter.post(new PlaceListTask(this, city, new PlacesCallback(this)));
    }

    /**
     * Puts a marker for the place; its click listener keeps the place for the info window.
     */
    void addMarker(double latitude, double longitude, Place place) {
        LatLng point = new LatLng(latitude, longitude);
        mapview.getMap().addOverlay(new MarkerOptions().position(point).title(place.getName())
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker)));
        mapview.getMap().setOnMarkerClickListener(new MarkerClickListener(this, place));
    }

    /**
     * Every marker's listener hears each marker click, so only the one whose place carries the
     * tapped marker's title opens the info window, at the marker.
     */
    void selectPlace(String title, LatLng position, Place place) {
        if (!title.equals(place.getName())) {
            return;
        }
        TextView infoView = (TextView) LayoutInflater.from(this).inflate(R.layout.map_info_window, mapview, false);
        infoView.setText(title);
        mapview.getMap().showInfoWindow(new InfoWindow(BitmapDescriptorFactory.fromView(infoView), position, -48,
                new InfoWindowClickListener(this, place)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapview.onResume();
        PageTracker.startPage(this, "地图模式");
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapview.onPause();
        PageTracker.endPage(this, "地图模式");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        locationClient.stop();
        presenter.stop();
        mapview.onDestroy();
    }
}

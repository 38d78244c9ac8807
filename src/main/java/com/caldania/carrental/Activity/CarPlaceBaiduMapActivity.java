/*
 * Shows one store from the "extra_place" extra. Its name becomes the title and the card's heading,
 * and its address goes on the card. If the store has coordinates, the Baidu map is centred on it
 * at zoom 16 with a marker and an info window. Taps on the card, the book button and the info
 * window are handled by three listener classes. The MapView gets the activity's resume, pause and
 * destroy calls.
 */
package com.caldania.carrental.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.caldania.analytics.PageTracker;
import com.caldania.carrental.Model.Place;
import com.caldania.carrental.R;

/**
 * One store on the map, with its name and address below; the store's info window,
 * the card and the book button go on to booking with this city and store.
 */
public class CarPlaceBaiduMapActivity extends AppCompatActivity {
    @InjectView(R.id.mapview)
    MapView mapview;
    @InjectView(R.id.placeLl)
    LinearLayout placeLl;
    @InjectView(R.id.placeNameTv)
    TextView placeNameTv;
    @InjectView(R.id.placeAddressTv)
    TextView placeAddressTv;
    @InjectView(R.id.bookBtn)
    Button bookBtn;
    /**
     * city and place are package-private, so the listener classes in this package can reach them.
     */
    String city;
    Place place;

    public static void start(Context context, String city, Place place) {
        Intent intent = new Intent(context, CarPlaceBaiduMapActivity.class);
        intent.putExtra("extra_city", city);
        intent.putExtra("extra_place", place);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_place_baidu_map);
        ButterKnife.inject(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        city = getIntent().getStringExtra("extra_city");
        // place must be present, because its name is read on the next line.
        place = (Place) getIntent().getSerializableExtra("extra_place");
        setTitle(place.getName());
        placeNameTv.setText(place.getName());
        placeAddressTv.setText(place.getAddress());
        placeLl.setOnClickListener(new CarPlaceMapClickListener(this));
        bookBtn.setOnClickListener(new CarPlaceMapButtonListener(this));
        showPlaceOnMap();
    }

    /**
     * A store without coordinates is shown by its card alone.
     */
    private void showPlaceOnMap() {
        // The coordinates are strings, and both must be non-empty to go on. They must also parse
        // as doubles, or parseDouble throws.
        if (TextUtils.isEmpty(place.getLatitude()) || TextUtils.isEmpty(place.getLongitude())) {
            return;
        }
        LatLng point = new LatLng(Double.parseDouble(place.getLatitude()), Double.parseDouble(place.getLongitude()));
        // The map is centred on the store at zoom level 16 before the marker is added.
        mapview.getMap().setMapStatus(MapStatusUpdateFactory.newLatLngZoom(point, 16));
        mapview.getMap().addOverlay(new MarkerOptions().position(point).title(place.getName())
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker)));
        // Inflating with mapview as parent but attachToRoot false gives the view layout params
        // without adding it to the map. The view is then turned into a bitmap for the info window.
        TextView infoView = (TextView) LayoutInflater.from(this).inflate(R.layout.map_info_window, mapview, false);
        infoView.setText(place.getName());
        // -48 is InfoWindow's vertical offset from the point, in pixels. The listener handles taps
        // on the window.
        mapview.getMap().showInfoWindow(new InfoWindow(BitmapDescriptorFactory.fromView(infoView), point, -48,
                new CarPlaceInfoWindowListener(this)));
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
        // The MapView needs the activity's onResume, onPause and onDestroy forwarded to it.
        mapview.onResume();
        PageTracker.startPage(this, "门店地图");
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapview.onPause();
        PageTracker.endPage(this, "门店地图");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapview.onDestroy();
    }
}

package com.caldania.carrental.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import com.caldania.carrental.Fragment.CarPlaceFragment;
import com.caldania.carrental.Fragment.CityListFragment;
import com.caldania.carrental.Model.BookCarReqInfo;
import com.caldania.carrental.R;

/**
 * The stores of a city. Started for a result with a booking request, it lists the stores of the
 * booking's pickup city and returns the tapped one as "result_place"; started with a city, it lists
 * that city's stores for browsing; started with none, a city list beside the stores picks the city.
 */
public class CarPlaceActivity extends AppCompatActivity {

    /**
     * Starting from the fragment sends the result to that fragment's onActivityResult, with
     * requestCode.
     */
    public static void startForResult(Fragment fragment, int requestCode, BookCarReqInfo bookCarReqInfo) {
        Intent intent = new Intent(fragment.getActivity(), CarPlaceActivity.class);
        intent.putExtra("extra_book_car_req", bookCarReqInfo);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Starting with a non-empty city skips the city list.
     */
    public static void start(Context context, String city) {
        Intent intent = new Intent(context, CarPlaceActivity.class);
        intent.putExtra("extra_book_car_city", city);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_place);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // When both extras are present, the booking request wins.
        BookCarReqInfo bookCarReqInfo = (BookCarReqInfo) getIntent().getSerializableExtra("extra_book_car_req");
        String city = getIntent().getStringExtra("extra_book_car_city");
        if (bookCarReqInfo != null) {
            showPlaces(CarPlaceFragment.newInstance(bookCarReqInfo.getGetCarCity(), true));
        } else if (!TextUtils.isEmpty(city)) {
            showPlaces(CarPlaceFragment.newInstance(city));
        } else {
            // The city list reports its first city once loaded, and CarPlaceCityListener then
            // fills the container with that city's stores.
            CityListFragment cityList = (CityListFragment) CityListFragment.newInstance();
            cityList.setOnCitySelectListener(new CarPlaceCityListener(this));
            // cityContainer is made visible only on this path.
            findViewById(R.id.cityContainer).setVisibility(View.VISIBLE);
            getSupportFragmentManager().beginTransaction().replace(R.id.cityContainer, cityList).commit();
        }
    }

    private void showPlaces(Fragment fragment) {
        // replace drops any fragment already in the container; commit carries out the change later
        // on the main thread.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}

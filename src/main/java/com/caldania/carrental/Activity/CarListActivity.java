/*
 * Shows one brand's car types in a vertical list. The brand from "car_brand" is used as the screen
 * title and as the filter that cuts the full "car_type_data" list down to that brand's types
 * before they reach CarTypeAdapter. Page timing starts in onResume and ends in onPause.
 */
package com.caldania.carrental.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.caldania.analytics.PageTracker;
import com.caldania.carrental.Adapter.CarTypeAdapter;
import com.caldania.carrental.Model.CarType;
import com.caldania.carrental.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the car types of one brand: CarTypeActivity hands the whole type list as
 * "car_type_data" and the brand as "car_brand".
 */
public class CarListActivity extends AppCompatActivity {
    @InjectView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_list);
        // Injection has to follow setContentView, because the injector looks recyclerView up in
        // the inflated layout and fails if it is not there.
        ButterKnife.inject(this);
        String brand = getIntent().getStringExtra("car_brand");
        setTitle(brand);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        List<CarType> brandTypes = new ArrayList<>();
        // The extra must be a List whose items are all CarType, since each item is cast.
        for (Object carType : (List) getIntent().getSerializableExtra("car_type_data")) {
            // brand is the receiver of equals, so "car_brand" must be present. A type whose brand
            // is null just fails the match.
            if (brand.equals(((CarType) carType).getCarbrand())) {
                brandTypes.add((CarType) carType);
            }
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        CarTypeAdapter adapter = new CarTypeAdapter();
        adapter.setData(brandTypes);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Uses the same page name as startPage in onResume, so each visible stretch is timed as
        // one page view.
        PageTracker.endPage(this, "品牌车型列表");
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageTracker.startPage(this, "品牌车型列表");
    }
}

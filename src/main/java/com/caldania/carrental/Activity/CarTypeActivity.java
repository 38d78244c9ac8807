/*
 * Loads the server's car types with CarTypeListTask, run on a BackgroundWorker that starts in
 * onCreate and stops in onDestroy, and reports them to CarTypeCallback. showCarTypes turns the
 * types into a list of distinct brands. Brand taps go to CarTypeItemClickListener along with the
 * type list and the brand list. Page timing runs from onResume to onPause.
 */
package com.caldania.carrental.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.caldania.analytics.PageTracker;
import com.caldania.carrental.Adapter.CarBrandAdapter;
import com.caldania.carrental.Model.CarType;
import com.caldania.carrental.R;
import com.caldania.carrental.request.CarTypeListTask;

import app.xun.api.presenter.BackgroundWorker;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the server's car types and lists their brands; a brand opens CarListActivity with the
 * types of that brand.
 */
public class CarTypeActivity extends AppCompatActivity {
    @InjectView(R.id.progressBarCar)
    ProgressBar progressBarCar;
    @InjectView(R.id.listView)
    ListView listView;
    private BackgroundWorker requestManager;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CarTypeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_type);
        ButterKnife.inject(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        requestManager = new BackgroundWorker();
        requestManager.startFor(this);
        // The task is posted only after startFor has tied the worker to this activity.
        requestManager.post(new CarTypeListTask(this, new CarTypeCallback(this)));
    }

    /**
     * Lists each brand once, in the order its first type arrives; the whole type list goes along
     * so that CarListActivity can pick the brand's types from it.
     */
    void showCarTypes(List<CarType> carTypes) {
        List<String> brands = new ArrayList<>();
        for (CarType carType : carTypes) {
            // For example, types with brands A, B, A, C give [A, B, C]. A null brand is listed
            // once, as null.
            if (!brands.contains(carType.getCarbrand())) {
                brands.add(carType.getCarbrand());
            }
        }
        listView.setAdapter(new CarBrandAdapter(brands));
        // The listener gets a new ArrayList copy of carTypes and the same brands list that the
        // adapter shows.
        listView.setOnItemClickListener(new CarTypeItemClickListener(this, new ArrayList<>(carTypes), brands));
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
        // Uses the same page name as startPage in onResume, so the two calls bracket each visit.
        PageTracker.endPage(this, "车型列表");
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageTracker.startPage(this, "车型列表");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the worker started in onCreate, which keeps it tied to this activity's lifetime.
        requestManager.stop();
    }
}

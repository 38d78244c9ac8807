/*
 * Shows the rental store list for a city passed in the arguments. onCreateView starts a
 * BackgroundWorker, binds the views and gives the adapter a PlaceSelectListener. It then posts a
 * PlaceListTask whose results go to CarPlaceLoadCallback. loadData re-posts the same query, and
 * onDestroy cancels the last posted task before stopping the worker.
 */
package com.caldania.carrental.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.xun.api.presenter.BackgroundWorker;
import butterknife.ButterKnife;
import butterknife.InjectView;

import com.caldania.analytics.PageTracker;
import com.caldania.carrental.Adapter.CarPlaceAdapter;
import com.caldania.carrental.Api.DataLoader;
import com.caldania.carrental.Model.Place;
import com.caldania.carrental.R;
import com.caldania.carrental.request.PlaceListTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店列表
 */
public class CarPlaceFragment extends BaseListFragment implements DataLoader {
    /**
     * Static, so it is shared by every instance. It is true from onStop until the next onResume.
     */
    public static boolean stopped;
    CarPlaceAdapter adapter;
    @InjectView(R.id.recyclerView)
    RecyclerView recyclerView;
    @InjectView(R.id.countTv)
    TextView countTv;
    @InjectView(R.id.progressBarCarPlace)
    ProgressBar progressBarCarPlace;
    List<Place> places;
    String city;
    private PlaceListTask placeLoader;
    private BackgroundWorker presenter;

    /**
     * city may be null. With this overload "extra_can_click" is absent and later reads as false.
     */
    public static Fragment newInstance(@Nullable String city) {
        Fragment fragment = new CarPlaceFragment();
        Bundle args = new Bundle();
        args.putString("extra_book_car_city", city);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * forResult is stored as "extra_can_click" and becomes the clickable flag handed to
     * PlaceSelectListener.
     */
    public static Fragment newInstance(@Nullable String city, boolean forResult) {
        Fragment fragment = new CarPlaceFragment();
        Bundle args = new Bundle();
        args.putString("extra_book_car_city", city);
        args.putBoolean("extra_can_click", forResult);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_car_place, container, false);
        // The worker must be started here, before loadPlaces posts to it.
        presenter = new BackgroundWorker();
        presenter.startFor(this);
        // Binding has to happen before recyclerView is used below, or it is still null.
        ButterKnife.inject(this, view);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);
        adapter = new CarPlaceAdapter();
        city = getArguments().getString("extra_book_car_city");
        boolean clickable = getArguments().getBoolean("extra_can_click", false);
        adapter.setCallback(new PlaceSelectListener(this, clickable));
        loadPlaces(city);
        // The title gets the city suffix only when a city was given.
        if (!TextUtils.isEmpty(city)) getActivity().setTitle(String.format("门店列表-%s", city));
        return view;
    }

    @Override
    public void loadData(Intent data) {
        loadPlaces(city);
    }

    private void loadPlaces(final String city) {
        // A null city is sent to the task as an empty string.
        final String cityFilter = (city == null) ? "" : city;
        // The reference is kept so onDestroy can cancel it. A reload overwrites it, so only the
        // latest task is cancelled.
        presenter.post(placeLoader = new PlaceListTask(getActivity(),
                cityFilter,
                new CarPlaceLoadCallback(this)));
    }

    /**
     * Moves every place whose name contains "机场" to the front and keeps the order within both
     * groups. It changes and returns the passed list; for example [A, 机场1, B, 机场2] becomes [机场1,
     * 机场2, A, B].
     */
    public static List<Place> sortAirportFirst(List<Place> places) {
        List<Place> airportPlaces = new ArrayList<>();
        for (int i = 0; i < places.size(); i++) {
            if (places.get(i).getName().contains("机场")) {
                Place place = places.get(i);
                // Adding at the current size appends, which preserves the original order of the
                // airport places.
                airportPlaces.add(airportPlaces.size(), place);
                places.remove(i);
                // Removal shifts the next element into index i, so i steps back to recheck it;
                // otherwise adjacent airports would be skipped.
                i--;
            }
        }
        places.addAll(0, airportPlaces);
        return places;
    }

    @Override
    public void onStop() {
        super.onStop();
        stopped = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page view started in onResume, under the same page name.
        PageTracker.endPage("门店列表");
    }

    @Override
    public void onResume() {
        super.onResume();
        PageTracker.startPage("门店列表");
        stopped = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the pending task before stopping the worker that runs it.
        presenter.cancel(placeLoader);
        presenter.stop();
        Log.i("TAG", "destroy");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }
}

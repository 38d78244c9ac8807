/*
 * Shows the city list. onCreateView starts a BackgroundWorker, binds the list and gives it a
 * vertical layout. It then creates a CarCityAdapter with a CityItemClickListener and posts a
 * CityListTask whose results go to CityLoadCallback. A host registers OnCitySelectListener to
 * receive a city, and the worker lives from onCreateView until onDestroyView.
 */
package com.caldania.carrental.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.xun.api.presenter.BackgroundWorker;
import butterknife.ButterKnife;
import butterknife.InjectView;

import com.caldania.carrental.Adapter.CarCityAdapter;
import com.caldania.carrental.R;
import com.caldania.carrental.request.CityListTask;

/**
 * 城市列表
 */
public class CityListFragment extends Fragment {
    @InjectView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Stays null until the host calls setOnCitySelectListener.
     */
    OnCitySelectListener listener;
    CarCityAdapter adapter;
    private BackgroundWorker presenter;

    public static Fragment newInstance() {
        return new CityListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        presenter = new BackgroundWorker();
        // Started before setupRecyclerView posts the load, since posting needs a running worker.
        presenter.startFor(this);
        View view = inflater.inflate(R.layout.fragment_car_list, container, false);
        ButterKnife.inject(this, view);
        setupRecyclerView();
        return view;
    }

    private void setupRecyclerView() {
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);
        adapter = new CarCityAdapter(1);
        adapter.setOnItemClickListener(new CityItemClickListener(this));
        // Loading starts only after the layout manager and adapter listener are configured.
        loadCities();
    }

    private void loadCities() {
        presenter.post(new CityListTask(getActivity(), new CityLoadCallback(this)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new worker is created on every onCreateView, so it is stopped here together with the
        // view reset.
        presenter.stop();
        ButterKnife.reset(this);
    }

    public void setOnCitySelectListener(OnCitySelectListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the host to receive the chosen city's name.
     */
    public interface OnCitySelectListener {
        void onCitySelected(String city);
    }
}

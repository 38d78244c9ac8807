/*
 * Runs the home screen: a banner slider filled from the server, plus tiles wired to their own
 * click listener classes. onCreateView starts a BackgroundWorker, binds the views and posts a
 * BannerLoader with a BannerLoadCallback, and showBanners builds the slides from a banner list.
 * Opening orders needs a login: without one, FastLoginActivity is started for request 100, and
 * onActivityResult opens the orders screen once that returns RESULT_OK. The slider's auto scroll
 * follows the fragment, stopping in onPause and starting in onResume.
 */
package com.caldania.carrental.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.xun.api.ApiResult;
import app.xun.api.callback.ApiCallback;
import app.xun.api.task.ApiTask;
import app.xun.api.presenter.BackgroundWorker;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.lightsky.infiniteindicator.InfiniteIndicatorLayout;
import cn.lightsky.infiniteindicator.slideview.BaseSliderView;
import cn.lightsky.infiniteindicator.slideview.DefaultSliderView;

import com.caldania.analytics.PageTracker;
import com.caldania.carrental.Activity.ActivityActivity;
import com.caldania.carrental.Activity.FastLoginActivity;
import com.caldania.carrental.Activity.OrdersActivity;
import com.caldania.carrental.Api.SimpleApi;
import com.caldania.carrental.Api.core.ApiResp;
import com.caldania.carrental.Model.Banner;
import com.caldania.carrental.R;
import com.caldania.carrental.prefs.LoginStatePrefs;

import java.util.HashMap;
import java.util.List;

public class TopFragment extends Fragment {

    private BackgroundWorker apiManager;
    @InjectView(R.id.adScroll)
    InfiniteIndicatorLayout adScroll;
    @InjectView(R.id.activityLl)
    LinearLayout activityLl;
    @InjectView(R.id.carRentalLl)
    LinearLayout carRentalLl;
    @InjectView(R.id.shareLl)
    LinearLayout shareLl;
    @InjectView(R.id.orderLl)
    LinearLayout orderLl;
    @InjectView(R.id.placeLl)
    LinearLayout placeLl;
    @InjectView(R.id.bottom2)
    LinearLayout bottom2;
    @InjectView(R.id.carType)
    LinearLayout carType;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_nav, container, false);
        // A new worker is started on each onCreateView and stopped in onDestroy. It must be
        // running before loadBanners posts to it.
        apiManager = new BackgroundWorker();
        apiManager.startFor(this);
        ButterKnife.inject(this, v);
        loadBanners();
        activityLl.setOnClickListener(new TopWebLinkClickListener(this));
        carRentalLl.setOnClickListener(new TopBookingClickListener(this));
        shareLl.setOnClickListener(new TopShareClickListener(this));
        orderLl.setOnClickListener(new TopOrdersClickListener(this));
        carType.setOnClickListener(new TopCarTypeClickListener(this));
        placeLl.setOnClickListener(new TopCarPlaceClickListener(this));
        return v;
    }

    /**
     * Reads the login state through the clicked view's context, and the login result comes back
     * through onActivityResult.
     */
    final void openOrders(View v) {
        if (LoginStatePrefs.getLoginState(v.getContext())) {
            OrdersActivity.start(v.getContext());
        } else {
            FastLoginActivity.startForResult(this, 100);
        }
    }

    /**
     * Starts ActivityActivity with the fixed title 活动 and the given url.
     */
    final void openActivity(String url) {
        ActivityActivity.start(getActivity(), "活动", url);
    }

    /**
     * Banners are keyed by title, so a later banner with a title already seen replaces the earlier
     * one, and the slides follow HashMap order, not list order. Given three banners titled a, b
     * and a, two slides are made, and the a slide shows the third banner's image and type.
     */
    final void showBanners(List<Banner> bannerList) {
        HashMap<String, Banner> bannersByTitle = new HashMap<>();
        for (int i = 0; i < bannerList.size(); i++) {
            bannersByTitle.put(bannerList.get(i).getTitle(),bannerList.get(i));
        }
        for (String name : bannersByTitle.keySet()) {
            DefaultSliderView sliderView = new DefaultSliderView(getActivity());
            sliderView
                    .image(bannersByTitle.get(name).getImg())
                    .setScaleType(BaseSliderView.ScaleType.CenterCrop);
            //为每个banner附加其类型
            sliderView.getBundle().putString("extra", bannersByTitle.get(name).getType());
            // The click listener gets the whole map and this slide's title, so it can reach the
            // banner by title.
            sliderView.setOnSliderClickListener(new BannerSliderClickListener(this, bannersByTitle, name));
            // The slider is null if the view was reset before the banners arrived, and the slides
            // are then dropped.
            if (adScroll != null) {
                adScroll.addSlider(sliderView);
            }
        }

        if (adScroll != null) {
            adScroll.setIndicatorPosition(InfiniteIndicatorLayout.IndicatorPosition.Center_Bottom);
            adScroll.startAutoScroll();
        }
    }

    private void loadBanners() {
        apiManager.post(new BannerLoader(getActivity(), new BannerLoadCallback(this)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful login started from openOrders with request 100 goes on to the orders
        // screen; a cancelled login stays here.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            OrdersActivity.start(getActivity());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }
    /**
     * A one-shot request for the banner list that copies the response's result flag, data and
     * message into an ApiResult for the callback.
     */
    public static class BannerLoader extends ApiTask<List<Banner>> {

        public BannerLoader(Context context, ApiCallback<List<Banner>> callback) {
            super(context, callback, true);
        }

        @Override
        protected ApiResult<List<Banner>> execute(Context context) {
            ApiResp<Banner> apiResp = SimpleApi.get(context).banner();
            return new ApiResult<>(apiResp.isResult(), apiResp.getDatas(), apiResp.getMsg());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        apiManager.stop();
    }
    @Override
    public void onPause() {
        super.onPause();
        PageTracker.endPage("首页fragment");
        // Auto scroll runs only while the fragment is resumed, and onResume starts it again.
        adScroll.stopAutoScroll();
    }

    @Override
    public void onResume() {
        super.onResume();
        PageTracker.startPage("首页fragment");
        adScroll.startAutoScroll();
    }
}

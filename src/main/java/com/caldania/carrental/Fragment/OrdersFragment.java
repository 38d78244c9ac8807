/*
 * Shows the user's car orders in a paged, pull-to-refresh list, with an optional filter on driver
 * name and a date range. Each load in this file goes through loadData, which reads the user id
 * from preferences and posts an OrderSearchTask to a BackgroundWorker. OrderListCallback then
 * replaces the list on success, appends on each onPage and drives the refresh spinner. The filter
 * panel is shown and hidden from the toolbar's funnel item, and its search button turns the picked
 * dates into yyyy-MM-dd bounds before reloading. Binding an order posts a BindOrderTask and, on
 * success, opens the order detail for result, and a returned cancel flag triggers a reload.
 */
package com.caldania.carrental.Fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.xun.api.ApiResult;
import app.xun.api.callback.ApiCallback;
import app.xun.api.callback.PagedCallback;
import app.xun.api.callback.ProgressCallback;
import app.xun.api.task.ListApiTask;
import app.xun.api.presenter.BackgroundWorker;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.caldania.analytics.PageTracker;
import com.caldania.carrental.Activity.OrderDetailActivity;
import com.caldania.carrental.Adapter.OrderAdapter;
import com.caldania.carrental.Api.DataLoader;
import com.caldania.carrental.Api.SimpleApi;
import com.caldania.carrental.Api.core.ApiResp;
import com.caldania.carrental.Api.core.MyOAuthApiCallback;
import com.caldania.carrental.Model.Bind;
import com.caldania.carrental.Model.Order;
import com.caldania.carrental.R;
import com.caldania.carrental.auth.ResultConverter;
import com.caldania.carrental.net.ToastUtil;
import com.caldania.carrental.request.BindOrderTask;
import com.caldania.core.listener.OnLoadMoreScrollListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OrdersFragment extends BaseListFragment implements DataLoader {
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.recyclerView)
    RecyclerView recyclerView;
    @InjectView(R.id.startDateTv)
    TextView startDateTv;
    @InjectView(R.id.endDateTv)
    TextView endDateTv;
    @InjectView(R.id.timeDriverNameEt)
    EditText timeDriverNameEt;
    /**
     * The filter panel, which toggleSearchPanel flips between GONE and VISIBLE.
     */
    @InjectView(R.id.orderAllSearchLL)
    LinearLayout orderAllSearch;
    @InjectView(R.id.allSearchBt)
    TextView allSearchBt;
    @InjectView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @InjectView(R.id.edtOrderId)
    EditText edtOrderId;
    @InjectView(R.id.tvSearch)
    TextView tvSearch;
    /**
     * Static, so every instance shares the last id read in loadData. It is parsed with
     * Integer.parseInt on each search and bind, so an empty stored value throws
     * NumberFormatException.
     */
    private static String userId;
    SimpleDateFormat chineseDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
    private OrderAdapter adapter;
    /**
     * Date bounds sent with each search as yyyy-MM-dd strings, or null for no bound. In this file
     * only the search button sets them, and onCreateView clears both.
     */
    private String startDate;
    private String endDate;
    private OnLoadMoreScrollListener scrollListener;
    /**
     * Set in onCreateOptionsMenu, and toggleSearchPanel renames it, so the menu must exist before
     * the panel is toggled.
     */
    private MenuItem funnelItem;
    BackgroundWorker apiManager;
    private SimpleDateFormat dashDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    ProgressDialog progressDialog;
    /**
     * The order picked for binding: selectedId is the numeric id sent to the bind task, and
     * selectedOrderId is the getOrderid string handed to the detail screen. OrderLookupCallback
     * sets both together.
     */
    private String selectedOrderId;
    private int selectedId;
    OrderSearchTask searchTask;

    public static Fragment newInstance() {
        return new OrdersFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.activity_orders, container, false);
        // The worker is started before the first load in loadInitialOrders, because tasks posted
        // to it need a running worker. It is stopped in onDestroy, not in onDestroyView, so it is
        // started only once.
        if (apiManager == null) {
            apiManager = new BackgroundWorker();
            apiManager.startFor(this);
        }
        ButterKnife.inject(this, v);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setHasOptionsMenu(true);
        loadInitialOrders();
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("订单查询中...");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(v.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // With both bounds cleared, later loads send no date filter until the search button is
        // pressed with dates picked.
        startDate = null;
        endDate = null;
        // The paging listener shares this layout manager, and showOrders scrolls back to the first
        // visible position it reports.
        scrollListener = new OrdersPagingScrollListener(this, linearLayoutManager);
        recyclerView.setOnScrollListener(scrollListener);
        adapter = new OrderAdapter();
        // Item taps go to OrderItemClickListener, which gets this fragment and the root view.
        adapter.setCallback(new OrderItemClickListener(this, v));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new OrdersRefreshListener(this));
        initDateFields();
        initSearchButton();
        return v;
    }

    private void initSearchButton() {
        tvSearch.setOnClickListener(new OrderSearchClickListener(this));
    }

    /**
     * Posts the bind request for orderId along with the stored user id, and the result goes to
     * BindOrderCallback. OrderLookupCallback calls this once an order has been found.
     */
    private void bindOrder(int orderId) {
        Log.e("tag", "id:" + orderId);
        apiManager.post(new BindOrderTask(getActivity(), orderId, Integer.parseInt(userId), new BindOrderCallback()));
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled login asked for by MyOAuthApiCallback closes the whole host activity.
        if (requestCode == MyOAuthApiCallback.REQUEST_LOGIN) {
            if (resultCode == Activity.RESULT_CANCELED) {
                getActivity().finish();
            }
        } else if (requestCode == 1) {
            // Request 1 comes from BindOrderCallback. A detail that closes with no answer (on to
            // pay, or after a cancelled login) brings no intent.
            boolean isCancel = data != null && data.getBooleanExtra("order_cancel", false);
            if (isCancel) {
                refreshOrders();
            }
        }
    }

    /**
     * Runs a fresh search with the current filters. It is called on first show and when a returned
     * detail screen reports a cancel.
     */
    public void refreshOrders() {
        loadOrders();
    }
    /**
     * Both date labels start on placeholder text, which the search button treats as no bound.
     * Their tags hold the dates the pickers open on: today for the end, and the same day in
     * February of this year for the start. On 15 August 2020, for example, the start picker opens
     * on 15 February 2020.
     */
    private void initDateFields() {
        Date initialEndDate = new Date();
        endDateTv.setText("查询结束日期");
        endDateTv.setTag(initialEndDate);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(initialEndDate);
        calendar.set(Calendar.MONTH, Calendar.FEBRUARY);
        Date initialStartDate = calendar.getTime();
        startDateTv.setText("查询起始日期");
        startDateTv.setTag(initialStartDate);
        endDateTv.setOnClickListener(new FilterClickListener());
        startDateTv.setOnClickListener(new FilterClickListener());
        allSearchBt.setOnClickListener(new FilterClickListener());
    }

    private void loadInitialOrders() {
        refreshOrders();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are null from here on, while the worker is stopped only in onDestroy, so the
        // list callbacks null-check the views they touch.
        ButterKnife.reset(this);
    }
    /**
     * A paged search for one user's orders. The filter values are fixed when the task is built,
     * and execute receives the page number to fetch.
     */
    public static class OrderSearchTask extends ListApiTask<List<Order>> {
        private int userId;
        private String startDate;
        private String endDate;
        private String driverName;

        public OrderSearchTask(Context context, int userId, String driverName, String startDate, String endDate, OrderListCallback callback) {
            super(context, callback, true);
            this.userId = userId;
            this.startDate = startDate;
            this.endDate = endDate;
            this.driverName = driverName;
        }

        @Override
        protected ApiResult<List<Order>> execute(Context context, int pageNumber) {
            Log.v("AA", " pageNumber:" + pageNumber);
            ApiResp<Order> apiResp = SimpleApi.get(context).carordersearch(userId, driverName, startDate, endDate, pageNumber);
            // ResultConverter turns the server response into the ApiResult that the task framework
            // hands to OrderListCallback.
            return ResultConverter.convert(apiResp);
        }
    }
    @Override
    public void loadData(Intent data) {
        SharedPreferences sp = getActivity().getSharedPreferences("PayID", Context.MODE_PRIVATE);
        // Read at each load, so the load again after a login sends the new user. A guest has no
        // user id: as user 0 the order search meets the server's login check.
        userId = sp.getString("userId", "0");
        // A blank field gives an empty string, which is sent as it is.
        String driverName = timeDriverNameEt.getText().toString().trim();
        searchTask = new OrderSearchTask(getActivity(), Integer.parseInt(userId), driverName, startDate, endDate, new OrderListCallback());
        apiManager.post(searchTask);
    }
    @Override
    public void onPause() {
        super.onPause();
        PageTracker.endPage("订单列表fragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        PageTracker.startPage("订单列表fragment");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        apiManager.stop();
    }
    public void loadOrders() {
        loadData(null);
    }
    /**
     * Replaces the adapter's list and redraws, then scrolls to the first visible position the
     * paging listener reports. The null check covers results that arrive after onDestroyView.
     */
    private void showOrders(List<Order> datas) {
        adapter.setData(datas);
        adapter.notifyDataSetChanged();
        if (recyclerView != null) {
            recyclerView.scrollToPosition(scrollListener.getFirstVisiblePosition());
        }
    }

    /**
     * Handles both the first result and each further page of a search, shows and hides the swipe
     * spinner around it, and shows errors as a toast.
     */
    public class OrderListCallback extends MyOAuthApiCallback implements ApiCallback, ProgressCallback, PagedCallback {

        public OrderListCallback() {
            super(OrdersFragment.this);
        }

        @Override
        public void onSuccess(Object data) {
            showOrders((List) data);
            adapter.setNeedShowPbLoading(false);
        }

        @Override
        public void onError(String msg) {
            ToastUtil.show(msg);
        }

        /**
         * Redraws once with setNeedShowPbLoading on, then turns it off, appends this page to the
         * list getData returns and redraws again, so earlier orders stay in place.
         */
        @Override
        public void onPage(Object data) {
            adapter.setNeedShowPbLoading(true);
            adapter.notifyDataSetChanged();
            adapter.setNeedShowPbLoading(false);
            List<Order> oldData = adapter.getData();
            oldData.addAll((List) data);
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onStart() {
            // The spinner is null once onDestroyView has reset the views.
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(true);
            }
        }

        @Override
        public void onEnd() {
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }

        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.main, menu);
        funnelItem = menu.findItem(R.id.funnel);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The settings item is consumed and does nothing, while the funnel item toggles the panel
        // and still falls through to the superclass.
        if (id == R.id.action_settings) {
            return true;
        } else if (id == R.id.funnel) {
            toggleSearchPanel();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The menu title follows the panel: 收起 while it is open and 筛选 while it is hidden.
     */
    public void toggleSearchPanel() {
        if (orderAllSearch.getVisibility() == View.GONE) {
            orderAllSearch.setVisibility(View.VISIBLE);
            funnelItem.setTitle("收起");
        } else {
            orderAllSearch.setVisibility(View.GONE);
            funnelItem.setTitle("筛选");
        }
    }

    class FilterClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.startDateTv:
                    pickStartDate(view);
                    break;
                case R.id.endDateTv:
                    pickEndDate(view);
                    break;
                case R.id.allSearchBt:
                    // A label still on its placeholder sets nothing, so that bound keeps its
                    // earlier value, which is null unless an earlier search set it.
                    if (!startDateTv.getText().equals("查询起始日期")) {
                        startDate = dashDateFormat.format((Date) startDateTv.getTag());
                    }
                    if (!endDateTv.getText().equals("查询结束日期")) {
                        // One day is added before formatting, so an end tag of 10 March 2020 sends
                        // 2020-03-11. The local endDate shadows the field, which is why the
                        // assignment is qualified.
                        Date endDate = (Date) endDateTv.getTag();
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(endDate);
                        calendar.add(Calendar.DATE, 1);
                        endDate = calendar.getTime();
                        OrdersFragment.this.endDate = dashDateFormat.format(endDate);
                    }
                    // The old list is emptied and redrawn before the new search, so no old orders
                    // stay on screen while it runs.
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                    loadOrders();
                    break;
            }
        }
    }

    /**
     * The dialog opens on the date stored in the label's tag, so the tag must hold a Date, and
     * initDateFields sets one for each label. Calendar months and the dialog's month are both
     * zero-based, so they pass straight through.
     */
    private void pickStartDate(View v) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime((Date) v.getTag());
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                new OrdersStartDateSetListener(this, v),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    private void pickEndDate(View v) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime((Date) v.getTag());
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                new OrdersEndDateSetListener(this, v),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }
    /**
     * A successful bind opens the detail screen for request 1 with the chosen order's getOrderid
     * string. A failed bind is only logged.
     */
    class BindOrderCallback extends MyOAuthApiCallback implements ApiCallback<Bind> {

        public BindOrderCallback() {
            super(OrdersFragment.this.getActivity());
        }

        @Override
        public void onSuccess(Bind bind) {
            Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
            intent.putExtra("extra_order_id", selectedOrderId);
            // This flag is only an input to the detail screen; onActivityResult reads order_cancel
            // from the intent that the detail screen returns.
            intent.putExtra("order_cancel", true);
            intent.putExtra("is_list", true);
            startActivityForResult(intent, 1);
        }

        @Override
        public void onError(String msg) {
            Log.e("tag", "bind error");
        }
    }
    /**
     * Closes the progress dialog on either outcome. On success it binds the first order returned
     * and keeps both of its ids for the detail screen, and on failure the user sees 未查询到该订单.
     */
    class OrderLookupCallback extends MyOAuthApiCallback implements ApiCallback<List<Order>> {
        public OrderLookupCallback() {
            super(OrdersFragment.this.getActivity());
        }

        @Override
        public void onSuccess(List<Order> orders) {
            progressDialog.dismiss();
            Order order = orders.get(0);
            selectedOrderId = order.getOrderid();
            selectedId = order.getId();
            bindOrder(selectedId);
        }

        @Override
        public void onError(String msg) {
            progressDialog.dismiss();
            ToastUtil.show("未查询到该订单");
        }
    }
}

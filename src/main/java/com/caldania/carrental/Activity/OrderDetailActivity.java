/*
 * Shows one rental order, and holds the actions that its listener and handler objects call back
 * into: dialing, paying and cancelling. onCreate binds the views and reads the order id and
 * optional booking extras from the intent. It also derives a bill number and today's date, sends a
 * cmbGetOneOrderInfo request, and posts an OrderViewTask to a BackgroundWorker whose callback
 * fills the screen through showOrder. A cancel is posted as a CancelOrderTask on the same worker
 * while a progress dialog shows. baseUrl, billNo and date are set once in onCreate and shared by
 * every HTTP request built here.
 */
package com.caldania.carrental.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TableRow;
import android.widget.TextView;

import app.xun.api.ApiResult;
import app.xun.api.task.ApiTask;
import app.xun.api.callback.ApiCallback;
import app.xun.api.presenter.BackgroundWorker;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.caldania.analytics.PageTracker;
import com.caldania.carrental.Api.CarOrderCancelResp;
import com.caldania.carrental.Api.CarOrderCreateResp;
import com.caldania.carrental.Api.DataLoader;
import com.caldania.carrental.Api.SimpleApi;
import com.caldania.carrental.Api.core.MyOAuthApiCallback;
import com.caldania.carrental.Model.BookCarReqInfo;
import com.caldania.carrental.Model.Car;
import com.caldania.carrental.Model.Order;
import com.caldania.carrental.R;
import com.caldania.carrental.auth.ResultConverter;
import com.caldania.carrental.net.HttpUtils;
import com.caldania.carrental.request.OrderViewTask;
import com.caldania.core.util.StringMasker;
import com.loopj.android.http.RequestParams;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implementing DataLoader lets outside code ask this screen to reload through loadData.
 */
public class OrderDetailActivity extends OAuthActivity implements DataLoader {

    /**
     * EXTRA_ORDER_ID is required. The other three extras are read only when the is_list flag is
     * false, and goToPay then passes them on to PayActivity.
     */
    public static final String EXTRA_ORDER_ID = "extra_order_id";
    public static final String EXTRA_CAR_ORDER_CREATE_RESP = "extra_car_order_create_resp";
    public static final String EXTRA_CAR = "extra_car";
    public static final String EXTRA_BOOK_CAR_REQ = "extra_book_car_req";

    /**
     * goToPay hands the loaded Order to PayActivity under this key.
     */
    public static final String ORDER = "order_info";

    @InjectView(R.id.toolbar)
    Toolbar toolbar;


    @InjectView(R.id.statePb)
    ProgressBar statePb;
    @InjectView(R.id.toPayIv)
    ImageView toPayIv;
    @InjectView(R.id.toConfirmIv)
    ImageView toConfirmIv;
    @InjectView(R.id.toGetCar)
    ImageView toGetCar;
    @InjectView(R.id.rentalIv)
    ImageView rentalIv;
    @InjectView(R.id.finishIv)
    ImageView finishIv;
    @InjectView(R.id.toPayTv)
    TextView toPayTv;
    @InjectView(R.id.toConfirmTv)
    TextView toConfirmTv;
    @InjectView(R.id.toGetCarTv)
    TextView toGetCarTv;
    @InjectView(R.id.rentalTv)
    TextView rentalTv;
    @InjectView(R.id.finishTv)
    TextView finishTv;

    @InjectView(R.id.orderIdTv)
    TextView orderIdTv;
    @InjectView(R.id.placeTv)
    TextView placeTv;
    @InjectView(R.id.totalTv)
    TextView totalTv;
    @InjectView(R.id.payWayTv)
    TextView payWayTv;
    @InjectView(R.id.prePayTv)
    TextView prePayTv;
    @InjectView(R.id.balanceTv)
    TextView balanceTv;
    @InjectView(R.id.alertTv)
    TextView alertTv;
    @InjectView(R.id.carNameTv)
    TextView carNameTv;
    @InjectView(R.id.detailTv)
    TextView detailTv;

    @InjectView(R.id.getCarCityTv)
    TextView getCarCityTv;
    @InjectView(R.id.getTimeTv)
    TextView getTimeTv;
    @InjectView(R.id.getPlaceTv)
    TextView getPlaceTv;
    @InjectView(R.id.returnCityTv)
    TextView returnCityTv;
    @InjectView(R.id.returnTimeTv)
    TextView returnTimeTv;
    @InjectView(R.id.returnPlaceTv)
    TextView returnPlaceTv;
    @InjectView(R.id.driverTv)
    TextView driverTv;
    @InjectView(R.id.phoneTv)
    TextView phoneTv;
    @InjectView(R.id.idCardTv)
    TextView idCardTv;

    @InjectView(R.id.callBtn)
    TextView callBtn;
    @InjectView(R.id.cancelBtn)
    TextView cancelBtn;
    @InjectView(R.id.ll_bottom)
    CardView llBottom;
    @InjectView(R.id.carPhotoIv)
    ImageView carPhotoIv;
    @InjectView(R.id.stateTv)
    TextView stateTv;
    @InjectView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @InjectView(R.id.idCardTr)
    TableRow idCardTr;


    /**
     * Created and started in onCreate and stopped in onDestroy. Every post in this class goes
     * through it.
     */
    private BackgroundWorker dataLoader;
    /**
     * Null until the first OrderListCallback success. dialPhone dereferences it and so needs a
     * loaded order, while goToPay passes whatever it holds, possibly null.
     */
    private Order order;
    private String orderId;
    private CarOrderCreateResp orderCreateResp;
    private Car car;
    private BookCarReqInfo bookCarReq;
    private boolean isList;

    /**
     * When a result with this request code comes back OK, onActivityResult runs cancelOrder again.
     */
    public static final int REQUEST_CODE_LOGIN_FOR_CANCEL = 100;
    public static final String PREFIX = "prefix";
    public static final String CMB_DATE = "cmb_date";
    public static final String CMB_AMOUNT = "cmb_amount";
    public static final String CMB_BILLNO = "cmb_billNo";

    /**
     * Today's date in yyyyMMdd form, formatted once in onCreate with Locale.US so the digits stay
     * ASCII. Every cmb request sends it, so a screen left open past midnight keeps the earlier
     * date.
     */
    private String date;
    /**
     * Taken from the URL preferences, with a built-in default. It is assigned only in
     * fetchOrderInfo, so refundOrder and refreshOrderInfo, which append paths to it, depend on
     * fetchOrderInfo having run in onCreate.
     */
    private String baseUrl;

    @InjectView(R.id.payBtn)
    TextView payBtn;
    @InjectView(R.id.payCard)
    CardView payCard;

    /**
     * cancelOnlinePayment passes this to refundOrder as the refund amount, so it must hold numeric
     * text at that point.
     */
    String orderTag;

    /**
     * Defaults to an empty string when the preference is absent, so showOrder can call equals on
     * it without a null check.
     */
    String payType;

    ProgressDialog progressDialog;

    /**
     * orderId with its first three characters removed; for example "ABC12345" gives "12345". Every
     * cmb request sends it as BillNo.
     */
    private String billNo;

    /**
     * Starts false. exitPage reports it to the caller as the order_cancel result extra.
     */
    boolean cancelled = false;



    /**
     * ButterKnife.inject must run before any view field is touched, which is why the toolbar and
     * listener setup follow it. fetchOrderInfo runs before loadOrder so that baseUrl is set before
     * any later request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        dataLoader = new BackgroundWorker();
        dataLoader.startFor(this);
        ButterKnife.inject(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        cancelBtn.setOnClickListener(new OrderCancelClickListener(this));

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在取消...");

        callBtn.setOnClickListener(new OrderCallClickListener(this));
        payBtn.setOnClickListener(new OrderPayClickListener(this));


        orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        // Throws if the EXTRA_ORDER_ID extra is missing or shorter than three characters.
        billNo = orderId.substring(3);
        isList = getIntent().getBooleanExtra("is_list",false);
        if(!isList){
            orderCreateResp = (CarOrderCreateResp) getIntent().getSerializableExtra(EXTRA_CAR_ORDER_CREATE_RESP);
            car = (Car) getIntent().getSerializableExtra(EXTRA_CAR);
            bookCarReq = (BookCarReqInfo) getIntent().getSerializableExtra(EXTRA_BOOK_CAR_REQ);
        }
        //获取当前订单的支付方式
        SharedPreferences sp=getSharedPreferences("payType", Activity.MODE_PRIVATE);
        payType = sp.getString("type","");

        //获取当前日期：格式yyyyMMdd
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMdd", Locale.US);
        date = sdf1.format(new Date());

        fetchOrderInfo();

        swipeRefreshLayout.setOnRefreshListener(new OrderRefreshListener(this));
        toolbar.setNavigationOnClickListener(new OrderBackClickListener(this));

        // First load of the order. Later loads come from pull-to-refresh and loadData.
        loadOrder();
    }

    //跳转至付款界面
    final void goToPay(){
        Intent intent = new Intent(this,PayActivity.class);
        if(!isList){
            intent.putExtra(EXTRA_CAR_ORDER_CREATE_RESP , orderCreateResp);
            intent.putExtra(EXTRA_CAR,car);
            intent.putExtra(EXTRA_BOOK_CAR_REQ,bookCarReq);
        }
        intent.putExtra(EXTRA_ORDER_ID,orderId);
        intent.putExtra(ORDER,order);
        intent.putExtra("is_list" , isList);
        startActivity(intent);
        finish();
    }

    /**
     * When launched with order_cancel set to true, the caller receives RESULT_OK together with the
     * cancelled flag. Otherwise control passes to MainActivity's orders screen, and this method
     * does not call finish.
     */
    final void exitPage(){
        boolean isFromOrder = getIntent().getBooleanExtra("order_cancel",false);
        if(isFromOrder){
            setResult(RESULT_OK, new Intent().putExtra("order_cancel", cancelled));
            finish();
        }else {
            MainActivity.goOrdersFragement(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQUEST_CODE_LOGIN_FOR_CANCEL && resultCode == RESULT_OK) {
            cancelOrder();
        }
    }

    @Override
    public void onBackPressed() {
        exitPage();
    }

    /**
     * ACTION_DIAL opens the dialer with the pickup place's mobile number filled in, without
     * placing the call. For example, "12345" becomes the URI tel:12345.
     */
    final void dialPhone(){
        String phone = order.getGetplacemobile();
        String phoneUri = String.format("tel:%s",phone);
        Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse(phoneUri));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    final void loadOrder(){
        dataLoader.post(new OrderViewTask(this,orderId,new OrderListCallback()));
    }


    /**
     * Stores the order before filling the views, so later actions use the same object. Phone
     * numbers and driver ids are displayed masked, while the raw values go into the view tags.
     */
    private void showOrder(Order order){
        this.order = order;

        String state = order.getState();

        stateTv.setText(String.format("订单状态:%s",state));
        Log.e("state",state);

        //加载页面时就已经根据后台接口返回的订单状态 来显示页面的
        if("已取消".equals(state)){
            cancelBtn.setText(state);
            cancelBtn.setEnabled(false);
            payCard.setVisibility(View.GONE);

        }
        else{
            if (payType.equals("在线支付")) {
            }
        }

        orderIdTv.setText(order.getOrderid());
        placeTv.setText(order.getGetplace());
        totalTv.setText(String.format("%s元",order.getTotal()));
        prePayTv.setText(String.format("%s元",order.getPayfee()));
        // Both strings are parsed as floats, so non-numeric text throws NumberFormatException. A
        // total of "300" with a payfee of "100" shows "200.0元", because %s prints the float with a
        // decimal part.
        balanceTv.setText(String.format("%s元",Float.parseFloat(order.getTotal()) - Float.parseFloat(order.getPayfee())));
        carNameTv.setText(String.format("%s%s",order.getCarbrand(),order.getCartype()));
        String detail = String.format("%s/%s座",order.getAutotype(), order.getMaxpeople());
        detailTv.setText(detail);
        Picasso.with(this).load(order.getCartypephoto()).into(carPhotoIv);
        getCarCityTv.setText(order.getGetcity());
        getPlaceTv.setText(order.getGetplace());
        getTimeTv.setText(order.getStartdate());
        returnCityTv.setText(order.getReturncity());
        returnPlaceTv.setText(order.getReturnplace());
        returnTimeTv.setText(order.getEnddate());
        driverTv.setText(order.getDrivername());
        StringMasker masker = new StringMasker();
        phoneTv.setText(masker.maskPhoneNumber(order.getMobile()));
        phoneTv.setTag(order.getMobile());

        // A null or empty driver id hides the whole row, leaving idCardTv untouched.
        if(TextUtils.isEmpty(order.getDriverid())){
            idCardTr.setVisibility(View.GONE);
        }else {
            idCardTv.setText(masker.maskIdCard(order.getDriverid()));
            idCardTv.setTag(order.getDriverid());
        }

        callBtn.setText(String.format("联系门店负责人：%s",order.getGetplacecontactperson()));
    }


    //取消订单
    final void cancelOrder(){
        dataLoader.post(new CancelOrderTask(this, orderId, new OrderCancelCallback(this)));
        progressDialog.show();
    }

    //退款   设置请求参数 退款
    private void refundOrder(String amount) {

        RequestParams params = new RequestParams();
        params.put("BillNo",billNo);
        params.put("Date",date);
        params.put("Amount",Float.valueOf(amount));
        params.put("Desc","");

        HttpUtils.getWithParams(baseUrl+"index.php?ctl=public&act=cmbRefundNoDup", params, new OrderCancelHttpHandler(this));
    }

    //查询请求参数
    final void refreshOrderInfo(){


        RequestParams params = new RequestParams();
        params.put("BillNo",billNo);
        params.put("Date",date);
        HttpUtils.getWithParams(baseUrl+"index.php?ctl=public&act=cmbGetOneOrderInfo", params, new OrderQueryHttpHandler(this));
    }

    //请求参数
    private void fetchOrderInfo(){
        SharedPreferences sp=getSharedPreferences("URL", Activity.MODE_PRIVATE);
        baseUrl  = sp.getString("URL","https://api.rental.example/");

        RequestParams params = new RequestParams();
        params.put("BillNo",billNo);
        params.put("Date",date);
        HttpUtils.getWithParams(baseUrl+"index.php?ctl=public&act=cmbGetOneOrderInfo", params, new OrderStatusHttpHandler(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with startPage in onResume under the same page name, so the tracker times each
        // visible span.
        PageTracker.endPage(this,"订单详情");
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageTracker.startPage(this,"订单详情");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the worker after super.onDestroy. No further posts are made after this.
        dataLoader.stop();
    }

    /**
     * Shows the amount the bank holds for the order in the notice line, then asks whether to
     * cancel.
     */
    final void showAmount(String amount){
        alertTv.setText(String.format("订单金额：%s元", amount));
        confirmCancel();
    }

    /**
     * The order is cancelled on the server; the amount the bank query found is refunded now.
     */
    final void cancelOnlinePayment(){
        refundOrder(orderTag);
    }

    /**
     * The positive button hands control to OrderConfirmDialogListener. The null negative listener
     * just dismisses the dialog.
     */
    final void confirmCancel(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setMessage("确认要取消这个订单吗？");
        builder.setPositiveButton("确定",new OrderConfirmDialogListener(this));


        builder.setNegativeButton("取消",null);
        builder.show();
    }

    public void cancelSucessAlert(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setMessage("您已成功取消订单");
        builder.setPositiveButton("知道了", null);
        builder.show();
    }

    @Override
    public void loadData(Intent data) {
        loadOrder();
    }

    /**
     * An inner class, so it can reach the activity's views and showOrder. The outer activity is
     * passed to MyOAuthApiCallback.
     */
    class OrderListCallback extends MyOAuthApiCallback implements ApiCallback<List<Order>> {

        public OrderListCallback() {
            super(OrderDetailActivity.this);
        }

        @Override
        public void onSuccess(List<Order> orders) {
            swipeRefreshLayout.setRefreshing(false);
            showOrder(orders.get(0));
        }

        @Override
        public void onError(String error) {
            swipeRefreshLayout.setRefreshing(false);
        }

    }

    /**
     * Keeps its own order id, passed in by cancelOrder, and does not read the activity's field.
     */
    public class CancelOrderTask extends ApiTask<CarOrderCancelResp> {

        private String orderId;

        public CancelOrderTask(Context context, String orderid, ApiCallback<CarOrderCancelResp> callback) {
            super(context, callback, true);
            this.orderId = orderid;
        }

        @Override
        protected ApiResult<CarOrderCancelResp> execute(Context context) {
            CarOrderCancelResp carOrderCancelResp = SimpleApi.get(context).carordercancel(orderId);
            return ResultConverter.convert(carOrderCancelResp);
        }

    }
}

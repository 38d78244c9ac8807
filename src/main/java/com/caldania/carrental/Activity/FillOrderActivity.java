/*
 * Order-entry screen that shows a chosen car and its booking request, collects driver details,
 * lets the user add per-day insurance and pick a pay option, then creates the order in the
 * background. onCreate injects the views and reads the car from the intent. showCarInfo then loads
 * the booking request and promotion data from the intent and fills in the text views, and the
 * listeners are wired after that. submitOrder posts a CreateOrderTask to backgroundWorker, and
 * OrderCallback opens the next screen. car and bookCarReq are shared mutable state: the insurance
 * checkbox changes the car's total and the request's insurance mark, and the order is then created
 * from those changed values.
 */
package com.caldania.carrental.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.xun.api.ApiResult;
import app.xun.api.callback.ApiCallback;
import app.xun.api.task.ApiTask;
import app.xun.api.presenter.BackgroundWorker;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.caldania.analytics.PageTracker;
import com.caldania.carrental.Api.CarOrderCreateResp;
import com.caldania.carrental.Api.DataLoader;
import com.caldania.carrental.Api.SimpleApi;
import com.caldania.carrental.Api.core.MyOAuthApiCallback;
import com.caldania.carrental.Model.ActivityInfo;
import com.caldania.carrental.Model.BookCarReqInfo;
import com.caldania.carrental.Model.Car;
import com.caldania.carrental.R;
import com.caldania.carrental.auth.ResultConverter;
import com.caldania.carrental.ui.InfoPopup;
import com.caldania.carrental.ui.InsurancePopup;
import com.caldania.carrental.ui.WindowDimmer;
import com.caldania.carrental.ui.RulePopup;
import com.caldania.carrental.net.HttpUtils;
import com.caldania.carrental.prefs.DriverNamePrefs;
import com.caldania.carrental.prefs.PhonePrefs;
import com.caldania.carrental.request.CarSearchTask;
import com.loopj.android.http.RequestParams;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;

/**
 * Implementing DataLoader lets loadData(Intent) trigger submitOrder directly.
 */
public class FillOrderActivity extends OAuthActivity implements DataLoader {
    public final static String EXTRA_CAR = "extra_car";
    public final static String EXTRA_BOOK_CAR_REQ = "extra_book_car_req";
    /**
     * Key under which OrderCallback passes the order-creation response to OrderDetailActivity.
     */
    public static final String EXTRA_CAR_ORDER_CREATE_RESP = "extra_car_order_create_resp";
    @InjectView(R.id.carPhotoIv)
    ImageView carPhotoIv;
    @InjectView(R.id.nameTv)
    TextView nameTv;
    @InjectView(R.id.detailTv)
    TextView detailTv;
    @InjectView(R.id.totalTv)
    TextView totalTv;
    @InjectView(R.id.infoIv)
    ImageView infoIv;
    @InjectView(R.id.insurancefee2perdayCb)
    CheckBox insurancefee2perdayCb;
    @InjectView(R.id.insurancefee2perdayTv)
    TextView insurancefee2perdayTv;
    @InjectView(R.id.insurancefee2perdayIv)
    ImageView insurancefee2perdayIv;
    @InjectView(R.id.insurancefee2perdayRv)
    RelativeLayout insurancefee2perdayRv;
    @InjectView(R.id.insurancefee2perdayLy)
    LinearLayout insurancefee2perdayLy;
    @InjectView(R.id.driverEt)
    EditText driverEt;
    @InjectView(R.id.phoneEt)
    EditText phoneEt;
    @InjectView(R.id.idCardEt)
    EditText idCardEt;
    @InjectView(R.id.getCityTv)
    TextView getCityTv;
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
    @InjectView(R.id.ruleIvActivity)
    ImageView ruleIvActivity;
    @InjectView(R.id.activityLayout)
    RelativeLayout activityLayout;
    @InjectView(R.id.tvActivityDetail)
    TextView tvActivityDetail;
    @InjectView(R.id.detailLayout)
    LinearLayout detailLayout;
    @InjectView(R.id.cardViewActivity)
    LinearLayout cardViewActivity;
    @InjectView(R.id.tvPayType)
    TextView tvPayType;
    @InjectView(R.id.ruleIvPay)
    ImageView ruleIvPay;
    @InjectView(R.id.payLayout)
    RelativeLayout payLayout;
    @InjectView(R.id.rb1)
    RadioButton rb1;
    @InjectView(R.id.line)
    View line;
    @InjectView(R.id.rb2)
    RadioButton rb2;
    @InjectView(R.id.radioGroup)
    RadioGroup radioGroup;
    @InjectView(R.id.payTypeLayout)
    LinearLayout payTypeLayout;
    @InjectView(R.id.showRulebg)
    RelativeLayout showRulebg;
    @InjectView(R.id.placePayTv)
    TextView placePayTv;
    @InjectView(R.id.showRuleLyp)
    LinearLayout showRuleLyp;
    @InjectView(R.id.prePrize)
    TextView prePrize;
    @InjectView(R.id.view_orderLy)
    LinearLayout viewOrderLy;
    @InjectView(R.id.ruleIv)
    ImageView ruleIv;
    @InjectView(R.id.showRuleLyl)
    LinearLayout showRuleLyl;
    @InjectView(R.id.submitBtn)
    Button submitBtn;
    @InjectView(R.id.showRuleLy)
    LinearLayout showRuleLy;
    /**
     * Used both for the on-screen pickup and return times and for the time strings sent to the
     * order API, so changing the pattern changes the request as well.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    Car car;
    BookCarReqInfo bookCarReq;
    boolean submitting;
    private InfoPopup infoPopup = new InfoPopup();
    private PopupWindow infoPopupWindow;
    private InsurancePopup insurancePopup = new InsurancePopup();
    private PopupWindow insurancePopupWindow;
    ProgressDialog progressDialog;
    private BackgroundWorker backgroundWorker;
    private WindowDimmer windowDimmer = new WindowDimmer();
    RulePopup rulePopup;
    @InjectView(R.id.ll_bottom)
    CardView llBottom;
    /**
     * Read from the "activity_data" extra. It is only dereferenced when isActivity is true, so it
     * may be absent for orders without a promotion.
     */
    ActivityInfo.DatasBean activityData;
    private boolean isActivity;
    /**
     * Whether the activity detail or the pay-type list is unfolded; the two toggles share it.
     */
    boolean expanded;
    SharedPreferences payTypePrefs;
    @InjectView(R.id.tvActivityMoney)
    TextView tvActivityMoney;
    /**
     * Set by CreateOrderTask.execute just before each API call. It holds the promotion's coupon
     * code, or an empty string when the order has no promotion.
     */
    private String couponCode;
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the submit_home item that onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.menu_submit_actionbar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_order);
        ButterKnife.inject(this);
        // The worker is started before any task can be posted to it and is stopped in onDestroy.
        backgroundWorker = new BackgroundWorker();
        backgroundWorker.startFor(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The car is required: showCarInfo, refreshInfoPopup and the RulePopup constructor
        // all dereference it without a null check.
        car = (Car) getIntent().getSerializableExtra(EXTRA_CAR);
        submitBtn.setOnClickListener(new FillOrderButtonListener(this));
        // Must run before refreshInfoPopup and updateActivityView, because it is what loads
        // bookCarReq, isActivity and activityData from the intent.
        showCarInfo();
        fillUserInfo();
        initData();
        // The dialog is created here so that submitOrder and fetchActivities can show it later.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("订单提交中...");
        returnPlaceTv.setOnClickListener(new FillOrderSubmitListener(this));
        refreshInfoPopup();
        createInsurancePopup();
        // rb1 is checked before its listener is attached, so OnlinePayCheckedListener does not
        // fire for this initial state.
        rb1.setChecked(true);
        rulePopup = new RulePopup(this, car);
        showRuleLyl.setOnClickListener(new FillOrderRuleToggleListener(this));
        showRulebg.setOnClickListener(new FillOrderRuleHideListener(this));
        // The insurance listener is attached after showCarInfo and refreshInfoPopup have run with
        // the box unchecked, so the starting total does not include insurance.
        insurancefee2perdayCb.setOnCheckedChangeListener(new InsuranceCheckListener());
        insurancefee2perdayRv.setOnClickListener(new InsuranceFeeCheckToggleListener(this));
        updateActivityView();
        payLayout.setOnClickListener(new PayTypeLayoutToggleListener(this));
        rb1.setOnCheckedChangeListener(new OnlinePayCheckedListener(this));
        rb2.setOnCheckedChangeListener(new StorePayCheckedListener(this));

    }


    /**
     * When isActivity is true, shows the promotion card with the car's bonus and activityData's
     * detail; activityData must then be present. When it is false, the card is hidden. The click
     * listener is attached in both cases.
     */
    final void updateActivityView() {
        if (isActivity) {
            tvActivityMoney.setText("￥" + car.getActivitybonus());
            cardViewActivity.setVisibility(View.VISIBLE);
            tvActivityDetail.setText(activityData.getDetail());
        } else {
            cardViewActivity.setVisibility(View.GONE);
        }
        activityLayout.setOnClickListener(new DetailLayoutToggleListener(this));
    }

    private void initData() {

    }


    /**
     * Takes the base URL from the "URL" preference, falling back to the default, appends the
     * activity endpoint and sends the date as a parameter. The progress dialog is shown before the
     * request starts.
     */
    final void fetchActivities(String date) {
        progressDialog.show();
        SharedPreferences sharedPreferences = getSharedPreferences("URL", MODE_PRIVATE);
        String prefixUrl = sharedPreferences.getString("URL", "https://service.example/");
        String url = prefixUrl + "index.php?ctl=public&act=carappactivity";
        RequestParams params = new RequestParams();
        params.put("date", date);
        HttpUtils.getWithParams(url, params, new FillOrderResponseHandler(this));
    }


    /**
     * Posts a car search for the current bookCarReq on the background worker.
     */
    final void searchCars() {
        backgroundWorker.post(new CarSearchTask(this,bookCarReq,new FillOrderCarCallback(this)));
    }


    /**
     * setFillAfter keeps the view at the animation's end angle once it finishes. Both animations
     * are loaded on every call, but only the one matching isUp is started.
     */
    final void rotateArrow(boolean isUp, View view) {
        Animation animationRotateup = AnimationUtils.loadAnimation(this, R.anim.rotateup);
        Animation animationRotatedown = AnimationUtils.loadAnimation(this, R.anim.rotatedown);
        animationRotatedown.setFillAfter(true);
        animationRotateup.setFillAfter(true);
        if (isUp == true) {
            view.startAnimation(animationRotateup);
        } else {
            view.startAnimation(animationRotatedown);
        }
    }

    /**
     * Pre-fills the form from stored preferences. A stored name moves focus to the phone field,
     * and a stored phone places the cursor at the end of its text.
     */
    private void fillUserInfo() {
        String name = DriverNamePrefs.getDriverName(this);
        String phone = PhonePrefs.getPhone(this);
        if (!TextUtils.isEmpty(name)) {
            driverEt.setText(name);
            phoneEt.requestFocus();
        }
        if (!TextUtils.isEmpty(phone)) {
            phoneEt.setText(phone);
            phoneEt.setSelection(phoneEt.getText().length());
        }
    }


    final void showCrossCityDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setMessage("暂不支持异地还车");
        builder.setPositiveButton("知道了", null);
        builder.show();
    }

    // Checks driver name and an 11-digit phone number before submitting the order.
    final void validateAndSubmit() {
        if (TextUtils.isEmpty(driverEt.getText().toString().trim())) {
            showWarning("请输入驾驶员姓名");
            driverEt.requestFocus();
        } else if (TextUtils.isEmpty(phoneEt.getText().toString().trim())) {
            showWarning("请输入驾驶人手机号");
            phoneEt.requestFocus();
        } else if (phoneEt.getText().toString().trim().length() != 11) {
            showWarning("您输入的手机号位数不是11位");
            phoneEt.requestFocus();
        } else {
            submitOrder();
        }
    }


    private void showWarning(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setMessage(msg);
        builder.setPositiveButton("知道了", null);
        builder.show();
    }

    /**
     * Writes the car's total to both totalTv and prePrize, so both stay in step after each
     * insurance toggle.
     */
    private void showCarInfo() {
        Picasso.with(this).load(car.getCartypephoto())
                .into(carPhotoIv);
        totalTv.setText(String.format("%s元", car.getTotal()));
        prePrize.setText(String.format("总共:￥%s", car.getTotal()));
        nameTv.setText(car.getCarbrand() + car.getCartype());
        detailTv.setText(String.format("%s/%s座", car.getAutotype(), car.getMaxpeople()));
        // The intent extras and the booking texts are only read while the box is unchecked. When
        // the insurance listener calls this with the box checked, only the car texts above are
        // refreshed.
        if (!insurancefee2perdayCb.isChecked()) {
            insurancefee2perdayTv.setText(String.format("%s元/每日", car.getInsurancefee2perday()));
            // bookCarReq must be present in the intent; the lines below and refreshInfoPopup
            // dereference it.
            bookCarReq = (BookCarReqInfo) getIntent().getSerializableExtra(EXTRA_BOOK_CAR_REQ);
            isActivity  =getIntent().getBooleanExtra("is_activity", false);
            activityData = (ActivityInfo.DatasBean) getIntent().getSerializableExtra("activity_data");
            getCityTv.setText(bookCarReq.getGetCarCity());
            getTimeTv.setText(dateFormat.format(bookCarReq.getGetCarTime()));
            getPlaceTv.setText(bookCarReq.getGetplace());
            returnCityTv.setText(bookCarReq.getReturnCarCity());
            returnTimeTv.setText(dateFormat.format(bookCarReq.getReturnCarTime()));
            returnPlaceTv.setText(bookCarReq.getReturnplace());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Both the home button and the submit_home item open the exit confirmation, each with its
        // own negative-button listener. The item still falls through to super.
        if (id == android.R.id.home) {
            exitPage();
        }
        if (id == R.id.submit_home) {
            showExitConfirm(new FillOrderDialogListener(this));
        }
        return super.onOptionsItemSelected(item);
    }

    private void exitPage() {
        showExitConfirm(new FillOrderExitListener(this));
    }

    /**
     * Stores the driver name before the request is sent. The name and phone are passed untrimmed,
     * and the prepay flag is always "0". The progress dialog is shown after the task has been
     * posted.
     */
    final void submitOrder() {
        String diverName = driverEt.getText().toString();
        DriverNamePrefs.setDriverName(this, diverName);
        String phone = phoneEt.getText().toString();
        String idCard = idCardEt.getText().toString();
        String prepayfeepaid="0";
        backgroundWorker.post(new CreateOrderTask(this, car.getCartypeid(), bookCarReq, diverName, phone, prepayfeepaid, new OrderCallback()));
        progressDialog.show();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Ends the page-tracking session that onResume starts under the same page name.
        PageTracker.endPage(this,"订单填写");
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageTracker.startPage(this,"订单填写");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        backgroundWorker.stop();
    }

    @Override
    public void onBackPressed() {
        exitPage();
    }

    /**
     * "继续填写" has a null listener, so it only closes the dialog. The negative button runs the given
     * listener.
     */
    private void showExitConfirm(DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setMessage(getString(R.string.submit_back));
        builder.setPositiveButton("继续填写", null);
        builder.setNegativeButton("返回", onClickListener);
        builder.show();
    }

    /**
     * Rebuilds the info popup window anchored on infoIv on every call, then binds the car together
     * with the request's current insurance mark, so the popup reflects the latest toggle.
     */
    final void refreshInfoPopup() {
        infoPopupWindow = infoPopup.create(this, infoIv);
        infoPopup.bindCar(car,bookCarReq.getInsurance2mark());
    }

    private void createInsurancePopup(){
        insurancePopupWindow = insurancePopup.create(this,insurancefee2perdayIv);
    }

    /**
     * Adds the insurance cost to the car total when checked and subtracts it when unchecked. For
     * example, a fee of 50 over 3 days with a total of 600 gives "总价150元", mark "2" and a total of
     * 750, and unchecking returns the total to 600 with mark "1". The add and subtract steps only
     * balance because checked and unchecked events alternate.
     */
    class InsuranceCheckListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                insurancefee2perdayTv.setText(String.format("总价%s元", car.getInsurancefee2perday() * car.getDays()));
                bookCarReq.setInsurance2mark("2");
                car.setTotal(car.getTotal()+car.getInsurancefee2perday()*car.getDays());
            } else {
                insurancefee2perdayTv.setText(car.getInsurancefee2perday() + "元/每天");
                bookCarReq.setInsurance2mark("1");
                car.setTotal(car.getTotal()-car.getInsurancefee2perday()*car.getDays());
            }
            refreshInfoPopup();
            showCarInfo();
        }
    }

    @Override
    public void loadData(Intent data) {
        submitOrder();
    }

    class OrderCallback extends MyOAuthApiCallback implements ApiCallback<CarOrderCreateResp> {


        public OrderCallback() {
            super(FillOrderActivity.this);
        }

        @Override
        public void onSuccess(CarOrderCreateResp carOrderCreateResp) {
            progressDialog.dismiss();
            if (rb1.isChecked()){
                SubmitSuccessActivity.start(FillOrderActivity.this, car, bookCarReq, carOrderCreateResp);
            }
            if (rb2.isChecked()){
                Intent intent = new Intent(FillOrderActivity.this, OrderDetailActivity.class);
                intent.putExtra(EXTRA_CAR_ORDER_CREATE_RESP, carOrderCreateResp);
                intent.putExtra(EXTRA_CAR,car);
                intent.putExtra(EXTRA_BOOK_CAR_REQ,bookCarReq);
                intent.putExtra("extra_order_id", carOrderCreateResp.getOrderid());
                FillOrderActivity.this.startActivity(intent);
            }
        }

        @Override
        public void onError(String error) {
            progressDialog.dismiss();
        }
    }

    /**
     * Stores the order values at the moment of submission. The bookCarReq given by submitOrder is
     * the activity's own object, so the places read through the field and the times read through
     * FillOrderActivity.this.bookCarReq come from the same request.
     */
    public class CreateOrderTask extends ApiTask<CarOrderCreateResp> {
        private String carId;
        private BookCarReqInfo bookCarReq;
        private String driverName;
        private String phone;
        private String prepayFeePaid;

        public CreateOrderTask(Context context, String mCarID, BookCarReqInfo bookCarReq, String driverName, String phone, String prepayfeepaid, ApiCallback<CarOrderCreateResp> callback) {
            super(context, callback, true);
            this.carId = mCarID;
            this.bookCarReq = bookCarReq;
            this.driverName = driverName;
            this.phone = phone;
            this.prepayFeePaid = prepayfeepaid;
        }

        @Override
        protected ApiResult<CarOrderCreateResp> execute(Context context) {
            // Only activity orders carry a coupon code
            if (isActivity){
                couponCode =  activityData.getCouponcode();
            } else{
                   couponCode = "";
            }
            // Sends the car type id, pickup and return place ids, the pickup city, both formatted
            // times, the driver's name and phone, the prepay flag and the coupon code.
            CarOrderCreateResp carOrderCreateResp = SimpleApi.get(context).carordercreate(carId, bookCarReq.getGetplaceid(), bookCarReq.getReturnplaceid(),
                    bookCarReq.getGetCarCity(), dateFormat.format(FillOrderActivity.this.bookCarReq.getGetCarTime()), dateFormat.format(FillOrderActivity.this.bookCarReq.getReturnCarTime()),
                    driverName, phone, prepayFeePaid,couponCode);
            // Converts the response into an ApiResult and attaches the response itself as its
            // data, so the callback's onSuccess receives the CarOrderCreateResp.
            ApiResult apiResult = ResultConverter.convert(carOrderCreateResp);
            apiResult.setData(carOrderCreateResp);
            return apiResult;
        }
    }
}

/*
 * Confirmation screen shown after a car order is created. start packs the car, the booking request
 * and the order response into the intent, and onCreate reads them back to fill in the pickup place
 * and the totals. The needPay view then forwards all three objects to the next screen. The pay
 * type chosen with rb1 or rb2 is written to the same "payType" preferences that the fill-order
 * listeners write. Back and the home menu item both route to MainActivity.goOrdersFragement.
 */
package com.caldania.carrental.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.caldania.analytics.PageTracker;
import com.caldania.carrental.Api.CarOrderCreateResp;
import com.caldania.carrental.Model.BookCarReqInfo;
import com.caldania.carrental.Model.Car;
import com.caldania.carrental.R;

public class SubmitSuccessActivity extends AppCompatActivity {

    @InjectView(R.id.orderId)
    TextView orderId;//订单号

    @InjectView(R.id.placeTv)
    TextView placeTv;//取车地点

    @InjectView(R.id.totalTv)
    TextView totalTv;

    @InjectView(R.id.payWayTv)
    TextView payWayTv;

    @InjectView(R.id.payPrizeTv)
    TextView payPrizeTv;

    @InjectView(R.id.balanceTv)
    TextView balanceTv;

    @InjectView(R.id.img)
    ImageView img;

    @InjectView(R.id.payType)
    TextView payType;

    @InjectView(R.id.tvPayType)
    TextView tvPayType;

    @InjectView(R.id.rb1)
    RadioButton rb1;

    @InjectView(R.id.payLayout)
    RelativeLayout payLayout;

    @InjectView(R.id.otherPayType)
    RelativeLayout otherPayType;

    @InjectView(R.id.line1)
    View line1;

    @InjectView(R.id.rb2)
    RadioButton rb2;

    @InjectView(R.id.bottomLayout)
    RelativeLayout bottomLayout;

    @InjectView(R.id.cardView1)
    CardView cardView1;

    @InjectView(R.id.needPay)
    TextView needPay;

    /**
     * These are set only in onCreate from the intent extras and passed on unchanged by onClick.
     */
    private CarOrderCreateResp orderCreateResp;
    private Car car;
    private BookCarReqInfo bookCarReqInfo;
    private SharedPreferences           payTypePrefs;
    private String                      payTypeValue;

    public final static String CMB_AMOUNT                    = "cmb_amount";
    public final static String CMB_BILLNO                    = "cmb_billNo";
    public final static String CMB_DATE                      = "cmb_date";
    public final static String PREFIX                        = "prefix";
    /**
     * The three EXTRA_ keys are used both to read this activity's intent and to fill the intent
     * that onClick builds.
     */
    public final static String EXTRA_CAR_ORDER_CREATE_RESP = "extra_car_order_create_resp";
    public final static String EXTRA_CAR                     = "extra_car";
    public final static String EXTRA_BOOK_CAR_REQ            = "extra_book_car_req";

    /**
     * All three objects go in as extras, and onCreate casts them back with getSerializableExtra.
     */
    public static void start(Context context, Car car, BookCarReqInfo bookCarReqInfo, CarOrderCreateResp saveOrderResp) {
        Intent intent = new Intent(context, SubmitSuccessActivity.class);
        intent.putExtra(EXTRA_CAR, car);
        intent.putExtra(EXTRA_BOOK_CAR_REQ, bookCarReqInfo);
        intent.putExtra(EXTRA_CAR_ORDER_CREATE_RESP, saveOrderResp);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_success);
        // This must follow setContentView, because the views are looked up in the content just
        // set; every @InjectView field is null before this call.
        ButterKnife.inject(this);
        orderCreateResp = (CarOrderCreateResp) getIntent().getSerializableExtra(EXTRA_CAR_ORDER_CREATE_RESP);
        car = (Car) getIntent().getSerializableExtra(EXTRA_CAR);
        // bottomLayout starts hidden, and nothing in this class shows it again.
        bottomLayout.setVisibility(View.GONE);
        bookCarReqInfo = (BookCarReqInfo) getIntent().getSerializableExtra(EXTRA_BOOK_CAR_REQ);
        //读取本地保存的支付方式
        payTypeValue = getSharedPreferences("payType", MODE_PRIVATE).getString("type", "");

        // bookCarReqInfo and orderCreateResp are dereferenced right away, so the launching intent
        // must carry both extras, as start does.
        placeTv.setText(bookCarReqInfo.getGetplace());
        // If getTotal gives 300, this reads "300元" and needPay below becomes "还需支付300元".
        totalTv.setText(String.format("%s元", orderCreateResp.getTotal()));
        rb2.setOnCheckedChangeListener(new SubmitSuccessRb1Listener(this));
        rb1.setOnCheckedChangeListener(new SubmitSuccessRb2Listener(this));
        needPay.setText("还需支付" + orderCreateResp.getTotal() + "元");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_submit_actionbar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        // The default finish is not called; back always goes through
        // MainActivity.goOrdersFragement, the same path as the home menu item.
        MainActivity.goOrdersFragement(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.submit_home) {
                MainActivity.goOrdersFragement(this);
        }
        // super still runs for every item, including submit_home.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onResume and onPause pass the same page name, so each startPage call has a matching
        // endPage call.
        PageTracker.endPage(this, "订单提交成功页面");
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageTracker.startPage(this, "订单提交成功页面");
    }

    @OnClick({R.id.needPay, R.id.otherPayType})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.needPay:
                // msg starts as online payment. rb2 is tested last, so if both buttons were
                // checked the stored type is "到店支付" and OrderDetailActivity opens.
                String msg = "在线支付";
                payTypePrefs = getSharedPreferences("payType", MODE_PRIVATE);
                SharedPreferences.Editor editor = payTypePrefs.edit();
                Intent intent = new Intent();
                if (rb1.isChecked()){
                    msg = "在线支付";
                    intent = new Intent(this,PayActivity.class);
                }
                if (rb2.isChecked()){
                    msg = "到店支付";
                    intent = new Intent(this,OrderDetailActivity.class);
                }
                // The choice is committed before startActivity, under the same "type" key that the
                // fill-order listeners write.
                editor.putString("type",msg);
                editor.commit();
                intent.putExtra(EXTRA_CAR_ORDER_CREATE_RESP, orderCreateResp);
                intent.putExtra(EXTRA_CAR, car);
                intent.putExtra(EXTRA_BOOK_CAR_REQ, bookCarReqInfo);
                // The order id goes under the literal "extra_order_id" key, alongside the three
                // objects.
                intent.putExtra("extra_order_id",orderCreateResp.getOrderid());
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}

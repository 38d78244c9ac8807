package com.caldania.carrental.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.caldania.carrental.Api.CarOrderCreateResp;
import com.caldania.carrental.Model.CodeInfo;
import com.caldania.carrental.Model.Order;
import com.caldania.carrental.R;
import com.caldania.carrental.net.HttpUtils;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Pays an order on the bank's page: the server gives the merchant's pay codes for the bill, the
 * bill is registered with the server, and the bank's page opens in the WebView. The bank sends the
 * page to the success address when the bill is paid, and the screen returns to the order.
 */
public class PayActivity extends AppCompatActivity {
    /**
     * The address the bank's page goes to once the bill is paid; PayWebViewClient watches for it.
     */
    static final String SUCCESS_URL = "http://127.0.0.1/success";

    ProgressBar progressBar;
    WebView webView;
    private String baseUrl;
    private String orderId;
    private String billNo;
    private String date;
    private String amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new PayChromeClient(this));
        webView.setWebViewClient(new PayWebViewClient(this));

        // The bill is the order as OrderDetailActivity queries and refunds it: the order id without
        // its first three characters, dated today.
        orderId = getIntent().getStringExtra(OrderDetailActivity.EXTRA_ORDER_ID);
        billNo = orderId.substring(3);
        date = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        // From the order's detail the order itself comes along; right after booking, the answer to
        // the booking does.
        Order order = (Order) getIntent().getSerializableExtra(OrderDetailActivity.ORDER);
        if (order != null) {
            amount = order.getTotal();
        } else {
            amount = ((CarOrderCreateResp) getIntent().getSerializableExtra(OrderDetailActivity.EXTRA_CAR_ORDER_CREATE_RESP)).getTotal();
        }
        SharedPreferences sp = getSharedPreferences("URL", MODE_PRIVATE);
        baseUrl = sp.getString("URL", "https://api.rental.example/");

        RequestParams params = new RequestParams();
        params.put("BillNo", billNo);
        HttpUtils.getWithParams(baseUrl + "index.php?ctl=public&act=cmbGetPayCode", params, new PayCodeHttpHandler(this));
    }

    /**
     * Builds the bank page's address from the merchant's codes and the bill, and registers the
     * bill with the server; PayLoadUrlHandler opens the page once that is done.
     */
    final void handleCodes(List<CodeInfo.DatasBean> codes) {
        CodeInfo.DatasBean code = codes.get(0);
        RequestParams bill = new RequestParams();
        bill.put("BranchID", code.getBranchid());
        bill.put("CoNo", code.getCono());
        bill.put("BillNo", billNo);
        bill.put("Amount", amount);
        bill.put("Date", date);
        bill.put("MerchantCode", code.getMerchantcode());
        bill.put("MerchantRetUrl", SUCCESS_URL);
        String url = AsyncHttpClient.getUrlWithQueryString(true, code.getPayurl(), bill);

        RequestParams params = new RequestParams();
        params.put("BillNo", billNo);
        params.put("Date", date);
        params.put("Amount", amount);
        HttpUtils.getWithParams(baseUrl + "index.php?ctl=public&act=cmbSaveOrder", params, new PayLoadUrlHandler(this, url));
    }

    /**
     * Opens the paid order's detail with what this screen was given, and closes the bank's page.
     */
    final void returnToOrderDetail() {
        Intent intent = new Intent(this, OrderDetailActivity.class);
        intent.putExtras(getIntent());
        startActivity(intent);
        finish();
    }
}

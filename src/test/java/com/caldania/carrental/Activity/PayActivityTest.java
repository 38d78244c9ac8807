/*
 * Walks one payment through PayActivity. Login and booking reuse the helpers from
 * OrderDetailActivityTest, and the detail's pay button starts PayActivity. The test then inspects
 * the URL loaded into the WebView and drives its chrome client and view client by hand. The server
 * marks the bill paid only when the test calls markPaid, so the order's state on return is the one
 * the test set up.
 */
package com.caldania.carrental.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.caldania.carrental.testing.AppTesting;
import com.caldania.server.CarRentalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Paying on the bank's page, opened from the order's detail; only the test itself pays the bill. */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {
    private CarRentalServer server;
    private Context app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = AppTesting.startServer(app);
        OrderDetailActivityTest.login(app);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void registersTheBillLoadsTheBankPageAndReturnsToTheOrderOnSuccess() {
        String orderId = OrderDetailActivityTest.createOrder(app);
        Intent intent = new Intent(app, OrderDetailActivity.class).putExtra(OrderDetailActivity.EXTRA_ORDER_ID, orderId)
                .putExtra("order_cancel", true).putExtra("is_list", true);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        // Both the pay card and the order id must be showing before pay is tapped, so the test
        // waits on both conditions together.
        AppTesting.waitFor(() -> detail.payCard.getVisibility() == View.VISIBLE && detail.orderIdTv.getText().length() > 0);
        detail.payBtn.performClick();

        PayActivity pay = Robolectric.buildActivity(PayActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        WebView web = pay.webView;
        AppTesting.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        Uri page = Uri.parse(shadowOf(web).getLastLoadedUrl());
        // The query string is left out here, so only the scheme, authority and path are compared
        // with the server's payment address.
        assertEquals(server.getUrl() + "cmb/pay", page.getScheme() + "://" + page.getAuthority() + page.getPath());
        // BillNo is the order id without its three-character prefix. Amount is the bill, 590.
        // MerchantRetUrl is SUCCESS_URL, so the bank's page returns there when payment succeeds.
        assertEquals(orderId.substring(3), page.getQueryParameter("BillNo"));
        assertEquals("590", page.getQueryParameter("Amount"));
        assertEquals(PayActivity.SUCCESS_URL, page.getQueryParameter("MerchantRetUrl"));

        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(View.VISIBLE, pay.progressBar.getVisibility());
        // At 40 percent progress the bar shows, and at 100 percent it is hidden.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, pay.progressBar.getVisibility());

        // Any other address is the bank's own and loads in place.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, server.getUrl() + "cmb/pay"));
        // The bill is marked paid before the success URL is reached, so the reopened order is
        // already paid.
        server.markPaid(orderId.substring(3));
        // The success URL alone is intercepted: it returns true, starts OrderDetailActivity for
        // the same order id, and finishes the payment screen.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, PayActivity.SUCCESS_URL));
        Intent back = shadowOf(pay).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(orderId, back.getStringExtra(OrderDetailActivity.EXTRA_ORDER_ID));
        assertTrue(pay.isFinishing());
    }
}

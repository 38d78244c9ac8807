/*
 * Checks the screen shown after an order is submitted, built from a real car, booking request and
 * order answer taken from the local server. setUp takes the booking request from CarActivityTest's
 * intent and formats its times as the API expects. It then searches cars, logs in and creates the
 * order, and starts the screen with all three as extras. The tests read the screen's labels and
 * follow the activities it starts.
 */
package com.caldania.carrental.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.caldania.carrental.Api.CarOrderCreateResp;
import com.caldania.carrental.Api.SimpleApi;
import com.caldania.carrental.Model.BookCarReqInfo;
import com.caldania.carrental.Model.Car;
import com.caldania.carrental.R;
import com.caldania.carrental.testing.AppTesting;
import com.caldania.core.util.Md5Util;
import com.caldania.server.CarRentalServer;

import java.text.SimpleDateFormat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Booking a car: the screen after an order was submitted, for an order the server created.
 */
@RunWith(RobolectricTestRunner.class)
public class SubmitSuccessTest {
    private CarRentalServer server;
    /**
     * Rebuilt in setUp for each test, after the server answers are in hand.
     */
    private SubmitSuccessActivity success;

    @Before
    public void setUp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        server = AppTesting.startServer(app);
        BookCarReqInfo req = (BookCarReqInfo) CarActivityTest.carsIntent(app, false).getSerializableExtra("extra_book_car_req");
        // Both times go to the server as minute-precision text in this pattern.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String start = format.format(req.getGetCarTime());
        String end = format.format(req.getReturnCarTime());
        SimpleApi.Service api = SimpleApi.get(app);
        Car car = api.carsearch("北京", start, "101", "101", end, "").getDatas().get(0);
        // The login comes before the order call and uses the same phone that is passed to
        // carordercreate.
        api.carlogin("13800138000", Md5Util.md5("123456"));
        CarOrderCreateResp order = api.carordercreate("1", "101", "101", "北京", start, end, "张伟", "13800138000", "0", "");
        Intent intent = new Intent(app, SubmitSuccessActivity.class).putExtra(SubmitSuccessActivity.EXTRA_CAR, car)
                .putExtra(SubmitSuccessActivity.EXTRA_BOOK_CAR_REQ, req)
                .putExtra(SubmitSuccessActivity.EXTRA_CAR_ORDER_CREATE_RESP, order);
        success = Robolectric.buildActivity(SubmitSuccessActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Consumes the next started activity, so each call sees the one after the last one read.
     */
    private String next() {
        return shadowOf(success).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsStoreTotalAndWhatIsLeftToPay() {
        assertEquals("北京首都机场店", success.placeTv.getText().toString());
        assertEquals("400元", success.totalTv.getText().toString());
        // With nothing paid yet, the amount left to pay equals the 400 total.
        assertEquals("还需支付400元", success.needPay.getText().toString());
    }

    @Test
    public void payGoesOnlineOrToTheOrderAtStore() {
        success.needPay.performClick();
        assertEquals(PayActivity.class.getName(), next());
        // The click debouncer lets the next tap through once the main looper has run.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Checking rb2 unchecks rb1, as the next line asserts. With rb1 the tap opened payment;
        // with rb2 it opens the order's detail with the new order id.
        success.rb2.setChecked(true);
        assertTrue(!success.rb1.isChecked());
        success.needPay.performClick();
        Intent detail = shadowOf(success).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("extra_order_id").startsWith("CAR"));
    }

    @Test
    public void backAndHomeGoToTheMainScreensOrders() {
        success.onBackPressed();
        Intent main = shadowOf(success).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Back leads to the main screen with show_orders set, and the home menu item leads there
        // too.
        assertTrue(main.getBooleanExtra("show_orders", false));
        shadowOf(success).clickMenuItem(R.id.submit_home);
        assertEquals(MainActivity.class.getName(), next());
    }
}

/*
 * Exercises OrderDetailActivity against a local CarRentalServer after logging in the seed's first
 * user. Tests open the detail with the same extras the order list sends, then wait for the
 * asynchronous load to fill orderIdTv before reading any field. The cancel tests open the bill
 * dialog and press its positive button, then follow one of three outcomes: cancelled and reloaded,
 * refund refused, or the server refusing the cancel. login and createOrder are public static so
 * that other test classes can reuse them, calling login first because the booking is made for the
 * logged-in user.
 */
package com.caldania.carrental.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.caldania.carrental.Api.CarOrderCreateResp;
import com.caldania.carrental.Api.SimpleApi;
import com.caldania.carrental.Model.Order;
import com.caldania.carrental.testing.AppTesting;
import com.caldania.core.util.Md5Util;
import com.caldania.core.util.StringMasker;
import com.caldania.server.CarRentalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** An order's detail: what it shows, its buttons, and cancelling by the three ways a cancel can go. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {
    private CarRentalServer server;
    private Context app;

    /** Logs the seed's first user in (the session cookie the app keeps) with the user id the list reads. */
    public static void login(Context context) {
        // Md5Util.md5 hashes the password before the call, so the server receives the hash, not
        // the plain text.
        SimpleApi.get(context).carlogin("13800138000", Md5Util.md5("123456"));
        // The user id is stored separately in the "PayID" preferences, which is where the list
        // reads it from.
        context.getSharedPreferences("PayID", Context.MODE_PRIVATE).edit().putString("userId", "1").commit();
    }

    /** Books an unpaid order for the logged-in user and answers its number. */
    public static String createOrder(Context context) {
        // everyBillStartsUnpaidWhateverTheBookingSays puts "999" where this call puts "0", and the
        // bill still shows zero pre-paid.
        return SimpleApi.get(context).carordercreate("1", "101", "102", "北京", "2027-03-01 09:00", "2027-03-03 15:00",
                "张伟", "13800138000", "0", null).getOrderid();
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = AppTesting.startServer(app);
        login(app);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the order's detail from the list and waits until the order is shown. */
    private OrderDetailActivity open(String orderId) {
        // "order_cancel" and "is_list" are the extras the list sends.
        // backAfterBookingGoesToTheMainScreensOrders launches without them and gets a different
        // Back behaviour.
        Intent intent = new Intent(app, OrderDetailActivity.class).putExtra(OrderDetailActivity.EXTRA_ORDER_ID, orderId)
                .putExtra("order_cancel", true).putExtra("is_list", true);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        // An empty orderIdTv means the load has not finished, so waiting for its text keeps later
        // reads from racing the request.
        AppTesting.waitFor(() -> detail.orderIdTv.getText().length() > 0);
        return detail;
    }

    /**
     * This helper casts to the support AlertDialog, so the latest dialog must be of that type.
     */
    private static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
    }

    @Test
    public void showsTheOrderWithItsBalanceMaskedPhoneAndUnpaidPayCard() {
        OrderDetailActivity detail = open("CAR2611250002");
        assertEquals("订单状态:待付款", detail.stateTv.getText().toString());
        assertEquals("昆明长水机场店", detail.placeTv.getText().toString());
        assertEquals("970元", detail.totalTv.getText().toString());
        assertEquals("0元", detail.prePayTv.getText().toString());
        // The balance is printed as a float, so 970 minus 0 shows as "970.0元", while the total and
        // pre-paid amounts print as whole numbers.
        assertEquals("970.0元", detail.balanceTv.getText().toString());
        assertEquals("丰田RAV4", detail.carNameTv.getText().toString());
        // The phone number is masked: its first three and last three digits are kept and the five
        // in between become stars.
        assertEquals("138*****000", detail.phoneTv.getText().toString());
        assertEquals(View.GONE, detail.idCardTr.getVisibility());
        // The pay card becomes visible after the text fields are filled, so it is waited for
        // separately.
        AppTesting.waitFor(() -> detail.payCard.getVisibility() == View.VISIBLE);
    }

    @Test
    public void everyBillStartsUnpaidWhateverTheBookingSays() {
        OrderDetailActivity seeded = open("CAR2611200001");
        assertEquals("0元", seeded.prePayTv.getText().toString());
        AppTesting.waitFor(() -> seeded.payCard.getVisibility() == View.VISIBLE);

        String orderId = SimpleApi.get(app).carordercreate("1", "101", "102", "北京", "2027-03-01 09:00", "2027-03-03 15:00",
                "张伟", "13800138000", "999", null).getOrderid();
        assertEquals("0元", open(orderId).prePayTv.getText().toString());
    }

    @Test
    public void masksTheMiddleOfAnIdCardOfEighteenCharacters() {
        StringMasker masker = new StringMasker();
        // An 18-character id keeps its first six and last four characters and replaces the eight
        // in between. "12345" is not eighteen characters long, so it comes back unchanged.
        assertEquals("530102********0012", masker.maskIdCard("530102199001010012"));
        assertEquals("12345", masker.maskIdCard("12345"));
    }

    @Test
    public void pullToRefreshShowsThePaymentTheBankRecorded() {
        String orderId = createOrder(app);
        OrderDetailActivity detail = open(orderId);
        // markPaid takes the id without its first three characters; for example "CAR2611250002"
        // becomes "2611250002", the same bill number PayActivityTest reads.
        server.markPaid(orderId.substring(3));
        // The refresh listener is read from SwipeRefreshLayout's private mListener field by
        // reflection. Calling it runs the same reload that a pull gesture would.
        SwipeRefreshLayout.OnRefreshListener pull = ReflectionHelpers.getField(detail.swipeRefreshLayout, "mListener");
        pull.onRefresh();
        AppTesting.waitFor(() -> "订单状态:待确认".equals(detail.stateTv.getText().toString()));
        // Once the payment is recorded, the reload shows the state 待确认 and a balance of 0.0元.
        assertEquals("0.0元", detail.balanceTv.getText().toString());
    }

    @Test
    public void callOpensTheDialerWithTheStoresNumber() {
        OrderDetailActivity detail = open("CAR2611200001");
        detail.callBtn.performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The call button opens the dialer with a tel: URI holding the store's number; it does not
        // place the call.
        assertEquals("tel:010-64550001", dial.getDataString());
    }

    @Test
    public void payOpensPayActivityWithTheOrder() {
        OrderDetailActivity detail = open("CAR2611250002");
        detail.payBtn.performClick();
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The Order handed over under ORDER carries the total, "970", and the detail finishes once
        // it has started PayActivity.
        assertEquals("970", ((Order) pay.getSerializableExtra(OrderDetailActivity.ORDER)).getTotal());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void backReturnsTheCancelResultToTheList() {
        OrderDetailActivity detail = open("CAR2611200001");
        detail.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // The default here is true, so the assertion also fails if the extra is missing
        // altogether.
        assertFalse(shadowOf(detail).getResultIntent().getBooleanExtra("order_cancel", true));
    }

    @Test
    public void backAfterBookingGoesToTheMainScreensOrders() {
        // Booking opens the detail with the booking's answer and no result asked for.
        CarOrderCreateResp booked = SimpleApi.get(app).carordercreate("1", "101", "102", "北京", "2027-03-01 09:00",
                "2027-03-03 15:00", "张伟", "13800138000", "0", null);
        Intent intent = new Intent(app, OrderDetailActivity.class).putExtra(OrderDetailActivity.EXTRA_ORDER_ID, booked.getOrderid())
                .putExtra(OrderDetailActivity.EXTRA_CAR_ORDER_CREATE_RESP, booked);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        detail.onBackPressed();
        // With no result requested, Back starts MainActivity with "show_orders" set instead of
        // returning a result.
        Intent main = shadowOf(detail).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("show_orders", false));
    }

    @Test
    public void cancelShowsTheBillThenCancelsAndReloadsTheOrderAsCancelled() {
        OrderDetailActivity detail = open(createOrder(app));
        detail.cancelBtn.performClick();
        AppTesting.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // The bill dialog shows the amount of the created order, 590元, before anything is
        // cancelled.
        assertEquals("订单金额：590元", detail.alertTv.getText().toString());
        press(DialogInterface.BUTTON_POSITIVE);
        AppTesting.waitFor(() -> "订单状态:已取消".equals(detail.stateTv.getText().toString()));
        assertEquals("您已成功取消订单", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // After a successful cancel, the cancelled flag is set, the cancel button is disabled and
        // the pay card is hidden.
        assertTrue(detail.cancelled);
        assertFalse(detail.cancelBtn.isEnabled());
        assertEquals(View.GONE, detail.payCard.getVisibility());
    }

    /** Books an order paid online, opens it and taps cancel; answers the screen at the bill's dialog. */
    private OrderDetailActivity cancelPaidOnline() {
        // Setting the pay type to "在线支付" before booking makes the cancel go through the refund
        // path.
        app.getSharedPreferences("payType", Context.MODE_PRIVATE).edit().putString("type", "在线支付").commit();
        String orderId = createOrder(app);
        server.markPaid(orderId.substring(3));
        OrderDetailActivity detail = open(orderId);
        // After markPaid, the pre-paid amount equals the bill, 590元, and cancelling should bring
        // it back to 0元.
        assertEquals("590元", detail.prePayTv.getText().toString());
        detail.cancelBtn.performClick();
        AppTesting.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return detail;
    }

    @Test
    public void cancelOfAnOrderPaidOnlineRefundsIt() {
        OrderDetailActivity detail = cancelPaidOnline();
        press(DialogInterface.BUTTON_POSITIVE);
        AppTesting.waitFor(() -> "订单状态:已取消".equals(detail.stateTv.getText().toString()));
        assertEquals("0元", detail.prePayTv.getText().toString());
    }

    @Test
    public void aRefundTheBankRefusesIsNotShownAsCancelled() {
        OrderDetailActivity detail = cancelPaidOnline();
        // The bank knows no such bill when the refund comes, and answers with no body.
        org.robolectric.util.ReflectionHelpers.setField(detail, "billNo", "0");
        press(DialogInterface.BUTTON_POSITIVE);
        // A refused refund ends with the toast "退款失败". The order is not marked cancelled, and the
        // progress dialog is dismissed.
        AppTesting.waitFor(() -> "退款失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(detail.cancelled);
        assertFalse(detail.progressDialog.isShowing());
    }

    @Test
    public void failedCancelShowsTheServersMessage() {
        // The seed's phone booking is bound to no user, so the server refuses to cancel it.
        OrderDetailActivity detail = open("CAR2611250002");
        detail.cancelBtn.performClick();
        AppTesting.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        press(DialogInterface.BUTTON_POSITIVE);
        // The toast shows the server's message, "订单不存在". The progress dialog is closed, and the
        // cancelled flag stays false.
        AppTesting.waitFor(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(detail.progressDialog.isShowing());
        assertFalse(detail.cancelled);
    }
}

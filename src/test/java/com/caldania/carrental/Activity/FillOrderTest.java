/*
 * Tests the order form opened for a searched car. It checks the shown price, trip and driver, the
 * price and insurance popups and the no-deductible insurance toggle. It also covers the rules
 * panel, the activity discount card and switching payment type, then the driver and phone checks,
 * submission for both payment types, and leaving. Each test starts a fresh server and saves a
 * driver name and phone, which the form prefills. open() searches the server with the booking
 * request CarActivityTest builds and opens the form for the third result, so most expected prices
 * trace back to a 640 total for two days.
 */
package com.caldania.carrental.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.caldania.carrental.Api.SimpleApi;
import com.caldania.carrental.Model.BookCarReqInfo;
import com.caldania.carrental.Model.Car;
import com.caldania.carrental.R;
import com.caldania.carrental.prefs.DriverNamePrefs;
import com.caldania.carrental.prefs.PhonePrefs;
import com.caldania.carrental.testing.AppTesting;
import com.caldania.core.util.Md5Util;
import com.caldania.server.CarRentalServer;

import java.text.SimpleDateFormat;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Booking a car: the order form for the chosen car, up to the order on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FillOrderTest {
    /**
     * Started in setUp and stopped in tearDown; app is the application context holding the
     * preferences the form reads and writes.
     */
    private CarRentalServer server;
    private Context app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = AppTesting.startServer(app);
        // Saved before any form opens, so the driver and phone fields are filled from preferences.
        DriverNamePrefs.setDriverName(app, "张伟");
        PhonePrefs.setPhone(app, "13800138000");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The form as CarActivity opens it for the store's SUV (2 days: 260 x 2 + 50 x 2 + 20 = 640). */
    private FillOrderActivity open() {
        return open(CarActivityTest.carsIntent(app, false));
    }

    private FillOrderActivity open(Intent cars) {
        // The booking request CarActivity passes on, carrying the pick-up and return times used
        // for the search.
        BookCarReqInfo req = (BookCarReqInfo) cars.getSerializableExtra("extra_book_car_req");
        // The search takes its times as text in this pattern, so both dates are formatted from the
        // request.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        List<Car> found = SimpleApi.get(app).carsearch("北京", format.format(req.getGetCarTime()), "101", "101",
                format.format(req.getReturnCarTime()), "").getDatas();
        // Index 2 relies on the search returning at least three cars in a fixed order; is_activity
        // false opens the form outside activity mode.
        Intent intent = new Intent(app, FillOrderActivity.class).putExtra("extra_car", found.get(2))
                .putExtra("extra_book_car_req", req).putExtra("is_activity", false);
        return Robolectric.buildActivity(FillOrderActivity.class, intent).setup().get();
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    /** Taps the dialog's "返回" button; the dialog hands the tap on through the main looper. */
    static void leave() {
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static AlertDialog dialog() {
        // Returns the latest dialog Robolectric recorded, cast to the support AlertDialog; any
        // other dialog type throws ClassCastException here.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void showsCarPriceTripAndSavedDriver() {
        FillOrderActivity form = open();
        // Name, total and pick-up place are joined so a mismatch in any of them shows in one
        // failure message.
        assertEquals("丰田RAV4 640.0元 北京首都机场店", text(form.nameTv) + " " + text(form.totalTv) + " " + text(form.getPlaceTv));
        assertTrue(text(form.returnTimeTv).endsWith("10:00"));
        // Driver and phone come from the preferences saved in setUp.
        assertEquals("张伟13800138000", text(form.driverEt) + text(form.phoneEt));
    }

    @Test
    public void priceAndInsurancePopupsDimTheWindowWhileOpen() {
        FillOrderActivity form = open();
        form.infoIv.performClick();
        PopupWindow info = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(info.isShowing());
        // While a popup shows, the window alpha drops to 0.5, and closing the popup restores it to
        // 1.
        assertEquals(0.5f, form.getWindow().getAttributes().alpha, 0);
        // The price popup shows the per-day rent, 260 for this car.
        assertEquals("每日租金：260.0元", text((TextView) info.getContentView().findViewById(R.id.popPriceperdayTv)));
        info.getContentView().findViewById(R.id.closepopIv).performClick();
        assertFalse(info.isShowing());
        assertEquals(1f, form.getWindow().getAttributes().alpha, 0);

        form.insurancefee2perdayIv.performClick();
        PopupWindow insurance = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(insurance.isShowing());
        assertEquals(0.5f, form.getWindow().getAttributes().alpha, 0);
        // A second tap on the same icon closes the insurance popup, while the price popup closes
        // from its own close button.
        form.insurancefee2perdayIv.performClick();
        assertFalse(insurance.isShowing());
        assertEquals(1f, form.getWindow().getAttributes().alpha, 0);
    }

    @Test
    public void noDeductibleInsuranceAddsAndRemovesFeeTimesDays() {
        FillOrderActivity form = open();
        form.insurancefee2perdayRv.performClick();
        // Ticking the no-deductible row adds 40 a day for two days: 640 + 80 = 720, and the row
        // shows that 80 total.
        assertEquals("720.0元", text(form.totalTv));
        assertEquals("总价80.0元", text(form.insurancefee2perdayTv));
        // insurance2mark on the booking request is "2" while the row is ticked and "1" when it is
        // not.
        assertEquals("2", form.bookCarReq.getInsurance2mark());
        form.insurancefee2perdayRv.performClick();
        assertEquals("640.0元", text(form.totalTv));
        assertEquals("1", form.bookCarReq.getInsurance2mark());
    }

    @Test
    public void aRepriceKeepsTheTickedNoDeductibleFee() {
        FillOrderActivity form = open();
        form.insurancefee2perdayRv.performClick();
        // Switching payment type reprices the form through the server behind a progress dialog;
        // the wait ends when the dialog closes.
        form.rb2.setChecked(true);
        AppTesting.waitFor(() -> !form.progressDialog.isShowing());
        // The reprice keeps the ticked fee: the total is still 720, and unticking removes exactly
        // 80.
        assertEquals("720.0元", text(form.totalTv));
        form.insurancefee2perdayRv.performClick();
        assertEquals("640.0元", text(form.totalTv));
    }

    @Test
    public void rulesPanelOpensAndCloses() {
        FillOrderActivity form = open();
        form.showRuleLyl.performClick();
        assertEquals(View.VISIBLE, form.showRuleLyp.getVisibility());
        assertEquals(View.VISIBLE, form.showRulebg.getVisibility());
        form.showRulebg.performClick();
        assertEquals(View.GONE, form.showRuleLyp.getVisibility());
        assertEquals(View.GONE, form.showRulebg.getVisibility());
    }

    @Test
    public void activityCardShowsInActivityMode() {
        CarActivity cars = CarActivityTest.openCars(CarActivityTest.carsIntent(app, true));
        // The activity info loads asynchronously; the wait also requires the first car's bonus to
        // be 50 before the rows are laid out.
        AppTesting.waitFor(() -> cars.activityInfo != null && CarActivityTest.first(cars).getActivitybonus() == 50f);
        // Measuring and laying out the list creates its view holders, so
        // findViewHolderForAdapterPosition(0) does not return null.
        cars.recyclerView.measure(0, 0);
        cars.recyclerView.layout(0, 0, 1000, 4000);
        cars.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bookBtn).performClick();
        FillOrderActivity form = Robolectric.buildActivity(FillOrderActivity.class, shadowOf(cars).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, form.cardViewActivity.getVisibility());
        assertEquals("￥50.0", text(form.tvActivityMoney));
        assertEquals("APP下单立减50元，每单限用一次", text(form.tvActivityDetail));
        // A form opened without the activity flag keeps the card hidden.
        assertEquals(View.GONE, open().cardViewActivity.getVisibility());
    }

    /** Switches to paying in the store and back online, which looks up the day's activity again. */
    private static void backToOnlinePay(FillOrderActivity form) {
        form.rb2.setChecked(true);
        // Each switch starts a server call; waiting for the progress dialog to close keeps the two
        // calls from overlapping.
        AppTesting.waitFor(() -> !form.progressDialog.isShowing());
        form.rb1.setChecked(true);
        AppTesting.waitFor(() -> !form.progressDialog.isShowing());
    }

    @Test
    public void aDayWithoutActivityOrAFailedLookupPricesTheFormWithoutACoupon() {
        // withoutActivity gives a booking day with no activity, so going back to online pay finds
        // no discount and the total stays 640.
        FillOrderActivity later = open(CarActivityTest.withoutActivity(CarActivityTest.carsIntent(app, false)));
        backToOnlinePay(later);
        assertEquals("640.0元", text(later.totalTv));
        // commit writes the base URL synchronously so the next form uses it; the loopback port
        // chosen here has nothing listening, so the activity lookup fails.
        app.getSharedPreferences("URL", Context.MODE_PRIVATE).edit().putString("URL", "http://127.0.0.1:1/").commit();
        FillOrderActivity form = open();
        backToOnlinePay(form);
        // A failed lookup still leaves the total at 640 and the progress dialog closed, since the
        // wait above returned.
        assertEquals("640.0元", text(form.totalTv));
    }

    @Test
    public void payTypeSwitchPricesAgainAndIsSaved() {
        FillOrderActivity form = open();
        form.rb2.setChecked(true);
        // The payment type is saved in the payType preferences as soon as the radio button
        // changes, before the reprice finishes.
        assertEquals("到店支付", app.getSharedPreferences("payType", Context.MODE_PRIVATE).getString("type", ""));
        // Paying in the store clears the coupon code at once.
        assertEquals("", form.bookCarReq.getCouponcode());
        AppTesting.waitFor(() -> !form.progressDialog.isShowing());
        form.rb1.setChecked(true);
        assertEquals("在线支付", app.getSharedPreferences("payType", Context.MODE_PRIVATE).getString("type", ""));
        // Back online, the activity's 50 comes off: 640 - 50 = 590; the total is polled because
        // the reprice is asynchronous.
        AppTesting.waitFor(() -> "590.0元".equals(text(form.totalTv)));
        assertEquals("CARAPP50", form.bookCarReq.getCouponcode());
        assertEquals("SUV", form.car.getCargroup());
        assertFalse(form.progressDialog.isShowing());
    }

    /** Submits and returns the warning shown, or null when the form went on to the server. */
    private static String submit(FillOrderActivity form, String name, String phone) {
        form.driverEt.setText(name);
        form.phoneEt.setText(phone);
        // Clearing Robolectric's dialog record means any dialog found afterwards was shown by this
        // submit, not by an earlier one.
        ShadowDialog.reset();
        form.submitBtn.performClick();
        // Only a support AlertDialog counts as a warning; any other dialog, or none, gives null.
        return ShadowDialog.getLatestDialog() instanceof AlertDialog
                ? text((TextView) dialog().findViewById(android.R.id.message)) : null;
    }

    @Test
    public void driverNameAndPhoneAreCheckedBeforeSubmit() {
        FillOrderActivity form = open();
        // A name of one space gets the empty-name warning, so blank names are rejected as well as
        // empty ones.
        assertEquals("请输入驾驶员姓名", submit(form, " ", "13800138000"));
        assertEquals("请输入驾驶人手机号", submit(form, "张伟", ""));
        // Ten digits fail the length check, which needs exactly 11.
        assertEquals("您输入的手机号位数不是11位", submit(form, "张伟", "1380013800"));
        // None of the rejected submits went on to the server call.
        assertFalse(form.progressDialog.isShowing());
    }

    /** Logs the user in and submits the form; returns the screen it goes on to. */
    private Intent submitted(FillOrderActivity form) {
        // Logs in through the API directly and synchronously, so the session exists before the
        // form submits.
        SimpleApi.get(app).carlogin("13800138000", Md5Util.md5("123456"));
        form.submitBtn.performClick();
        // peek leaves the started intent in place for getNextStartedActivity to take below.
        AppTesting.waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        return shadowOf(form).getNextStartedActivity();
    }

    @Test
    public void onlineSubmitCreatesTheOrderAndShowsSuccess() {
        Intent next = submitted(open());
        assertEquals(SubmitSuccessActivity.class.getName(), next.getComponent().getClassName());
        // The online path passes the server's create response to the success screen; order ids
        // begin with CAR.
        assertTrue(((com.caldania.carrental.Api.CarOrderCreateResp) next.getSerializableExtra("extra_car_order_create_resp")).getOrderid().startsWith("CAR"));
    }

    @Test
    public void atStoreSubmitOpensTheOrderDetail() {
        FillOrderActivity form = open();
        form.rb2.setChecked(true);
        AppTesting.waitFor(() -> !form.progressDialog.isShowing());
        Intent next = submitted(form);
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        // Paying in the store skips the success screen and opens the order detail with the new
        // order id.
        assertTrue(next.getStringExtra("extra_order_id").startsWith("CAR"));
    }

    @Test
    public void leavingAsksFirstAndHomeReturnsToMain() {
        FillOrderActivity form = open();
        // Back only shows the confirm dialog; the form stays open until leave() presses its
        // negative button.
        form.onBackPressed();
        assertFalse(form.isFinishing());
        leave();
        assertTrue(form.isFinishing());

        FillOrderActivity other = open();
        // The home menu item asks the same question; leaving then starts MainActivity and finishes
        // the form.
        shadowOf(other).clickMenuItem(R.id.submit_home);
        leave();
        assertEquals(MainActivity.class.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
        assertTrue(other.isFinishing());
    }
}

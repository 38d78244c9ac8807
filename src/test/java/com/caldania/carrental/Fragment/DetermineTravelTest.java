/*
 * Drives the car booking trip screen against the local server. It covers how the screen opens from
 * the home tile, banner data or a map store, and how it settles the city, store, and pickup and
 * return times. It also covers the pickers and where search leads, with and without a day coupon.
 * Most tests open the screen through open, then click views and read the started intents, or hand
 * picker results back through receiveResult. tearDown restores the time zone and location
 * properties.
 */
package com.caldania.carrental.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.caldania.carrental.Activity.CarActivity;
import com.caldania.carrental.Activity.CarCityActivity;
import com.caldania.carrental.Activity.CarPlaceActivity;
import com.caldania.carrental.Activity.DetermineTravelActivity;
import com.caldania.carrental.Activity.MainActivity;
import com.caldania.carrental.Adapter.CarCityAdapter;
import com.caldania.carrental.Model.BookCarReqInfo;
import com.caldania.carrental.Model.City;
import com.caldania.carrental.Model.Place;
import com.caldania.carrental.R;
import com.caldania.carrental.net.JsonUtil;
import com.caldania.carrental.prefs.CityPrefs;
import com.caldania.carrental.testing.AppTesting;
import com.caldania.core.CoreIds;
import com.caldania.server.CarRentalServer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Booking a car: the trip screen from home, its defaults, pickers and search, on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DetermineTravelTest {
    private CarRentalServer server;
    private Context app;
    /**
     * Captured when the test instance is made, before clockAt can change the default zone, so
     * tearDown can restore it.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = AppTesting.startServer(app);
        CityPrefs.setCity(app, "北京");
    }

    @After
    public void tearDown() {
        server.stop();
        TimeZone.setDefault(zone);
        // These properties supply the location the screen falls back to when no city is saved.
        // Clearing them keeps one test's location out of the next.
        System.clearProperty("baidu.location");
        System.clearProperty("baidu.location.city");
    }

    /** Opens the trip screen and returns its form once a store is set. */
    static DetermineTravelFragment open(Intent intent) {
        DetermineTravelActivity activity = Robolectric.buildActivity(DetermineTravelActivity.class, intent).setup().get();
        DetermineTravelFragment form = (DetermineTravelFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // The store arrives asynchronously from the server, so callers may read the form only once
        // place is set. A city without stores never sets it, so those tests build the activity
        // themselves.
        AppTesting.waitFor(() -> form.place != null);
        return form;
    }

    private Intent trip() {
        return new Intent(app, DetermineTravelActivity.class);
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void homeBookingTileOpensTripInActivityMode() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TopFragment top = (TopFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        top.carRentalLl.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DetermineTravelActivity.class.getName(), next.getComponent().getClassName());
        // The home tile opens the trip screen in activity mode, the mode whose search fetches a
        // day coupon first.
        assertTrue(open(next).isActivity);
    }

    @Test
    public void bannerSearchAndMapStoreStartTheFormFilled() {
        Intent banner = trip()
                .putExtra(DetermineTravelActivity.SEARCH_DATA, "上海,2027-10-01 09:00,2027-10-05 18:00");
        DetermineTravelFragment form = open(banner);
        assertEquals("上海 10月01日 10月05日 上海虹桥站店", text(form.returnCarCityTv) + " " + text(form.getCarDateTv)
                + " " + text(form.returnCarDateTv) + " " + text(form.getCarMarketTv));

        Place west = JsonUtil.fromJson("{\"id\":\"102\",\"name\":\"北京西站店\"}", Place.class);
        // A store chosen on the map arrives as a serialized Place together with its city, and
        // fills the return store row.
        Intent map = trip().putExtra("extra_city", "北京").putExtra("extra_place", west);
        assertEquals("北京西站店", text(open(map).returnCarMarketTv));
    }

    @Test
    public void cityComesFromPrefsElseFromLocationAndLoadsAirportStore() {
        assertEquals("北京首都机场店", text(open(trip()).returnCarMarketTv));
        CityPrefs.setCity(app, "");
        // With no saved city, the location properties decide it. The located city name loses its
        // suffix, is shown, and is saved.
        System.setProperty("baidu.location", "25.10,102.93");
        System.setProperty("baidu.location.city", "昆明市");
        DetermineTravelFragment form = open(trip());
        assertEquals("昆明", text(form.getCarCityTv));
        assertEquals("昆明长水机场店", text(form.getCarMarketTv));
        assertEquals("昆明", CityPrefs.getCity(app));
        // An answer with no store leaves the store chosen.
        new CarMarketPlaceCallback(form).onSuccess(new java.util.ArrayList<>());
        assertEquals("昆明长水机场店", form.place.getName());
    }

    /** Sets the default zone so that the wall clock now reads hour:minute. */
    private static void clockAt(int hour, int minute) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Computes how many minutes the wall clock must be ahead of UTC. Example: wanting 06:20 at
        // 23:50 UTC gives 380 - 1430 = -1050.
        int offset = hour * 60 + minute - (utc.get(Calendar.HOUR_OF_DAY) * 60 + utc.get(Calendar.MINUTE));
        // Folds the offset into the range -720 to 719 minutes: -1050 + 720 = -330, floorMod gives
        // 1110, and minus 720 gives 390. The zone is then GMT+06:30, so 23:50 UTC reads 06:20.
        offset = Math.floorMod(offset + 12 * 60, 24 * 60) - 12 * 60;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d", offset < 0 ? "-" : "+", Math.abs(offset) / 60, Math.abs(offset) % 60)));
    }

    /** The default pickup as "days-from-today HH:mm"; checks the return is two days later. */
    private String defaultsAt(int hour, int minute) {
        clockAt(hour, minute);
        Calendar today = Calendar.getInstance();
        DetermineTravelFragment form = open(trip());
        Calendar pickup = Calendar.getInstance();
        pickup.setTime((Date) form.returnCarTimeLl.getTag());
        // The return default sits exactly two days after pickup, so stepping back two days must
        // land on the pickup tag.
        pickup.add(Calendar.DATE, -2);
        assertEquals(form.getTimeLl.getTag(), pickup.getTime());
        // The difference in day of year gives 0 for a pickup today and 1 for tomorrow, followed by
        // the pickup time.
        return (pickup.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR))
                + new SimpleDateFormat(" HH:mm").format(pickup.getTime());
    }

    @Test
    public void defaultTimesFollowTheSevenToFifteenWindow() {
        // At 06:20, before the window, pickup is 09:00 today. At 10:10 and 10:45 it is 12:30 and
        // 13:00. At 15:30, past the window, it moves to 09:00 the next day.
        assertEquals("0 09:00", defaultsAt(6, 20));
        assertEquals("0 12:30", defaultsAt(10, 10));
        assertEquals("0 13:00", defaultsAt(10, 45));
        assertEquals("1 09:00", defaultsAt(15, 30));
    }

    @Test
    public void pickupCityPickerChangesBothCitiesAndReloadsStores() {
        DetermineTravelFragment form = open(trip());
        form.getCarCityRl.performClick();
        Activity host = form.getActivity();
        // The city picker is started for a result and is given the current city as LOCAL_CITY.
        Intent pick = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(CarCityActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("北京", pick.getStringExtra("LOCAL_CITY"));

        CarCityActivity cities = Robolectric.buildActivity(CarCityActivity.class, pick).setup().get();
        RecyclerView featured = (RecyclerView) cities.findViewById(R.id.pointCityRv);
        AppTesting.waitFor(() -> featured.getAdapter() != null);
        // measure(0, 0) passes unspecified specs, and the layout then creates row views so that
        // findViewHolderForAdapterPosition can find them.
        featured.measure(0, 0);
        featured.layout(0, 0, 1000, 1000);
        assertEquals(3, featured.getAdapter().getItemCount());
        featured.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_city).performClick();
        // Tapping a featured city sets result code 10 rather than RESULT_OK, and the host later
        // receives that same code.
        assertEquals(10, shadowOf(cities).getResultCode());
        CarCityAdapter all = (CarCityAdapter) ((RecyclerView) cities.findViewById(R.id.recyclerView)).getAdapter();
        StringBuilder order = new StringBuilder();
        for (int i = 0; i < all.getItemCount(); i++) {
            order.append(((City) all.getItem(i)).getCity());
        }
        assertEquals("北京大理昆明丽江上海", order.toString());
        CarCityActivity typed = Robolectric.buildActivity(CarCityActivity.class, pick).setup().get();
        // The first tv_city in a fresh picker's view tree hands back the current city.
        typed.findViewById(R.id.tv_city).performClick();
        assertEquals("北京", shadowOf(typed).getResultIntent().getStringExtra("result_data_city"));

        // Clearing place first lets the wait below detect the reload that the result triggers.
        form.place = null;
        shadowOf(host).receiveResult(pick, 10, shadowOf(cities).getResultIntent());
        AppTesting.waitFor(() -> form.place != null);
        // Picking a pickup city sets the return city too, and the store reloads for that city.
        assertEquals("昆明昆明昆明长水机场店", text(form.getCarCityTv) + text(form.returnCarCityTv) + text(form.getCarMarketTv));
        form.returnCarCityRl.performClick();
        // The return city row opens no picker; it shows a dialog that refuses a different return
        // city.
        assertEquals("暂不支持异地换车", dialogMessage());
    }

    @Test
    public void storePickerHandsBackTheStoreForBothRows() {
        DetermineTravelFragment form = open(trip());
        form.getCarMarket.performClick();
        Activity host = form.getActivity();
        ShadowActivity.IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
        // The support library keeps a fragment's index in the upper 16 bits of the request code.
        // Only the low 16 bits are compared with 101.
        assertEquals(101, pick.requestCode & 0xffff);
        assertEquals("北京", ((BookCarReqInfo) pick.intent.getSerializableExtra("extra_book_car_req")).getGetCarCity());

        CarPlaceActivity stores = Robolectric.buildActivity(CarPlaceActivity.class, pick.intent).setup().get();
        RecyclerView list = (RecyclerView) stores.findViewById(R.id.recyclerView);
        AppTesting.waitFor(() -> list.getAdapter() != null);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Position 1 is the store with id 102, and tapping its card finishes the picker with a
        // result.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.card_view).performClick();
        assertTrue(stores.isFinishing());

        // Handing the picker's result back sets the same store on both the pickup and return rows.
        shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(stores).getResultIntent());
        assertEquals("102 北京西站店 北京西站店", form.place.getId() + " " + text(form.getCarMarketTv) + " " + text(form.returnCarMarketTv));
    }

    /** Sets and confirms the date-time dialog the row opens. */
    private static void pick(View row, Calendar when) {
        row.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(CoreIds.ViewIds.datePickerId))
                .updateDate(when.get(Calendar.YEAR), when.get(Calendar.MONTH), when.get(Calendar.DAY_OF_MONTH));
        TimePicker time = (TimePicker) dialog.findViewById(CoreIds.ViewIds.timePickerId);
        time.setCurrentHour(when.get(Calendar.HOUR_OF_DAY));
        time.setCurrentMinute(when.get(Calendar.MINUTE));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the work the confirm button posted, so the form rows are already updated
        // when pick returns.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void pickupMovesReturnTwoDaysAndAShortReturnIsRefused() {
        DetermineTravelFragment form = open(trip());
        Calendar when = Calendar.getInstance();
        when.add(Calendar.DATE, 5);
        when.set(Calendar.HOUR_OF_DAY, 10);
        when.set(Calendar.MINUTE, 0);
        pick(form.getTimeLl, when);
        SimpleDateFormat day = new SimpleDateFormat("MM月dd日");
        assertEquals(day.format(when.getTime()), text(form.getCarDateTv));
        when.add(Calendar.DATE, 2);
        assertEquals(day.format(when.getTime()), text(form.returnCarDateTv));
        Date twoDays = (Date) form.returnCarTimeLl.getTag();

        // A return one day minus one hour after pickup, that is 23 hours later, is under the
        // one-day minimum and is refused.
        when.add(Calendar.DATE, -1);
        when.add(Calendar.HOUR_OF_DAY, -1);
        pick(form.returnCarTimeLl, when);
        assertEquals("只能预约取车时间1天后的还车服务哦", dialogMessage());
        assertEquals(twoDays, form.returnCarTimeLl.getTag());
        assertEquals(day.format(twoDays), text(form.returnCarDateTv));
    }

    @Test
    public void searchWithoutStoreOpensThePicker() {
        CityPrefs.setCity(app, "丽江");
        // Built directly rather than through open, because place is never set for a city without
        // stores. The toast marks that the store lookup came back empty.
        DetermineTravelActivity activity = Robolectric.buildActivity(DetermineTravelActivity.class).setup().get();
        DetermineTravelFragment form = (DetermineTravelFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        AppTesting.waitFor(() -> "该城市暂无门店".equals(ShadowToast.getTextOfLatestToast()));
        form.searchBtn.performClick();
        // Searching without a store opens the store picker with request 101 instead of the car
        // list.
        assertEquals(101, shadowOf(activity).getNextStartedActivityForResult().requestCode & 0xffff);
    }

    @Test
    public void searchOpensTheCarsWithTheRequest() {
        DetermineTravelFragment form = open(trip());
        form.searchBtn.performClick();
        Intent cars = shadowOf(form.getActivity()).getNextStartedActivity();
        assertEquals(CarActivity.class.getName(), cars.getComponent().getClassName());
        BookCarReqInfo req = (BookCarReqInfo) cars.getSerializableExtra("extra_book_car_req");
        assertEquals("101", req.getGetplaceid());
        assertEquals("北京首都机场店", req.getReturnplace());
        assertEquals(form.returnCarTimeLl.getTag(), req.getReturnCarTime());
        // With true as the default, this check shows the extra is present and false.
        assertFalse(cars.getBooleanExtra(CarActivity.IS_ACTIVITY, true));
    }

    @Test
    public void activitySearchFetchesTheDayCouponFirst() {
        DetermineTravelFragment form = open(trip().putExtra("activity", true));
        form.searchBtn.performClick();
        Activity host = form.getActivity();
        // In activity mode the car list starts only after the coupon lookup answers, so the test
        // polls for a started activity.
        AppTesting.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent cars = shadowOf(host).getNextStartedActivity();
        assertEquals("CARAPP50", ((BookCarReqInfo) cars.getSerializableExtra("extra_book_car_req")).getCouponcode());
        assertTrue(cars.getBooleanExtra(CarActivity.IS_ACTIVITY, false));
    }

    @Test
    public void activitySearchOnADayWithoutActivityOrAFailedLookupOpensTheCarsWithNoCoupon() {
        DetermineTravelFragment form = open(trip().putExtra("activity", true)
                .putExtra(DetermineTravelActivity.SEARCH_DATA, "北京,2031-03-01 09:00,2031-03-03 09:00"));
        form.searchBtn.performClick();
        Activity host = form.getActivity();
        AppTesting.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent cars = shadowOf(host).getNextStartedActivity();
        assertEquals(null, ((BookCarReqInfo) cars.getSerializableExtra("extra_book_car_req")).getCouponcode());
        assertTrue(cars.getBooleanExtra(CarActivity.IS_ACTIVITY, false));
        // Points the stored base URL at a local port where the lookup is expected to fail, and
        // commit writes it before the next search. The earlier intent was already taken, so a new
        // peek result shows the search started the car list anyway.
        app.getSharedPreferences("URL", Context.MODE_PRIVATE).edit().putString("URL", "http://127.0.0.1:1/").commit();
        form.searchBtn.performClick();
        AppTesting.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
    }

    static String dialogMessage() {
        return text((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message));
    }
}

package com.caldania.carrental.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.caldania.carrental.Activity.ActivityActivity;
import com.caldania.carrental.Activity.CarActivity;
import com.caldania.carrental.Activity.CarCityActivity;
import com.caldania.carrental.Activity.CarPlaceActivity;
import com.caldania.carrental.Activity.DetermineTravelActivity;
import com.caldania.carrental.Activity.MainActivity;
import com.caldania.carrental.Model.BookCarReqInfo;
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
import org.robolectric.shadows.ShadowDialog;

/**
 * Steps 1 to 6 of booking a car: the trip screen opened from home, its defaults, the city, store
 * and time pickers and the search, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DetermineTravelTest {
    private CarRentalServer server;
    private Context app;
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
        System.clearProperty("baidu.location");
        System.clearProperty("baidu.location.city");
    }

    /** Opens the trip screen from the intent and returns its form, once the stores have loaded. */
    static DetermineTravelFragment open(Intent intent) {
        DetermineTravelActivity activity = Robolectric.buildActivity(DetermineTravelActivity.class, intent).setup().get();
        DetermineTravelFragment form = (DetermineTravelFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        AppTesting.waitFor(() -> form.place != null);
        return form;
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
        assertTrue(open(next).isActivity);

        ActivityActivity activities = Robolectric.buildActivity(ActivityActivity.class).setup().get();
        activities.findViewById(R.id.searchBtn).performClick();
        assertTrue(shadowOf(activities).getNextStartedActivity().getBooleanExtra("activity", false));
    }

    @Test
    public void bannerSearchAndMapStoreStartTheFormFilled() {
        Intent banner = new Intent(app, DetermineTravelActivity.class)
                .putExtra(DetermineTravelActivity.SEARCH_DATA, "上海,2027-10-01 09:00,2027-10-05 18:00");
        DetermineTravelFragment form = open(banner);
        assertEquals("上海", text(form.returnCarCityTv));
        assertEquals("10月01日", text(form.getCarDateTv));
        assertEquals("10月05日", text(form.returnCarDateTv));
        assertEquals("上海虹桥站店", text(form.getCarMarketTv));

        Place west = JsonUtil.fromJson("{\"id\":\"102\",\"name\":\"北京西站店\"}", Place.class);
        Intent map = new Intent(app, DetermineTravelActivity.class).putExtra("extra_city", "北京").putExtra("extra_place", west);
        assertEquals("北京西站店", text(open(map).returnCarMarketTv));
    }

    @Test
    public void savedCityLoadsItsStoresWithTheAirportFirst() {
        DetermineTravelFragment form = open(new Intent(app, DetermineTravelActivity.class));
        assertEquals("北京", text(form.getCarCityTv));
        assertEquals("北京首都机场店", text(form.getCarMarketTv));
        assertEquals("北京首都机场店", text(form.returnCarMarketTv));
    }

    @Test
    public void withoutSavedCityTheLocationGivesIt() {
        CityPrefs.setCity(app, "");
        System.setProperty("baidu.location", "25.10,102.93");
        System.setProperty("baidu.location.city", "昆明市");
        DetermineTravelFragment form = open(new Intent(app, DetermineTravelActivity.class));
        assertEquals("昆明", text(form.getCarCityTv));
        assertEquals("昆明长水机场店", text(form.getCarMarketTv));
        assertEquals("昆明", CityPrefs.getCity(app));
    }

    /** Sets the default zone so that the wall clock now reads hour:minute. */
    private static void clockAt(int hour, int minute) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        int offset = hour * 60 + minute - (utc.get(Calendar.HOUR_OF_DAY) * 60 + utc.get(Calendar.MINUTE));
        offset = Math.floorMod(offset + 12 * 60, 24 * 60) - 12 * 60;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d", offset < 0 ? "-" : "+", Math.abs(offset) / 60, Math.abs(offset) % 60)));
    }

    /** The default pickup, as day offset from today and time, with the return two days later. */
    private String defaultsAt(int hour, int minute) {
        clockAt(hour, minute);
        Calendar today = Calendar.getInstance();
        DetermineTravelFragment form = open(new Intent(app, DetermineTravelActivity.class));
        Calendar pickup = Calendar.getInstance();
        pickup.setTime((Date) form.getTimeLl.getTag());
        Calendar back = Calendar.getInstance();
        back.setTime((Date) form.returnCarTimeLl.getTag());
        back.add(Calendar.DATE, -2);
        assertEquals(pickup.getTime(), back.getTime());
        return (pickup.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR))
                + new SimpleDateFormat(" HH:mm").format(pickup.getTime());
    }

    @Test
    public void defaultTimesFollowTheSevenToFifteenWindow() {
        assertEquals("0 09:00", defaultsAt(6, 20));
        assertEquals("0 12:30", defaultsAt(10, 10));
        assertEquals("0 13:00", defaultsAt(10, 45));
        assertEquals("1 09:00", defaultsAt(15, 30));
    }

    @Test
    public void pickupCityPickerChangesBothCitiesAndReloadsStores() {
        DetermineTravelFragment form = open(new Intent(app, DetermineTravelActivity.class));
        form.getCarCityRl.performClick();
        Activity host = form.getActivity();
        Intent pick = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(CarCityActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("北京", pick.getStringExtra("LOCAL_CITY"));

        CarCityActivity cities = Robolectric.buildActivity(CarCityActivity.class, pick).setup().get();
        RecyclerView featured = (RecyclerView) cities.findViewById(R.id.pointCityRv);
        AppTesting.waitFor(() -> featured.getAdapter() != null);
        featured.measure(0, 0);
        featured.layout(0, 0, 1000, 1000);
        assertEquals(3, featured.getAdapter().getItemCount());
        featured.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_city).performClick();
        Intent result = shadowOf(cities).getResultIntent();
        assertEquals(10, shadowOf(cities).getResultCode());

        form.place = null;
        shadowOf(host).receiveResult(pick, 10, result);
        AppTesting.waitFor(() -> form.place != null);
        assertEquals("昆明", text(form.getCarCityTv));
        assertEquals("昆明", text(form.returnCarCityTv));
        assertEquals("昆明长水机场店", text(form.getCarMarketTv));

        form.returnCarCityRl.performClick();
        assertEquals("暂不支持异地换车", dialogMessage());
    }

    static String dialogMessage() {
        return text((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message));
    }
}

/*
 * Each test starts the local server, opens CarActivity with an intent for one store and a two-day
 * rental, and waits until the car list has an adapter before reading any views. Static helpers
 * build that intent, move its dates beyond the server's activity period, open the screen, and read
 * cars and their groups from the adapter. The tests cover the header texts and group order, the
 * sorting of a mixed list, the time popup that changes dates and searches again, the store map,
 * the activity coupon, and the order form a car's book button opens.
 */
package com.caldania.carrental.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.caldania.carrental.Adapter.CarAdapter;
import com.caldania.carrental.Api.SimpleApi;
import com.caldania.carrental.Model.ActivityInfo;
import com.caldania.carrental.Model.BookCarReqInfo;
import com.caldania.carrental.Model.Car;
import com.caldania.carrental.Model.Place;
import com.caldania.carrental.R;
import com.caldania.carrental.net.JsonUtil;
import com.caldania.carrental.testing.AppTesting;
import com.caldania.server.CarRentalServer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Booking a car: the cars of the chosen store and times, on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CarActivityTest {
    private CarRentalServer server;
    private Context app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = AppTesting.startServer(app);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The request the trip screen hands on: Beijing's airport store, tomorrow 10:00 for two days. */
    static Intent carsIntent(Context context, boolean activity) {
        // The store is the first place the server lists for the city. It is fetched with a direct
        // SimpleApi call before the screen is built.
        Place place = SimpleApi.get(context).carplace("北京").getDatas().get(0);
        BookCarReqInfo req = new BookCarReqInfo();
        req.setGetCarCity("北京");
        req.setReturnCarCity("北京");
        // The times are relative to now: pickup tomorrow at 10:00 and return two days after that,
        // so the dates are in the future whenever the test runs.
        Calendar when = Calendar.getInstance();
        when.add(Calendar.DATE, 1);
        when.set(Calendar.HOUR_OF_DAY, 10);
        when.set(Calendar.MINUTE, 0);
        req.setGetCarTime(when.getTime());
        when.add(Calendar.DATE, 2);
        req.setReturnCarTime(when.getTime());
        req.setGetplaceid(place.getId());
        req.setReturnplaceid(place.getId());
        req.setGetplace(place.getName());
        req.setReturnplace(place.getName());
        // The IS_ACTIVITY flag makes the screen look up the server's activity coupon, as the
        // activity-mode tests show.
        return new Intent(context, CarActivity.class).putExtra(CarActivity.EXTRA_PLACE, place)
                .putExtra("extra_book_car_req", req).putExtra(CarActivity.IS_ACTIVITY, activity);
    }

    /** The same request on days after the seed's activities (they run to 2030). */
    static Intent withoutActivity(Intent cars) {
        // The request is read back from the intent, given new times and put back under the same
        // key. The store and city set earlier are kept.
        BookCarReqInfo req = (BookCarReqInfo) cars.getSerializableExtra("extra_book_car_req");
        Calendar when = Calendar.getInstance();
        // The pickup is fixed at a moment after the seed's activity period, and the return is two
        // days later.
        when.set(2031, Calendar.MARCH, 1, 10, 0);
        req.setGetCarTime(when.getTime());
        when.add(Calendar.DATE, 2);
        req.setReturnCarTime(when.getTime());
        return cars.putExtra("extra_book_car_req", req);
    }

    /** Opens the car list and waits for the server's cars. */
    static CarActivity openCars(Intent intent) {
        // setup starts the screen's search. A set adapter is the sign that the server's cars are
        // being shown.
        CarActivity cars = Robolectric.buildActivity(CarActivity.class, intent).setup().get();
        AppTesting.waitFor(() -> cars.recyclerView.getAdapter() != null);
        return cars;
    }

    static Car car(CarActivity cars, int position) {
        // Cars are read from the adapter rather than from row views, so no layout is needed for
        // this.
        return (Car) ((CarAdapter) cars.recyclerView.getAdapter()).getItem(position);
    }

    static Car first(CarActivity cars) {
        return car(cars, 0);
    }

    static List<String> groups(CarActivity cars) {
        List<String> groups = new ArrayList<>();
        // Collects each car's group in adapter order. The tests compare the list's toString.
        for (int i = 0; i < cars.recyclerView.getAdapter().getItemCount(); i++) {
            groups.add(car(cars, i).getCargroup());
        }
        return groups;
    }

    @Test
    public void showsStoreTimesAndTheServersCars() {
        CarActivity cars = openCars(carsIntent(app, false));
        assertEquals("北京首都机场店", cars.placeTv.getText().toString());
        assertEquals("7:00-23:00", cars.workTimeTv.getText().toString());
        assertTrue(cars.getCarTimeTv.getText().toString().endsWith("10:00 取车"));
        assertTrue(cars.returnCarTimeTv.getText().toString().endsWith("10:00 还车"));
        assertEquals("[经济型, 商务型, SUV, 豪华型]", groups(cars).toString());
    }

    @Test
    public void carsAreOrderedByGroupKeepingServerOrderInside() {
        CarActivity cars = openCars(carsIntent(app, false));
        // Builds six cars from minimal JSON, each with its index as cartype, so their positions
        // after sorting show whether the order within a group was kept.
        List<Car> mixed = new ArrayList<>();
        for (String group : new String[]{"豪华型", "跑车", "SUV", "经济型", "商务型", "经济型"}) {
            mixed.add(JsonUtil.fromJson("{\"cargroup\":\"" + group + "\",\"cartype\":\"" + mixed.size() + "\"}", Car.class));
        }
        cars.showSortedCars(mixed);
        // The known groups come in a fixed order and 跑车, which is not among the server's groups,
        // comes last. The two economy cars keep their order, index 3 before index 5, so position 1
        // holds cartype 5.
        assertEquals("[经济型, 经济型, 商务型, SUV, 豪华型, 跑车]", groups(cars).toString());
        assertEquals("5", car(cars, 1).getCartype());
    }

    @Test
    public void timePopupChangesBothTimesAndSearchesAgain() {
        CarActivity cars = openCars(carsIntent(app, false));
        cars.time_ResetLl.performClick();
        // The popup is found through Robolectric's record of the latest shown popup window.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // Opening the popup dims the screen's window to alpha 0.5, and OK restores it to 1.
        assertEquals(0.5f, cars.getWindow().getAttributes().alpha, 0);
        ViewSwitcher pages = (ViewSwitcher) popup.getContentView().findViewById(R.id.popResetTimeVs);
        popup.getContentView().findViewById(R.id.popResetGetCarTimeRl).performClick();
        assertEquals(0, pages.getDisplayedChild());
        popup.getContentView().findViewById(R.id.popResetReturnCarTimeRl).performClick();
        assertEquals(1, pages.getDisplayedChild());
        // The return is moved three days later. Pickup is at day +1 and return at day +3, so the
        // new return is day +6, five days of rental.
        Calendar back = Calendar.getInstance();
        back.setTime(cars.bookCarReq.getReturnCarTime());
        back.add(Calendar.DATE, 3);
        ((DatePicker) popup.getContentView().findViewById(R.id.popResetReturnCarTimeDb))
                .updateDate(back.get(Calendar.YEAR), back.get(Calendar.MONTH), back.get(Calendar.DAY_OF_MONTH));
        // Clearing the adapter lets the wait below tell the new search's result apart from the
        // list already shown.
        cars.recyclerView.setAdapter(null);
        popup.getContentView().findViewById(R.id.popResetOk).performClick();
        assertFalse(popup.isShowing());
        assertEquals(1f, cars.getWindow().getAttributes().alpha, 0);
        // The return label starts with the new date, formatted as month and day.
        assertTrue(cars.returnCarTimeTv.getText().toString().startsWith(
                new java.text.SimpleDateFormat("MM月dd日").format(back.getTime())));
        AppTesting.waitFor(() -> cars.recyclerView.getAdapter() != null);
        assertEquals(5, first(cars).getDays());
    }

    @Test
    public void storeRowOpensTheStoreMap() {
        CarActivity cars = openCars(carsIntent(app, false));
        // The store row starts the map screen. Building that screen from the intent checks that it
        // can read the city and place the list passed on.
        cars.carRentAddLl.performClick();
        Intent map = shadowOf(cars).getNextStartedActivity();
        assertEquals(CarPlaceBaiduMapActivity.class.getName(), map.getComponent().getClassName());
        CarPlaceBaiduMapActivity shown = Robolectric.buildActivity(CarPlaceBaiduMapActivity.class, map).setup().get();
        // Joining the city and the place id checks both in one assertion: 北京 and store id 101.
        assertEquals("北京101", shown.city + shown.place.getId());
    }

    @Test
    public void activityModeAppliesTheDayCouponAndSearchesAgain() {
        CarActivity cars = openCars(carsIntent(app, true));
        // In activity mode the screen fetches the activity and then searches again. The wait ends
        // only once the new list carries the bonus of 50, not at the first list.
        AppTesting.waitFor(() -> cars.activityInfo != null && first(cars).getActivitybonus() == 50f);
        assertEquals("CARAPP50", cars.bookCarReq.getCouponcode());
        assertEquals("CARAPP50", first(cars).getCouponcode());
    }

    @Test
    public void activityModeOnADayWithoutActivityListsTheCarsForAPlainForm() {
        CarActivity cars = openCars(withoutActivity(carsIntent(app, true)));
        // When no activity applies there is no state to wait for, so the clock runs a fixed 2000
        // before the check that none was found.
        AppTesting.runFor(2000);
        assertEquals(null, cars.activityInfo);
        // RecyclerView only creates view holders when it is laid out, so it is measured and laid
        // out tall enough for the rows before one is looked up.
        cars.recyclerView.measure(0, 0);
        cars.recyclerView.layout(0, 0, 1000, 4000);
        cars.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bookBtn).performClick();
        // With no activity found, the form is opened with is_activity false, even though the
        // screen was opened in activity mode. The default of true makes a missing extra fail the
        // test.
        assertFalse(shadowOf(cars).getNextStartedActivity().getBooleanExtra("is_activity", true));
    }

    @Test
    public void aCarOpensTheOrderFormWithEverything() {
        CarActivity cars = openCars(carsIntent(app, true));
        AppTesting.waitFor(() -> cars.activityInfo != null);
        cars.recyclerView.measure(0, 0);
        cars.recyclerView.layout(0, 0, 1000, 4000);
        // Row 2 is the third group in server order, SUV.
        cars.recyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.bookBtn).performClick();
        Intent form = shadowOf(cars).getNextStartedActivity();
        assertEquals(FillOrderActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("SUV", ((Car) form.getSerializableExtra("extra_car")).getCargroup());
        assertEquals("101", ((BookCarReqInfo) form.getSerializableExtra("extra_book_car_req")).getGetplaceid());
        assertTrue(form.getBooleanExtra("is_activity", false));
        // The form receives the car, the request with the store id, the activity flag and the
        // activity's coupon code.
        assertEquals("CARAPP50", ((ActivityInfo.DatasBean) form.getSerializableExtra("activity_data")).getCouponcode());
    }
}

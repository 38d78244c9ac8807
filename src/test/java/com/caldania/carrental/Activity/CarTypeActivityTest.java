/*
 * Drives the car type screen under Robolectric against a CarRentalServer that is started before
 * each test and stopped after it. The first test follows the whole path: the home tile opens the
 * brand list, a brand row opens the car list, and the test checks that brand's single type and its
 * group label. The second test feeds types straight into showCarTypes. It checks that a repeated
 * brand collapses into one row that still leads to every type of that brand.
 */
package com.caldania.carrental.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.caldania.carrental.Model.CarType;
import com.caldania.carrental.R;
import com.caldania.carrental.testing.AppTesting;
import com.caldania.server.CarRentalServer;
import com.google.gson.Gson;

import java.util.Arrays;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** The car type tile: the server's types listed by brand, a brand's types in CarListActivity. */
@RunWith(RobolectricTestRunner.class)
public class CarTypeActivityTest {
    /**
     * Created in setUp and stopped in tearDown, so each test talks to its own server.
     */
    private CarRentalServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTesting.startServer(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Reads a TextView's text inside a row; the cast throws if the id belongs to another kind of
     * view.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void tileListsTheBrandsAndABrandItsTypes() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.carType).performClick();
        CarTypeActivity types = Robolectric.buildActivity(CarTypeActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The types arrive from the server asynchronously, so the test polls until the list
        // adapter is set before reading it.
        AppTesting.waitFor(() -> types.listView.getAdapter() != null);
        assertEquals(View.GONE, types.progressBarCar.getVisibility());
        ListView list = types.listView;
        // Four brand rows come from the server's types, and row 1 is the brand followed through
        // the rest of the test.
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("别克", text(list.getAdapter().getView(1, null, list), R.id.carType));
        // Clicking row 1 must start the next screen with that row's brand as the car_brand extra.
        list.performItemClick(null, 1, 1);
        Intent brand = shadowOf(types).getNextStartedActivity();
        assertEquals("别克", brand.getStringExtra("car_brand"));
        CarListActivity cars = Robolectric.buildActivity(CarListActivity.class, brand).setup().get();
        RecyclerView recycler = cars.recyclerView;
        // RecyclerView creates no child views until it is measured and laid out, so without these
        // two calls getChildAt(0) would return null.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 1920);
        assertEquals(1, recycler.getAdapter().getItemCount());
        View row = recycler.getChildAt(0);
        assertEquals("别克GL8", text(row, R.id.cartype));
        assertEquals("商务型", text(row, R.id.cargroup));
        // The group label's background colour is compared as an exact ARGB value, alpha included.
        assertEquals(0xFF673AB7, ((ColorDrawable) row.findViewById(R.id.cargroup).getBackground()).getColor());
    }

    @Test
    public void brandsAreListedOnceInTheOrderTheyFirstCome() {
        // Gson's lenient parser accepts the unquoted keys and single quotes; the three types name
        // only two brands, and one brand appears twice.
        CarType[] seed = new Gson().fromJson("[{carbrand:'大众',cartype:'朗逸'},{carbrand:'别克',cartype:'GL8'},"
                + "{carbrand:'大众',cartype:'帕萨特'}]", CarType[].class);
        CarTypeActivity types = Robolectric.buildActivity(CarTypeActivity.class).create().get();
        types.showCarTypes(Arrays.asList(seed));
        // Brands are deduplicated: three types give two rows, with the brand seen first at
        // position 0.
        assertEquals(2, types.listView.getAdapter().getCount());
        types.listView.performItemClick(null, 0, 0);
        CarListActivity cars = Robolectric.buildActivity(CarListActivity.class,
                shadowOf(types).getNextStartedActivity()).setup().get();
        // Both types of the repeated brand reach the car list, so the duplicate was dropped only
        // from the brand rows, not from the data.
        assertEquals(2, cars.recyclerView.getAdapter().getItemCount());
    }
}

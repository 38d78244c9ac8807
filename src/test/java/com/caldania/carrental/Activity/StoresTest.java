/*
 * Drives the stores screens against a local server started for each test. One path goes from the
 * home tile through the city list and a city's stores to a store's map marker and info window, and
 * on to booking. The others use a store row's more-menu, which dials a number and copies it after
 * a delay. Each screen is built with Robolectric from the intent the previous one started, after
 * waiting for lists that fill asynchronously. The menu tests advance the main looper's clock to
 * run delayed work, and check what happens to it once the screen has stopped.
 */
package com.caldania.carrental.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.caldania.carrental.Model.Place;
import com.caldania.carrental.R;
import com.caldania.carrental.testing.AppTesting;
import com.caldania.server.CarRentalServer;

import java.time.Duration;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

/** The stores tile: cities, a city's stores, a store on the map, and a store's more-menu. */
@RunWith(RobolectricTestRunner.class)
public class StoresTest {
    /**
     * Started before and stopped after every test, so each test talks to its own running server.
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

    /** Lays the list out on a phone-sized screen and gives its row. */
    static View row(RecyclerView list, int position) {
        // RecyclerView creates no child views until it is measured and laid out, and exact 1080 by
        // 1920 specs give it room for the first rows. getChildAt then counts laid-out children,
        // which matches the adapter position only while the list sits unscrolled at the top.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }

    private static ActivityController<CarPlaceActivity> storesOf(String city) {
        ActivityController<CarPlaceActivity> stores = Robolectric.buildActivity(CarPlaceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CarPlaceActivity.class)
                        .putExtra("extra_book_car_city", city)).setup();
        RecyclerView list = (RecyclerView) stores.get().findViewById(R.id.recyclerView);
        // The adapter is set once the stores arrive from the server, so callers may read rows only
        // after this wait.
        AppTesting.waitFor(() -> list.getAdapter() != null);
        return stores;
    }

    @Test
    public void tileLeadsThroughACityToAStoreOnTheMapAndToBooking() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.placeLl).performClick();
        CarPlace1Activity cities = Robolectric.buildActivity(CarPlace1Activity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        AppTesting.waitFor(() -> cities.recyclerView.getAdapter() != null);
        assertEquals(3, cities.pointCityRv.getAdapter().getItemCount());
        assertEquals(5, cities.recyclerView.getAdapter().getItemCount());
        row(cities.pointCityRv, 0).findViewById(R.id.tv_city).performClick();
        // Choosing a city closes the city list and passes the city on in the started intent. The
        // stores screen is then built fresh with that same city.
        assertTrue(cities.isFinishing());
        Intent city = shadowOf(cities).getNextStartedActivity();
        assertEquals("北京", city.getStringExtra("extra_book_car_city"));

        CarPlaceActivity stores = storesOf("北京").get();
        assertEquals("共2家门店", ((TextView) stores.findViewById(R.id.countTv)).getText().toString());
        row((RecyclerView) stores.findViewById(R.id.recyclerView), 0).findViewById(R.id.card_view).performClick();
        CarPlaceBaiduMapActivity map = Robolectric.buildActivity(CarPlaceBaiduMapActivity.class,
                shadowOf(stores).getNextStartedActivity()).setup().get();
        BaiduMap baiduMap = map.mapview.getMap();
        // The tapped row is the first store, so its marker is the first one on the map, and its
        // info window is already shown without a tap.
        assertEquals("北京首都机场店", baiduMap.getMarkers().get(0).getTitle());
        assertNotNull(baiduMap.getShownInfoWindow());
        // The info window and the book button both lead to booking. The intent carries the city,
        // and the store as a serialized Place with id 101.
        baiduMap.performInfoWindowClick();
        Intent booking = shadowOf(map).getNextStartedActivity();
        assertEquals(DetermineTravelActivity.class.getName(), booking.getComponent().getClassName());
        assertEquals("北京", booking.getStringExtra("extra_city"));
        assertEquals("101", ((Place) booking.getSerializableExtra("extra_place")).getId());
        map.bookBtn.performClick();
        assertEquals("北京", shadowOf(map).getNextStartedActivity().getStringExtra("extra_city"));
    }

    /** Opens the store's more-menu and picks its item at the position. */
    private static void pickMenuItem(CarPlaceActivity stores, int position) {
        row((RecyclerView) stores.findViewById(R.id.recyclerView), 0).findViewById(R.id.iv_more).performClick();
        // Idling runs the posted work that shows the popup, so getLatestPopupWindow can find it.
        // The second idle runs whatever the item click posted.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = (ListView) popup.getContentView();
        items.performItemClick(items.getChildAt(position), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void moreMenuDialsAChosenNumberAndCopiesItASecondLater() {
        CarPlaceActivity stores = storesOf("北京").get();
        pickMenuItem(stores, 0);
        // Item 0 lists the store's two numbers in a dialog, and choosing index 1 dials the second
        // number at once.
        ListView numbers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(2, numbers.getAdapter().getCount());
        numbers.performItemClick(null, 1, 1);
        Intent dial = shadowOf(stores).getNextStartedActivity();
        assertEquals("tel:13810000001", dial.getDataString());
        // The clipboard copy and its toast are delayed work, which runs only once the looper clock
        // has moved 1000 ms ahead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        ClipboardManager clip = (ClipboardManager) stores.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("13810000001", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("电话号码已复制:13810000001", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void placeActionDialsTheFirstNumberAndCopiesNothingOnceTheListStopped() {
        ActivityController<CarPlaceActivity> stores = storesOf("北京");
        pickMenuItem(stores.get(), 1);
        // Item 1 dials the first number directly, with no dialog.
        assertEquals("tel:010-64550001", shadowOf(stores.get()).getNextStartedActivity().getDataString());
        // The screen is stopped before the delay runs out, and the empty clipboard shows that the
        // delayed copy was skipped.
        stores.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        ClipboardManager clip = (ClipboardManager) stores.get().getSystemService(Context.CLIPBOARD_SERVICE);
        assertNull(clip.getPrimaryClip());
    }
}

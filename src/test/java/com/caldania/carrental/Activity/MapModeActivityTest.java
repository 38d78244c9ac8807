/*
 * Follows the map screen from the stores' city list through to booking. It uses a local
 * CarRentalServer and a fixed device location taken from the "baidu.location" system property, and
 * tearDown resets both. The single test reads the activity's fields directly and waits on the
 * asynchronous marker loads with AppTesting.waitFor. It then checks city switching, re-centring,
 * zoom steps, the city panel's toggles, and the intents sent by the marker and button taps.
 */
package com.caldania.carrental.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.caldania.carrental.Model.Place;
import com.caldania.carrental.R;
import com.caldania.carrental.testing.AppTesting;
import com.caldania.server.CarRentalServer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** The map mode from the stores' city list: markers, city switch, location, zoom, panel, booking. */
@RunWith(RobolectricTestRunner.class)
public class MapModeActivityTest {
    private CarRentalServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTesting.startServer(RuntimeEnvironment.getApplication());
        // The location is set before any activity is built, so the map screen reads it. Its
        // latitude, 25.04, is where the locate button must centre the map.
        System.setProperty("baidu.location", "25.04,102.71");
    }

    @After
    public void tearDown() {
        System.clearProperty("baidu.location");
        server.stop();
    }

    @Test
    public void mapShowsACityStoresFollowsTheDeviceAndGoesOnToBooking() {
        CarPlace1Activity cities = Robolectric.buildActivity(CarPlace1Activity.class).setup().get();
        shadowOf(cities).clickMenuItem(R.id.action_map_mode);
        MapModeActivity map = Robolectric.buildActivity(MapModeActivity.class,
                shadowOf(cities).getNextStartedActivity()).setup().get();
        BaiduMap baiduMap = map.mapview.getMap();
        // Markers arrive only after the server answers, so the count is polled. The default city
        // shows two stores.
        AppTesting.waitFor(() -> baiduMap.getMarkers().size() == 2);
        assertEquals("北京", map.currentCity);

        RecyclerView cityList = (RecyclerView) map.cityContainer.findViewById(R.id.recyclerView);
        // Tapping row 2 of the city list switches cities. Afterwards one marker remains and the
        // camera moves to that store's latitude, 25.1019.
        StoresTest.row(cityList, 2).findViewById(R.id.tv_city).performClick();
        AppTesting.waitFor(() -> baiduMap.getMarkers().size() == 1);
        assertEquals("昆明", map.currentCity);
        assertEquals(25.1019, baiduMap.getMapStatus().target.latitude, 1e-6);

        map.locateTv.performClick();
        assertEquals(25.04, baiduMap.getMapStatus().target.latitude, 1e-6);
        float zoom = baiduMap.getMapStatus().zoom;
        map.zoomInTv.performClick();
        // Each zoom tap changes the level by exactly one, so zooming in and then out returns to
        // the starting value.
        assertEquals(zoom + 1, baiduMap.getMapStatus().zoom, 1e-6);
        map.zoomOutTv.performClick();
        assertEquals(zoom, baiduMap.getMapStatus().zoom, 1e-6);

        map.changeTv.performClick();
        assertEquals(View.GONE, map.cityContainer.getVisibility());
        map.closeTv.performClick();
        assertEquals(View.VISIBLE, map.cityContainer.getVisibility());
        map.backTv.performClick();
        assertEquals("收起", map.changeTv.getText().toString());

        baiduMap.performMarkerClick(baiduMap.getMarkers().get(0));
        // Tapping the info window sends booking the city and the tapped store. determineBtn sends
        // the city with no place extra.
        baiduMap.performInfoWindowClick();
        Intent booking = shadowOf(map).getNextStartedActivity();
        assertEquals("昆明", booking.getStringExtra("extra_city"));
        assertEquals("昆明长水机场店", ((Place) booking.getSerializableExtra("extra_place")).getName());
        map.determineBtn.performClick();
        Intent confirm = shadowOf(map).getNextStartedActivity();
        assertEquals("昆明", confirm.getStringExtra("extra_city"));
        assertNull(confirm.getSerializableExtra("extra_place"));
    }
}

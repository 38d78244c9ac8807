/*
 * Robolectric tests of the home page that MainActivity shows, fed by a local CarRentalServer.
 * setUp waits until the server's banners reach the slider. The tests then check that the slider
 * advances on its own, stops and restarts with the activity's pause and resume, and that a banner
 * tap opens either a page or a search. The last test opens the activity tile's article page and
 * presses its search button.
 */
package com.caldania.carrental.Fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import cn.lightsky.infiniteindicator.slideview.BaseSliderView;

import com.caldania.carrental.Activity.ActivityActivity;
import com.caldania.carrental.Activity.DetermineTravelActivity;
import com.caldania.carrental.Activity.MainActivity;
import com.caldania.carrental.R;
import com.caldania.carrental.testing.AppTesting;
import com.caldania.server.CarRentalServer;

import java.time.Duration;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

/** Home: the server's banners slide, pause with the page and open their targets; the activity tile. */
@RunWith(RobolectricTestRunner.class)
public class TopFragmentTest {
    private CarRentalServer server;
    private ActivityController<MainActivity> main;
    private TopFragment home;

    @Before
    public void setUp() throws Exception {
        server = AppTesting.startServer(RuntimeEnvironment.getApplication());
        main = Robolectric.buildActivity(MainActivity.class).setup();
        home = (TopFragment) main.get().getSupportFragmentManager().findFragmentById(R.id.container);
        // The banners come from the server on another thread, so every test starts only once a
        // current slider exists.
        AppTesting.waitFor(() -> home.adScroll.getCurrentSlider() != null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void bannersSlideAndPauseWithThePage() {
        BaseSliderView first = home.adScroll.getCurrentSlider();
        // 2.6 s of looper time are enough for the slider to move past the first banner.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        assertNotSame(first, home.adScroll.getCurrentSlider());
        // Pausing and resuming the controller drives the fragment's lifecycle, which stops and
        // restarts the auto-scroll.
        main.pause();
        assertFalse(home.adScroll.isAutoScrolling());
        main.resume();
        assertTrue(home.adScroll.isAutoScrolling());
    }

    @Test
    public void bannersOpenTheirPageOrTheSearch() {
        // Two passes, with the slider moved on between them, check two banners whichever kind each
        // one is.
        for (int i = 0; i < 2; i++) {
            BaseSliderView slide = home.adScroll.getCurrentSlider();
            slide.getView().performClick();
            Intent next = shadowOf(main.get()).getNextStartedActivity();
            // The banner's "extra" bundle value decides the target: "WEB" opens ActivityActivity
            // with a page URL, and anything else opens DetermineTravelActivity with a search.
            if ("WEB".equals(slide.getBundle().getString("extra"))) {
                assertEquals(ActivityActivity.class.getName(), next.getComponent().getClassName());
                assertEquals(server.getUrl() + "activity.html", next.getStringExtra("extra_url"));
            } else {
                assertEquals(DetermineTravelActivity.class.getName(), next.getComponent().getClassName());
                // The search data is a city, a pickup time and a return time, joined by commas.
                assertEquals("北京,2027-10-01 09:00,2027-10-05 18:00", next.getStringExtra(DetermineTravelActivity.SEARCH_DATA));
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        }
    }

    @Test
    public void activityTileShowsTheArticleWithItsSearchButton() {
        home.activityLl.performClick();
        Intent article = shadowOf(main.get()).getNextStartedActivity();
        // The article screen is built from the very intent the tile started, so its extra_url is
        // the one checked against the WebView.
        ActivityActivity activity = Robolectric.buildActivity(ActivityActivity.class, article).setup().get();
        // The fragment in the article screen's container has the WebView itself as its root view.
        WebView page = (WebView) activity.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        assertEquals(article.getStringExtra("extra_url"), shadowOf(page).getLastLoadedUrl());
        assertEquals("活动", activity.getTitle());
        activity.findViewById(R.id.searchBtn).performClick();
        Intent booking = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetermineTravelActivity.class.getName(), booking.getComponent().getClassName());
        // The "activity" extra set to true marks a booking started from the article page.
        assertTrue(booking.getBooleanExtra("activity", false));
    }
}

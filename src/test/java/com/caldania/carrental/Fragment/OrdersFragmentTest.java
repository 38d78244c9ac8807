/*
 * Robolectric tests of the order list that OrdersActivity, or MainActivity's orders page, shows
 * against a local CarRentalServer that AppTesting starts and points the app at. Every test builds
 * its screen through open() or Robolectric directly, then waits with AppTesting.waitFor, which
 * idles the main looper until the condition holds or ten seconds pass, because answers come back
 * from another thread. Row counts always include the footer, so n orders give n + 1 rows. Most
 * tests log in first with OrderDetailActivityTest.login. The test that skips it checks the
 * FastLoginActivity path.
 */
package com.caldania.carrental.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.caldania.carrental.Activity.FastLoginActivity;
import com.caldania.carrental.Activity.MainActivity;
import com.caldania.carrental.Activity.OrderDetailActivity;
import com.caldania.carrental.Activity.OrderDetailActivityTest;
import com.caldania.carrental.Activity.OrdersActivity;
import com.caldania.carrental.Adapter.OrderAdapter;
import com.caldania.carrental.R;
import com.caldania.carrental.testing.AppTesting;
import com.caldania.server.CarRentalServer;

import java.time.Duration;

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

/** The order list in OrdersActivity: pages, the filter panel, the number search and the login it may ask for. */
@RunWith(RobolectricTestRunner.class)
public class OrdersFragmentTest {
    private CarRentalServer server;
    private Context app;
    /**
     * Set by open(). The MainActivity test sets only the fragment, so activity stays unset there.
     */
    private OrdersActivity activity;
    private OrdersFragment fragment;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = AppTesting.startServer(app);
        // Written before any activity is built, so the value is already in the PayID preferences
        // when a screen under test starts. The id matches the user id 1 that the server's login
        // answers in ServerTasksTest.
        app.getSharedPreferences("PayID", Context.MODE_PRIVATE).edit().putString("userId", "1").commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void open() {
        activity = Robolectric.buildActivity(OrdersActivity.class).setup().get();
        // The list fragment is looked up in R.id.container, so the tests depend on the activity
        // hosting it there.
        fragment = (OrdersFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Rows of the list, the footer included. */
    private int rows() {
        // getItemCount counts the footer as a row, so one order gives 2.
        return fragment.recyclerView.getAdapter().getItemCount();
    }

    /**
     * Opens the date dialog by tapping the field, sets the date and presses OK. Idling the main
     * looper lets the field's text update land before callers assert on it. The month is
     * zero-based, as in DatePickerDialog.
     */
    private void pick(View dateField, int year, int month, int day) {
        dateField.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstPageEndsWithTheHiddenFooterRow() {
        OrderDetailActivityTest.login(app);
        open();
        // 2 rows means the seeded order plus the footer.
        AppTesting.waitFor(() -> rows() == 2);
        // Scrolling to the footer and idling 100 ms lays out position 1, so
        // findViewHolderForAdapterPosition below has a bound holder to return.
        fragment.recyclerView.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        OrderAdapter adapter = (OrderAdapter) fragment.recyclerView.getAdapter();
        assertEquals("CAR2611200001", adapter.getItem(0).getOrderid());
        assertTrue(adapter.isFooterPosition(1));
        assertEquals(3, adapter.getItemViewType(1));
        View footer = fragment.recyclerView.findViewHolderForAdapterPosition(1).itemView;
        // With a single order on the list, the footer's orderloadRy part is expected to be hidden.
        assertEquals(View.GONE, footer.findViewById(R.id.orderloadRy).getVisibility());
    }

    @Test
    public void mainScreensOrdersPageListsTheOrders() {
        OrderDetailActivityTest.login(app);
        // The show_orders extra makes MainActivity put the orders fragment in its container
        // instead of the home page.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("show_orders", true)).setup().get();
        fragment = (OrdersFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        AppTesting.waitFor(() -> rows() == 2);
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageAndPullingRefreshes() {
        OrderDetailActivityTest.login(app);
        // Ten new orders plus the seeded one make 11 orders for the user.
        for (int i = 0; i < 10; i++) {
            OrderDetailActivityTest.createOrder(app);
        }
        open();
        // The first page holds 10 of the 11 orders, and the footer makes 11 rows.
        AppTesting.waitFor(() -> rows() == 11);
        fragment.recyclerView.smoothScrollToPosition(10);
        // Three seconds of looper time let the smooth scroll reach the footer, which starts the
        // next page's request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The second page adds the eleventh order: 11 orders plus the footer make 12 rows.
        AppTesting.waitFor(() -> rows() == 12);

        // SwipeRefreshLayout keeps its listener in the private field mListener, so the test reads
        // it by reflection and calls onRefresh directly instead of simulating a pull gesture.
        SwipeRefreshLayout.OnRefreshListener pull = ReflectionHelpers.getField(fragment.swipeRefreshLayout, "mListener");
        pull.onRefresh();
        // A refresh reloads only the first page, so the count falls back from 12 to 11.
        AppTesting.waitFor(() -> rows() == 11);
    }

    @Test
    public void funnelPanelDatesAndDriverNarrowTheListWithTheEndDayIncluded() {
        OrderDetailActivityTest.login(app);
        OrderDetailActivityTest.createOrder(app);
        open();
        // The seeded order, the new one and the footer.
        AppTesting.waitFor(() -> rows() == 3);
        // The funnel menu item toggles the filter panel: the first tap shows it, the second one at
        // the end hides it.
        shadowOf(activity).clickMenuItem(R.id.funnel);
        assertEquals(View.VISIBLE, fragment.orderAllSearch.getVisibility());

        // The seed's order was made on 2026-11-20: that day as start and end keeps it alone.
        pick(fragment.startDateTv, 2026, 10, 20);
        pick(fragment.endDateTv, 2026, 10, 20);
        // The field shows the month one higher than the zero-based 10 passed to the picker.
        assertEquals("2026年11月20日", fragment.startDateTv.getText().toString());
        assertEquals("2026年11月20日", fragment.endDateTv.getText().toString());
        fragment.timeDriverNameEt.setText("张伟");
        fragment.allSearchBt.performClick();
        // Only the seeded order passes the date and driver filter: one order plus the footer.
        AppTesting.waitFor(() -> rows() == 2);
        assertEquals("CAR2611200001", ((OrderAdapter) fragment.recyclerView.getAdapter()).getItem(0).getOrderid());

        shadowOf(activity).clickMenuItem(R.id.funnel);
        assertEquals(View.GONE, fragment.orderAllSearch.getVisibility());
    }

    @Test
    public void loginAskedByTheServerOpensFastLoginAndItsCancelClosesTheScreen() {
        open();
        // No login was made, so the server's answer leads the fragment to start FastLoginActivity
        // for a result. The test waits because that answer arrives asynchronously.
        AppTesting.waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent login = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(FastLoginActivity.class.getName(), login.getComponent().getClassName());
        // Cancelling the login finishes the whole OrdersActivity, not only the login screen.
        shadowOf(activity).receiveResult(login, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aDetailClosedWithoutAnAnswerLeavesTheList() {
        OrderDetailActivityTest.login(app);
        open();
        AppTesting.waitFor(() -> rows() == 2);
        // The tap is made on the row's cardView child, which is where the click opens the detail
        // for a result.
        fragment.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cardView).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());

        // On to pay: the detail finishes without a result.
        shadowOf(activity).receiveResult(detail, Activity.RESULT_CANCELED, null);

        // Unlike a cancelled login, a detail that finishes without a result keeps the screen open
        // and the list at its 2 rows.
        assertFalse(activity.isFinishing());
        assertEquals(2, rows());
    }

    @Test
    public void emptyOrderNumberSaysSo() {
        OrderDetailActivityTest.login(app);
        open();
        // With an empty order number the toast is checked without waiting, so this check happens
        // before any request.
        fragment.tvSearch.performClick();
        assertEquals("请输入订单号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownOrderNumberIsNotFound() {
        OrderDetailActivityTest.login(app);
        open();
        // The number is not in the server's seed. The not-found toast comes only after the server
        // answers, hence waitFor below.
        fragment.edtOrderId.setText("CAR0000000099");
        fragment.tvSearch.performClick();
        AppTesting.waitFor(() -> "未查询到该订单".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void foundOrderIsBoundAndOpensItsDetailWhoseCancelRefreshesTheList() {
        OrderDetailActivityTest.login(app);
        open();
        AppTesting.waitFor(() -> rows() == 2);
        // The seed's phone booking belongs to no user until it is found by its number.
        fragment.edtOrderId.setText("CAR2611250002");
        fragment.tvSearch.performClick();
        AppTesting.waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent detail = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail receives the searched number in EXTRA_ORDER_ID.
        assertEquals("CAR2611250002", detail.getStringExtra(OrderDetailActivity.EXTRA_ORDER_ID));

        // RESULT_OK carrying order_cancel true makes the list load again. It now has 3 rows: the
        // seeded order, the phone booking bound by the search, and the footer.
        shadowOf(activity).receiveResult(detail, Activity.RESULT_OK, new Intent().putExtra("order_cancel", true));
        AppTesting.waitFor(() -> rows() == 3);
    }
}

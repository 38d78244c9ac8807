/*
 * Tests where the app sends a guest to the SMS login and what follows. The entry points are the
 * home orders tile, the drawer's header button and points item, and screens whose server call
 * answers with no authority. loginAsked checks which screen was started and with which request
 * code. logIn completes a real SMS login on that screen. Each test then hands the result back by
 * hand, because Robolectric does not deliver results between activities on its own.
 */
package com.caldania.carrental.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.caldania.carrental.Adapter.OrderAdapter;
import com.caldania.carrental.R;
import com.caldania.carrental.testing.AppTesting;
import com.caldania.server.CarRentalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

/** Where the app asks for a login: home, the drawer, and a server call that answers "no authority". */
@RunWith(RobolectricTestRunner.class)
public class LoginGatesTest {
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

    /** The next screen opened for a result must be the SMS login with this request code. */
    private static IntentForResult loginAsked(Activity from, int requestCode) {
        IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(FastLoginActivity.class.getName(), next.intent.getComponent().getClassName());
        // Only the low 16 bits are compared, so any bits set above them do not affect the match.
        assertEquals(requestCode, next.requestCode & 0xffff);
        return next;
    }

    /** Logs in on the SMS login screen opened by the gate, as the user would. */
    private void logIn(IntentForResult asked) {
        FastLoginActivity fast = Robolectric.buildActivity(FastLoginActivity.class, asked.intent).setup().get();
        // Reuses the shared helper to get a real code from the server for this phone.
        fast.codeEt.getText().append(FastLoginActivityTest.requestCode(server, fast, "13800138000"));
        fast.fastLoginBtn.performClick();
        // Waiting for the finish makes sure the login is saved before the result is delivered.
        AppTesting.waitFor(fast::isFinishing);
    }

    @Test
    public void homeOrdersTileOpensOrdersAfterLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.orderLl).performClick();
        // The orders tile asks for a login with request code 100.
        IntentForResult asked = loginAsked(main, 100);

        logIn(asked);
        // The OK result is handed to MainActivity directly, which then opens the orders list.
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, new Intent());

        assertEquals(OrdersActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void drawerPointsAndHeaderButtonShowTheAccountAfterLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView nav = (NavigationView) main.findViewById(R.id.nav_view);
        nav.getHeaderView(0).findViewById(R.id.navLoginBtn).performClick();
        // The header button also uses 100 and the points item uses 102; only the 102 request is
        // answered.
        loginAsked(main, 100);
        nav.getMenu().performIdentifierAction(R.id.nav_jifen, 0);
        IntentForResult asked = loginAsked(main, 102);

        logIn(asked);
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, new Intent());

        // Answering the points request shows the account in a dialog, and the header button now
        // shows the driver's name.
        AlertDialog account = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(account.isShowing());
        assertEquals("张伟", ((android.widget.TextView) nav.getHeaderView(0).findViewById(R.id.navLoginBtn)).getText().toString());
    }

    @Test
    public void headerLoginShowsTheDriverWithoutTheAccount() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView nav = (NavigationView) main.findViewById(R.id.nav_view);
        nav.getHeaderView(0).findViewById(R.id.navLoginBtn).performClick();
        IntentForResult asked = loginAsked(main, 100);

        logIn(asked);
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, new Intent());

        assertEquals("张伟", ((android.widget.TextView) nav.getHeaderView(0).findViewById(R.id.navLoginBtn)).getText().toString());
        // After the header request only the name changes; no account dialog appears.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    @Test
    public void listAnsweringNoAuthorityLoadsAgainAfterLogin() {
        // A guest: the list asks as user 0, and after the login as the user who logged in.
        OrdersActivity orders = Robolectric.buildActivity(OrdersActivity.class).setup().get();
        // The list's server call is asynchronous, so the test polls until the no-authority answer
        // has started the login.
        AppTesting.waitFor(() -> shadowOf(orders).peekNextStartedActivityForResult() != null);
        // A no-authority answer asks with request code 111, on the list here and on the detail
        // screen below.
        IntentForResult asked = loginAsked(orders, 111);

        logIn(asked);
        shadowOf(orders).receiveResult(asked.intent, Activity.RESULT_OK, new Intent());

        RecyclerView list = (RecyclerView) orders.findViewById(R.id.recyclerView);
        // After the login the list loads again and now holds more than one order.
        AppTesting.waitFor(() -> list.getAdapter().getItemCount() > 1);
        assertEquals("CAR2611200001", ((OrderAdapter) list.getAdapter()).getItem(0).getOrderid());
    }

    @Test
    public void screenAnsweringNoAuthorityClosesWhenLoginIsCancelled() {
        Intent intent = new Intent(app, OrderDetailActivity.class)
                .putExtra(OrderDetailActivity.EXTRA_ORDER_ID, "CAR2611200001").putExtra("is_list", true);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        AppTesting.waitFor(() -> shadowOf(detail).peekNextStartedActivityForResult() != null);
        IntentForResult asked = loginAsked(detail, 111);

        // A cancelled login with no data intent finishes the detail screen.
        shadowOf(detail).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);

        assertTrue(detail.isFinishing());
    }
}

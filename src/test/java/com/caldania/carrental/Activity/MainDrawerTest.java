/*
 * Drives MainActivity's navigation drawer under Robolectric, against a local CarRentalServer that
 * is started before each test and stopped after it. Each test picks a drawer item through pick.
 * pick runs the item's menu action and then drains the main looper, so fragment commits and posted
 * launches have finished before any assertion. next then reports which activity was launched. The
 * tests cover these cases: swapping the container fragment, opening other screens, the points
 * item's login gate and account dialog, the version check with both outcomes, closing the notice,
 * and the two-press Back exit.
 */
package com.caldania.carrental.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.caldania.carrental.Fragment.OrdersFragment;
import com.caldania.carrental.Fragment.TopFragment;
import com.caldania.carrental.R;
import com.caldania.carrental.prefs.DriverNamePrefs;
import com.caldania.carrental.prefs.LoginStatePrefs;
import com.caldania.carrental.prefs.PointPrefs;
import com.caldania.carrental.testing.AppTesting;
import com.caldania.feedback.activity.ConversationDetailActivity;
import com.caldania.server.CarRentalServer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** The drawer's items, the notice and leaving the app with Back. */
@RunWith(RobolectricTestRunner.class)
public class MainDrawerTest {
    private CarRentalServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // The server is started before the activity is built, so anything MainActivity requests
        // during setup already has a server to answer it.
        server = AppTesting.startServer(RuntimeEnvironment.getApplication());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // An @After method runs even when an assertion failed, so the server is always stopped.
        server.stop();
    }

    /**
     * performIdentifierAction fires the same handler as tapping the item. The looper idle that
     * follows runs work the handler posted, such as a fragment transaction.
     */
    private void pick(int item) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The looper is idled first so that a posted startActivity has happened. Each call then takes
     * one launch off the shadow's queue, so a second call sees the next launch, not the same one.
     */
    private String next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void pagesActivitiesFeedbackAndNotice() {
        // The user id is written to the "PayID" preferences before the orders page opens. commit
        // writes synchronously, so the value is readable at once.
        main.getSharedPreferences("PayID", 0).edit().putString("userId", "1").commit();
        pick(R.id.nav_orders);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof OrdersFragment);
        // The orders page hides the main toolbar, and this is checked right after the fragment
        // swap.
        assertEquals(View.GONE, main.findViewById(R.id.toolbar).getVisibility());
        pick(R.id.nav_home);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof TopFragment);
        pick(R.id.nav_activity);
        // The activity item and the feedback item start new screens instead of swapping the
        // fragment, so the launched class is read through next.
        assertEquals(ActivityActivity.class.getName(), next());
        pick(R.id.nav_feedback);
        assertEquals(ConversationDetailActivity.class.getName(), next());
        main.findViewById(R.id.noticeCloseIv).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.noticeLayout).getVisibility());
    }

    @Test
    public void pointsAskForTheLoginThenShowTheAccount() {
        pick(R.id.nav_jifen);
        // With no login saved, the points item starts the login screen for a result with request
        // code 102.
        assertEquals(102, shadowOf(main).getNextStartedActivityForResult().requestCode);
        assertEquals(FastLoginActivity.class.getName(), next());
        // The login state, driver name and point balance are set through prefs, so the second pick
        // goes straight to the account dialog.
        LoginStatePrefs.setLoginState(main, true);
        DriverNamePrefs.setDriverName(main, "张伟");
        PointPrefs.setPoint(main, 120f);
        pick(R.id.nav_jifen);
        AlertDialog account = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) account.findViewById(android.R.id.message)).getText().toString();
        // The dialog text is used as the assertion message, so a failure prints what the dialog
        // actually said.
        assertTrue(message, message.contains("张伟") && message.contains("120"));
        account.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(UpdatePersonActivity.class.getName(), next());
    }

    @Test
    public void versionSaysTheInstalledOneIsTheNewest() {
        pick(R.id.nav_version);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void versionPromptsForANewerOne() {
        // This system property sets the version the update check reports. It is cleared in
        // finally, so a failing pick cannot leak it into later tests.
        System.setProperty("umeng.update.version", "9");
        try {
            pick(R.id.nav_version);
        } finally {
            System.clearProperty("umeng.update.version");
        }
        // This prompt is the framework android.app.AlertDialog, not the support dialog used by the
        // points item.
        android.app.AlertDialog prompt = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) prompt.findViewById(android.R.id.message)).getText().toString();
        assertTrue(message, message.contains("9"));
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prompt.isShowing());
    }

    @Test
    public void backTwiceLeavesButNotOnceTheWindowPassed() throws Exception {
        // The first Back press only shows the toast and opens the exit window.
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // Thread.sleep lets real time pass beyond the window. The next press therefore counts as a
        // first press again and does not finish, and the third press, inside the new window, does.
        Thread.sleep(2100);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}

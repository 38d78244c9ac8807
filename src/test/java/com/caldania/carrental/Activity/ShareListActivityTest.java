/*
 * Checks the share list that the main screen's tile opens: the list's size, one row's texts and
 * its city label colour, and that tapping the row opens WebViewActivity on the article. The server
 * is stopped right after the main screen is built and before the tile is tapped, so the share list
 * is built with no server running. The test reads the row through StoresTest.row and the article's
 * WebView through the fragment in R.id.container.
 */
package com.caldania.carrental.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.caldania.carrental.R;
import com.caldania.carrental.testing.AppTesting;
import com.caldania.server.CarRentalServer;
import com.caldania.webview.WebViewActivity;

import java.util.Arrays;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** The share tile: fifteen entries with counts and a coloured city label; an entry opens its article. */
@RunWith(RobolectricTestRunner.class)
public class ShareListActivityTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void tileListsTheSharesAndAnEntryOpensItsArticle() throws Exception {
        CarRentalServer server = AppTesting.startServer(RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // From here on no server is running, so the fifteen entries asserted below are available
        // without any request reaching it.
        server.stop();
        main.findViewById(R.id.shareLl).performClick();
        ShareListActivity shares = Robolectric.buildActivity(ShareListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = shares.recyclerView;
        assertEquals(15, list.getAdapter().getItemCount());
        // StoresTest.row returns the row view laid out at the given position of the RecyclerView.
        View row = StoresTest.row(list, 0);
        assertEquals("【三亚】休闲旅游的好去处", text(row, R.id.introduceTitleTv));
        assertEquals("10评论", text(row, R.id.introduceComment));
        assertEquals("80喜欢", text(row, R.id.introduceLikeCount));
        assertEquals("100阅读", text(row, R.id.introduceReadAmount));
        assertEquals("三亚", text(row, R.id.introduceCity));
        // The city label's background is a ColorDrawable. Its colour is accepted if it matches any
        // of the eight palette resources, so the test does not depend on which colour a given city
        // gets.
        int label = ((ColorDrawable) row.findViewById(R.id.introduceCity).getBackground()).getColor();
        int[] colours = {R.color.amber_800, R.color.indigo_A200, R.color.light_blue_300, R.color.amber_500,
                R.color.pink_200, R.color.purple_300, R.color.light_green_400, R.color.teal_A200};
        assertTrue(Arrays.stream(colours).anyMatch(id -> shares.getResources().getColor(id) == label));

        row.findViewById(R.id.itemRl).performClick();
        Intent article = shadowOf(shares).getNextStartedActivity();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, article).setup().get();
        // The article page is the view of the fragment in R.id.container. Its loaded URL and the
        // activity title both come from the tapped entry.
        WebView page = (WebView) web.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        assertEquals("http://www.mafengwo.cn/i/3138546.html", shadowOf(page).getLastLoadedUrl());
        assertEquals("【三亚】休闲旅游的好去处", web.getTitle());
    }
}

/*
 * Builds a three-page ViewPager with titles, hosts a SlidingTabLayout above it in a vertical
 * layout, and links the two with setViewPager. It then checks that the tab strip holds one title
 * per page, that tapping the third title selects page 2, and that after a draw the selected title
 * is black while the others are gray.
 */
package com.caldania.core.Tab;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A caller's pager gets a bar of title tabs; a tap on a title opens its page and marks that title.
 */
@RunWith(RobolectricTestRunner.class)
public class SlidingTabLayoutTest {

    @Test
    public void titleTapOpensItsPageAndColoursItsTitle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        // A minimal adapter: each page is an empty TextView added to the container, and a page
        // object is its own view.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return new String[]{"日租", "周租", "月租"}[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        SlidingTabLayout tabs = new SlidingTabLayout(activity);
        LinearLayout screen = new LinearLayout(activity);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.addView(tabs);
        // -1 is MATCH_PARENT for the width. A fixed 400 px height gives the pager room to lay out
        // its pages.
        screen.addView(pager, new LinearLayout.LayoutParams(-1, 400));
        activity.setContentView(screen);
        // setViewPager is called only after both views are in the layout, and it builds one title
        // view per page.
        tabs.setViewPager(pager);

        // The layout's first child is the strip, and it holds one TextView per page title.
        ViewGroup strip = (ViewGroup) tabs.getChildAt(0);
        assertEquals(3, strip.getChildCount());
        assertEquals("月租", ((TextView) strip.getChildAt(2)).getText().toString());

        strip.getChildAt(2).performClick();
        // The strip is drawn onto an offscreen 300 x 50 bitmap before the colours are read.
        strip.draw(new Canvas(Bitmap.createBitmap(300, 50, Bitmap.Config.ARGB_8888)));
        assertEquals(2, pager.getCurrentItem());
        assertEquals(Color.BLACK, ((TextView) strip.getChildAt(2)).getCurrentTextColor());
        // Page 0 was selected before the tap, so its title changes to gray when page 2 becomes the
        // current item.
        assertEquals(Color.GRAY, ((TextView) strip.getChildAt(0)).getCurrentTextColor());
    }
}

/*
 * Builds a two-page ViewPager and attaches a SlidingTabLayout whose colorizer paints the indicator
 * red and the dividers transparent. Both views are laid out in a screen of fixed size, and then
 * the second title is tapped. The test checks that the pager moves to page 1, and that drawing the
 * tab strip into a bitmap puts red under the second title but not the first. Native graphics mode
 * gives real pixels for getPixel to read.
 */
package app.xun.widget.Tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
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
import org.robolectric.annotation.GraphicsMode;

/**
 * A caller's pager gets a bar of title tabs; a tap on a title opens its page, and the caller's
 * colorizer colours the indicator that moves under it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SlidingTabLayoutTest {

    @Test
    public void titleTapOpensItsPageAndMovesTheIndicator() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        // The pages are empty TextViews. Only the page count and the titles matter to the tab bar.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "取车" : "还车";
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
        // A fixed red indicator colour lets a single pixel read show whether the indicator is
        // there.
        tabs.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                return Color.RED;
            }

            @Override
            public int getDividerColor(int position) {
                return Color.TRANSPARENT;
            }
        });
        LinearLayout screen = new LinearLayout(activity);
        screen.setOrientation(LinearLayout.VERTICAL);
        // The tab bar is 200 by 40, the same size as the bitmap the strip is drawn into below.
        screen.addView(tabs, new LinearLayout.LayoutParams(200, 40));
        screen.addView(pager, new LinearLayout.LayoutParams(200, 400));
        activity.setContentView(screen);
        tabs.setViewPager(pager);
        // Idling runs any posted layout work before the strip is inspected.
        shadowOf(Looper.getMainLooper()).idle();

        // The tab layout's first child is the strip, which holds one title view per page in page
        // order.
        ViewGroup strip = (ViewGroup) tabs.getChildAt(0);
        assertEquals("还车", ((TextView) strip.getChildAt(1)).getText().toString());
        // Tapping the title view itself is what switches the pager.
        strip.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());

        // The indicator is drawn along the bottom edge under the selected title only.
        Bitmap bitmap = Bitmap.createBitmap(200, 40, Bitmap.Config.ARGB_8888);
        strip.draw(new Canvas(bitmap));
        // y = 37 lies near the bottom of the 40-pixel-high bitmap, where the indicator is drawn. x
        // = 150 falls under the second title and x = 50 under the first.
        assertEquals(Color.RED, bitmap.getPixel(150, 37));
        assertNotEquals(Color.RED, bitmap.getPixel(50, 37));
    }
}

package com.caldania.core.Tab;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A bar of title tabs over a ViewPager: it holds the SlidingTabStrip, which draws the indicator
 * under the selected title, and one title tab per page of the pager.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * Gives the strip the colour of the indicator under each tab and of the divider after it.
     */
    public interface TabColorizer {
        int getIndicatorColor(int position);

        int getDividerColor(int position);
    }

    final SlidingTabStrip tabStrip;

    ViewPager viewPager;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The titles share the bar's width when they fit, and the bar scrolls sideways when they
        // do not.
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabStrip = new SlidingTabStrip(context);
        // With fillViewport the strip stretches to the bar's width when the titles are narrower.
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * Sets the colours of the indicator and the dividers in place of the strip's defaults.
     */
    public void setCustomTabColorizer(TabColorizer colorizer) {
        tabStrip.setCustomTabColorizer(colorizer);
    }

    /**
     * Makes one title tab for each page of the pager's adapter; a tap on a title opens its page
     * and the indicator follows the pager as it scrolls.
     */
    public void setViewPager(ViewPager viewPager) {
        // Titles from an earlier call are dropped first, so the strip holds exactly one per page.
        tabStrip.removeAllViews();
        this.viewPager = viewPager;
        SlidingTabPageListener listener = new SlidingTabPageListener(this);
        viewPager.addOnPageChangeListener(listener);
        // The pager needs its adapter before this call; it is read right away.
        PagerAdapter adapter = viewPager.getAdapter();
        // 12 dp in pixels, truncated, e.g. 24 at density 2.0 or 18 at 1.5.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView title = new TextView(getContext());
            title.setText(adapter.getPageTitle(i));
            title.setGravity(Gravity.CENTER);
            title.setPadding(padding, padding, padding, padding);
            title.setOnClickListener(listener);
            // Width 0 with weight 1 gives every title an equal share of the strip.
            tabStrip.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // Puts the indicator under the current page before any scroll happens.
        tabStrip.onViewPagerPageChanged(viewPager.getCurrentItem(), 0f);
    }

    /**
     * Moves the indicator offset of the way from the tab at position toward the next one and
     * scrolls the bar so that tab stays in sight.
     */
    void onPageScrolled(int position, float offset) {
        tabStrip.onViewPagerPageChanged(position, offset);
        // Null when position has no title, as with an empty adapter; the bar then does not scroll.
        View title = tabStrip.getChildAt(position);
        if (title != null) {
            // Scrolls the bar's left edge along with the indicator, e.g. a tab at 200 px, 100 px
            // wide, half scrolled gives 250.
            scrollTo(title.getLeft() + (int) (offset * title.getWidth()), 0);
        }
    }

    /**
     * Opens the page of the tapped title tab.
     */
    void onTabClicked(View title) {
        // The child index is the page index because titles are added in page order from 0.
        viewPager.setCurrentItem(tabStrip.indexOfChild(title));
    }
}

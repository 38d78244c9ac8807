package app.xun.widget.Tab;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Joins the title tabs and the pager of a SlidingTabLayout: a tap on a title opens its page, and
 * each move of the pager moves the indicator.
 */
class SlidingTabPageListener implements View.OnClickListener, ViewPager.OnPageChangeListener {
    final SlidingTabLayout layout;

    SlidingTabPageListener(SlidingTabLayout layout) {
        this.layout = layout;
    }

    /**
     * Only the title tabs use this as their click listener, so view is one of them.
     */
    @Override
    public void onClick(View view) {
        layout.onTabClicked(view);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        layout.onPageScrolled(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        // A page chosen without a scroll, as by a tap, still moves the indicator at once.
        layout.onPageScrolled(position, 0f);
    }

    /**
     * The indicator follows the offsets alone, so the scroll state needs no handling.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

// Stand-in for InfiniteIndicator's InfiniteIndicatorLayout (no registry serves InfiniteIndicator): a
// slider that shows one slide at a time, with a "n/total" indicator at the chosen position; while auto
// scroll runs it moves on to the next slide (after the last, the first) every SCROLL_INTERVAL ms.
package cn.lightsky.infiniteindicator;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.lightsky.infiniteindicator.slideview.BaseSliderView;

import java.util.ArrayList;
import java.util.List;

public class InfiniteIndicatorLayout extends FrameLayout {

    /** Where the indicator sits over the slides. */
    public enum IndicatorPosition {
        Center_Bottom(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM),
        Right_Bottom(Gravity.RIGHT | Gravity.BOTTOM),
        Left_Bottom(Gravity.LEFT | Gravity.BOTTOM);

        final int gravity;

        IndicatorPosition(int gravity) {
            this.gravity = gravity;
        }
    }

    static final long SCROLL_INTERVAL = 2500;

    private final List<BaseSliderView> sliders = new ArrayList<BaseSliderView>();
    private final FrameLayout pages;
    private final TextView indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int current;
    private boolean autoScrolling;
    private final Runnable scroll = new Runnable() {
        @Override
        public void run() {
            if (sliders.size() > 1) {
                show((current + 1) % sliders.size());
            }
            handler.postDelayed(this, SCROLL_INTERVAL);
        }
    };

    public InfiniteIndicatorLayout(Context context) {
        this(context, null);
    }

    public InfiniteIndicatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new FrameLayout(context);
        addView(pages, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new TextView(context);
        addView(indicator, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                IndicatorPosition.Center_Bottom.gravity));
    }

    public <T extends BaseSliderView> void addSlider(T slider) {
        sliders.add(slider);
        pages.addView(slider.getView(), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        show(current);
    }

    public void setIndicatorPosition(IndicatorPosition position) {
        LayoutParams params = (LayoutParams) indicator.getLayoutParams();
        params.gravity = position.gravity;
        indicator.setLayoutParams(params);
    }

    public void startAutoScroll() {
        autoScrolling = true;
        handler.removeCallbacks(scroll);
        handler.postDelayed(scroll, SCROLL_INTERVAL);
    }

    public void stopAutoScroll() {
        autoScrolling = false;
        handler.removeCallbacks(scroll);
    }

    public boolean isAutoScrolling() {
        return autoScrolling;
    }

    /** The slide now shown, or null when there is none. */
    public BaseSliderView getCurrentSlider() {
        return sliders.isEmpty() ? null : sliders.get(current);
    }

    private void show(int index) {
        current = index;
        for (int i = 0; i < sliders.size(); i++) {
            sliders.get(i).getView().setVisibility(i == index ? VISIBLE : GONE);
        }
        indicator.setText(sliders.isEmpty() ? "" : (index + 1) + "/" + sliders.size());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(scroll);
    }
}

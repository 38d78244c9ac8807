/*
 * Draws a tab bar as a horizontal LinearLayout whose children are TextView titles. It paints a
 * coloured indicator under the selected tab, a thin border along the bottom and short vertical
 * dividers between tabs. SlidingTabLayout feeds it the pager position and offset through
 * onViewPagerPageChanged, which stores them and invalidates. onDraw then recolours the titles and
 * slides the indicator between tabs. Colours come from a custom TabColorizer when one is set,
 * otherwise from a built-in one.
 */
package com.caldania.core.Tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

class SlidingTabStrip extends LinearLayout {

    /**
     * Alpha 0x26 (38 of 255) is applied to the theme foreground colour for the bottom border,
     * giving a faint line.
     */
    private static final byte DEFAULT_BOTTOM_BORDER_COLOR_ALPHA = 0x26;
    /**
     * Sizes in dp are multiplied by screen density in the constructor; at density 2.0 this
     * indicator is 8 px tall and the border is 4 px.
     */
    private static final int SELECTED_INDICATOR_THICKNESS_DIPS = 4;
    /**
     * Opaque ARGB colour used for every tab's indicator unless a custom colorizer is set.
     */
    private static final int DEFAULT_SELECTED_INDICATOR_COLOR = 0xFF33B5E5;

    private static final int DEFAULT_BOTTOM_BORDER_THICKNESS_DIPS = 2;

    //分割线高度占总高度的比例
    private static final float DEFAULT_DIVIDER_HEIGHT = 0.5f;
    private static final int DEFAULT_DIVIDER_THICKNESS_DIPS = 1;

    private final int bottomBorderThickness;
    private final Paint bottomBorderPaint;
    /*TAB标签下边的指示器厚度
    * */
    private final int selectedIndicatorThickness;
    /* TAB 栏下边指示线的画笔
    * */
    private final Paint indicatorPaint;
    /*
    * tab分割线高度占总高度的百分比
    * */
    private final float dividerHeight;
    /*
    * tab分割线的画笔
    * */
    private final Paint dividerPaint;
    /*
    * tab栏的底部的基线颜色，默认设置
    * */
    private final int bottomBorderColor;
    /*
    * 默认的颜色提供者，给出指示线和分割线的颜色
    * */
    private final SimpleTabColorizer defaultColorizer;

    /**
     * Titles are recoloured on every draw: the title at selectedPosition gets selectedTextColor,
     * and all others get unselectedTextColor.
     */
    private int selectedTextColor = Color.BLACK;
    private int unselectedTextColor = Color.GRAY;

    /**
     * When non-null, replaces defaultColorizer for both indicator and divider colours.
     */
    private SlidingTabLayout.TabColorizer customColorizer;

    /**
     * The tab the indicator starts from, and the fraction 0..1 of the way toward the next tab;
     * both are set only by onViewPagerPageChanged.
     */
    private int selectedPosition;
    private float positionOffset;

    SlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);

        //设为false，当前的LinearLayout view 才会调用onDraw方法
        setWillNotDraw(false);

        //当前的屏幕密度
        final float density = getResources().getDisplayMetrics().density;

        //当前相关的颜色
        TypedValue outValue = new TypedValue();
        //得到当前的theme 属性-前景色
        context.getTheme().resolveAttribute(android.R.attr.colorForeground, outValue, true);
        // resolveAttribute with resolveRefs true follows references, so data holds the final
        // colour value.
        int themeForegroundColor = outValue.data;

        //设置底线颜色
        bottomBorderColor = withAlpha(themeForegroundColor, DEFAULT_BOTTOM_BORDER_COLOR_ALPHA);

        //默认颜色指示器
        defaultColorizer = new SimpleTabColorizer();
        // A single colour, so the modulo lookup in SimpleTabColorizer gives it to every position.
        defaultColorizer.setIndicatorColors(DEFAULT_SELECTED_INDICATOR_COLOR);
        // Dividers use the foreground colour at alpha 0x20, slightly fainter than the border's
        // 0x26.
        defaultColorizer.setDividerColors(withAlpha(themeForegroundColor, (byte) 0x20));

        // The cast truncates toward zero; for example, density 1.75 gives 3.5, stored as 3 px.
        bottomBorderThickness = (int) (DEFAULT_BOTTOM_BORDER_THICKNESS_DIPS * density);
        bottomBorderPaint = new Paint();
        bottomBorderPaint.setColor(bottomBorderColor);

        selectedIndicatorThickness = (int) (SELECTED_INDICATOR_THICKNESS_DIPS * density);
        indicatorPaint = new Paint();

        dividerHeight = DEFAULT_DIVIDER_HEIGHT;
        dividerPaint = new Paint();
        // One dp is truncated to whole pixels; at density 0.75 this becomes 0, which Paint draws
        // as a hairline.
        dividerPaint.setStrokeWidth((int) (DEFAULT_DIVIDER_THICKNESS_DIPS * density));

    }

    SlidingTabStrip(Context context) {
        this(context, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int height = getHeight();
        final int tabCount = getChildCount();
        // dividerHeight is clamped to 0..1 before scaling; with the default 0.5 and a 48 px strip,
        // each divider is 24 px long.
        final int dividerHeightPx = (int) (Math.min(Math.max(0f, dividerHeight), 1f) * height);
        final SlidingTabLayout.TabColorizer tabColorizer = customColorizer != null ? customColorizer : defaultColorizer;

        // Each child is cast to TextView, so the strip must hold only TextViews.
        for(int i = 0; i < tabCount; i++){
            int color = selectedPosition == i ? this.selectedTextColor : unselectedTextColor;
            ((TextView) this.getChildAt(i)).setTextColor(color);
        }
        // 画出当前选中tab下的指示线
        if (tabCount > 0) {
            // selectedPosition must be a valid child index here, because getChildAt returns null
            // for any other index.
            final View selectedTitle = getChildAt(selectedPosition);
            ((TextView)selectedTitle).setTextColor(this.selectedTextColor);

            int left = selectedTitle.getLeft();
            int right = selectedTitle.getRight();
            int color = tabColorizer.getIndicatorColor(selectedPosition);

            //时刻变换滑动offset的指示器
            if(positionOffset > 0f && selectedPosition < (getChildCount() - 1)){
                int nextColor = tabColorizer.getIndicatorColor(selectedPosition + 1);
                if(color != nextColor){
                    // positionOffset weights the next tab's colour: at 0.25 the result is 25% next
                    // colour and 75% current colour.
                    color = blendColors(nextColor, color, this.positionOffset);
                }

                // draw the selection partway between the tabs
                View nextTitle = getChildAt(selectedPosition + 1);
                // Both edges are interpolated linearly; for example, current left 0, next left 200
                // and offset 0.25 give left 50.
                left = (int) (positionOffset * nextTitle.getLeft() +
                        (1.0f - positionOffset) * left);
                right = (int) (positionOffset * nextTitle.getRight() +
                        (1.0f - positionOffset) * right);
            }

            indicatorPaint.setColor(color);
            // The indicator fills the bottom selectedIndicatorThickness pixels; the border drawn
            // next covers its lowest rows with a translucent line.
            canvas.drawRect(left, height - selectedIndicatorThickness, right,
                    height, indicatorPaint);
        }

        //画底部基线
        canvas.drawRect(0, height - bottomBorderThickness, getWidth(), height,
                bottomBorderPaint);

        // Vertical separators between the titles
        int separatorTop = (height - dividerHeightPx) / 2;
        // A divider follows each tab except the last. It is drawn at that tab's right edge and
        // centred vertically by separatorTop.
        for (int i = 0; i < tabCount - 1; i++) {
            View child = getChildAt(i);
            dividerPaint.setColor(tabColorizer.getDividerColor(i));
            canvas.drawLine(child.getRight(), separatorTop, child.getRight(),
                    separatorTop + dividerHeightPx, dividerPaint);
        }
    }

    /**
     * Called by SlidingTabLayout as the pager moves: the indicator stands offset of the way from
     * the tab at position toward the next one, and that tab's title takes the selected colour.
     */
    void onViewPagerPageChanged(int position, float offset) {
        selectedPosition = position;
        positionOffset = offset;
        // invalidate schedules onDraw, which reads the new position and offset.
        invalidate();
    }

    /**
     * Called by SlidingTabLayout to colour the indicator and dividers in place of the defaults.
     */
    void setCustomTabColorizer(SlidingTabLayout.TabColorizer colorizer) {
        // Passing null makes onDraw fall back to defaultColorizer.
        customColorizer = colorizer;
        invalidate();
    }

    /**
     * The input colour's own alpha is discarded; only its RGB channels are kept.
     */
    private static int withAlpha(int color, byte alpha) {
        return Color.argb(alpha, Color.red(color), Color.green(color),
                Color.blue(color));
    }

    /**
     * Blend {@code color1} and {@code color2} using the given {@code ratio} for {@code color1}.
     */
    private static int blendColors(int color1, int color2, float ratio) {
        final float inverseRatio = 1f - ratio;
        float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRatio);
        float g = (Color.green(color1) * ratio) + (Color.green(color2) * inverseRatio);
        float b = (Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRatio);
        // Channels are truncated and alpha is dropped, so the result is opaque; for example, red
        // 255 and 0 at ratio 0.25 give 63.
        return Color.rgb((int) r, (int) g, (int) b);
    }

    /**
     * Colours repeat by position modulo array length, so one colour serves all tabs. The arrays
     * must be set and non-empty before any lookup, or it throws.
     */
    private static class SimpleTabColorizer implements SlidingTabLayout.TabColorizer {
        private int[] indicatorColors;
        private int[] dividerColors;

        @Override
        public final int getIndicatorColor(int position) {
            return indicatorColors[position % indicatorColors.length];
        }

        @Override
        public final int getDividerColor(int position) {
            return dividerColors[position % dividerColors.length];
        }

        void setIndicatorColors(int... colors) {
            indicatorColors = colors;
        }

        void setDividerColors(int... colors) {
            dividerColors = colors;
        }
    }
}

/*
 * A LinearLayout of tab views that paints, under the tabs, a selection indicator, a bottom border
 * and vertical dividers between children. SlidingTabLayout passes the pager position and offset
 * through onViewPagerPageChanged, which stores them and redraws. onDraw then slides the indicator
 * between the current and next tab and blends their colours. Colours come from a custom
 * TabColorizer when one is set, otherwise from a default with one indicator colour and a divider
 * colour of 0, which is fully transparent. Thicknesses are scaled by screen density in the
 * constructor.
 */
package app.xun.widget.Tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

@Deprecated
class SlidingTabStrip extends LinearLayout {

    ////////////////////////////////////////////
//                  fileds                  //
//////////////////////////////////////////

    private final Paint bottomBorderPaint;
    private final Paint indicatorPaint;
    private final Paint dividerPaint;

    /**
     * The theme's colorForeground with its alpha replaced by 38 of 255, about 15% opaque.
     */
    private final int defaultBottomBorderColor;

    /**
     * A fraction of the strip height for divider length, clamped to 0..1 in onDraw.
     */
    private final float dividerHeight;
    private final DefaultTabColorizer defaultTabColorizer;

    /**
     * The border and indicator thicknesses below are in pixels, fixed at construction from
     * density.
     */
    private final int bottomBorderThickness;
    private final int selectedIndicatorThickness;

    /**
     * When null, onDraw uses defaultTabColorizer.
     */
    private SlidingTabLayout.TabColorizer customTabColorizer;

    /**
     * Index of the child the indicator starts from, and how far it has moved toward the next
     * child.
     */
    private int selectedPosition;
    private float selectionOffset;

    //////////////////////////////////////////////
//               constructors              //
////////////////////////////////////////////
    SlidingTabStrip(Context context) {
        this(context, null);
    }

    SlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup skips onDraw by default, so clearing this flag is what lets the indicator,
        // border and dividers get painted.
        setWillNotDraw(false);


        // 计算程序的密度
        final float density = getResources().getDisplayMetrics().density;

        TypedValue outValue = new TypedValue();

        context.getTheme().resolveAttribute(android.R.attr.colorForeground, outValue, true);

        // Keeps the foreground's RGB and applies the low alpha, giving a faint border that matches
        // the theme.
        defaultBottomBorderColor = withAlpha(outValue.data, (byte) 38);

        //默认的Tab选项颜色
        defaultTabColorizer = new DefaultTabColorizer();
        //默认的Tab选择颜色
        defaultTabColorizer.setIndicatorColors(
                0XFF33B5E5
        );
        //默认的Tab分隔符可为
        defaultTabColorizer.setDividerColors(
                0
        );


        // Example: density 2.0 gives 2 px, and the cast truncates, so density 0.75 gives 0 px and
        // no visible border.
        bottomBorderThickness = (int) (1 * density);
        //默认的分隔线颜色
        bottomBorderPaint = new Paint();
        bottomBorderPaint.setColor(defaultBottomBorderColor);


        // Example: density 3.0 gives a 12 px indicator.
        selectedIndicatorThickness = (int) (4 * density);
        indicatorPaint = new Paint();

        //此默认参数决定 左右的分割线 是否可见
        dividerHeight = 0.5f;
        dividerPaint = new Paint();
        // The cast truncates the same way as the thicknesses above.
        dividerPaint.setStrokeWidth((int) (1 * density));
    }

    @Override
    protected void onDraw(Canvas canvas) {

        final int height = getHeight();
        final int childCount = getChildCount();
        //控制分割线的高度
        final int dividerHeightPx = (int) (Math.min(Math.max(0f, dividerHeight), 1f) * height);
        final SlidingTabLayout.TabColorizer tabColorizer;


        if (customTabColorizer != null) {
            tabColorizer = customTabColorizer;
        } else {
            tabColorizer = defaultTabColorizer;
        }

        // 绘制选中指示条
        if (childCount > 0) {
            View selectedTitle = getChildAt(selectedPosition);
            int left = selectedTitle.getLeft();
            int right = selectedTitle.getRight();
            int color = tabColorizer.getIndicatorColor(selectedPosition);
            // Interpolation happens only while moving toward a tab that exists, so the last tab
            // draws its own bounds and colour.
            if (selectionOffset > 0f && selectedPosition < (getChildCount() - 1)) {
                int nextColor = tabColorizer.getIndicatorColor(selectedPosition + 1);
                if (color != nextColor) {
                    // The first argument is weighted by the offset: at offset 0.25, the result is
                    // 25% nextColor and 75% the current colour.
                    color = blendColors(nextColor, color, selectionOffset);
                }
                View nextTitle = getChildAt(selectedPosition + 1);
                // Example: current left 0, next left 200, offset 0.25 gives (int)(0.25*200 +
                // 0.75*0) = 50, and right is computed the same way.
                left = (int) (selectionOffset * nextTitle.getLeft() + (1.0f - selectionOffset) * left);
                right = (int) (selectionOffset * nextTitle.getRight() + (1.0f - selectionOffset) * right);
            }

            indicatorPaint.setColor(color);
            // Fills the bottom selectedIndicatorThickness pixels between left and right.
            canvas.drawRect(left, height - selectedIndicatorThickness,
                    right, height, indicatorPaint);
        }

        //绘制底部边框线
        canvas.drawRect(0, height - bottomBorderThickness, getWidth(), height,
                bottomBorderPaint);

        // 画标签之间的竖直分隔线
        int separatorTop = (height - dividerHeightPx) / 2;
        // Stops before the last child, so dividers sit only between tabs: 3 children give dividers
        // at the right edges of children 0 and 1, and with height 48 and 24 px dividers each runs
        // from y 12 to 36.
        for (int i = 0; i < childCount - 1; i++) {
            View child = getChildAt(i);
            dividerPaint.setColor(tabColorizer.getDividerColor(i));
            canvas.drawLine(child.getRight(), separatorTop, child.getRight(),
                    separatorTop + dividerHeightPx, dividerPaint);
        }
    }

    /**
     * Called by SlidingTabLayout as the pager moves: the indicator stands offset of the way from
     * the tab at position toward the next one.
     */
    void onViewPagerPageChanged(int position, float positionOffset) {
        // Only stores the state and invalidates, and onDraw does the geometry.
        selectedPosition = position;
        selectionOffset = positionOffset;
        invalidate();
    }

    /**
     * Called by SlidingTabLayout to colour the indicator and dividers in place of the defaults.
     */
    void setCustomTabColorizer(SlidingTabLayout.TabColorizer customTabColorizer) {
        // Invalidates so the new colours show on the next draw.
        this.customTabColorizer = customTabColorizer;
        invalidate();
    }

//////////////////////////////////////////////////
//                  立即方法                      //
////////////////////////////////////////////////

    /**
     * 设置背景色的透明度
     */
    private static int withAlpha(int originalColor, byte alpha) {
        // The byte widens to int for Color.argb, and the RGB channels come from originalColor
        // unchanged.
        return Color.argb(alpha, Color.red(originalColor), Color.green(originalColor), Color.blue(originalColor));
    }

    private static int blendColors(int color1, int color2, float ratio) {
        // Example: ratio 0.25 blending red 200 into red 100 gives 200*0.25 + 100*0.75 = 125.
        final float inverseRation = 1f - ratio;
        float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRation);
        float g = (Color.green(color1) * ratio) + (Color.green(color2) * inverseRation);
        float b = (Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRation);

        // Color.rgb makes the result fully opaque, dropping both inputs' alpha, and the casts
        // truncate each channel.
        return Color.rgb((int) r, (int) g, (int) b);
    }


    ///////////////////////////////////////////////
//                 inner classes               //
/////////////////////////////////////////////

    private static class DefaultTabColorizer implements SlidingTabLayout.TabColorizer {

        /**
         * Colours cycle by position, so a single entry applies to every tab.
         */
        private int[] indicatorColors;
        private int[] dividerColors;


        @Override
        public final int getIndicatorColor(int position) {
            // Example: with 3 colours, position 4 uses index 4 % 3 = 1.
            return indicatorColors[position % indicatorColors.length];
        }

        @Override
        public final int getDividerColor(int position) {
            return dividerColors[position % dividerColors.length];
        }

        void setIndicatorColors(int... colors) {
            // Must be set before the first draw, because the getters index into this array.
            indicatorColors = colors;
        }

        void setDividerColors(int... colors) {
            dividerColors = colors;
        }


    }


}

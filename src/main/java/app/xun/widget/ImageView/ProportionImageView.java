/*
 * An ImageView whose measured height follows its measured width by a ratio read from XML
 * attributes, 3:4 by default. If either ratio is zero or negative, it falls back to normal
 * ImageView measuring.
 */
package app.xun.widget.ImageView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.xun.widget.WidgetResources;

public class ProportionImageView extends ImageView {

    private int widthRatio = 3;
    private int heightRatio = 4;

    public ProportionImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, WidgetResources.ProportionStyleable.PROPORTION_IMAGE_VIEW);
        widthRatio = a.getInteger(WidgetResources.ProportionStyleable.PROPORTION_IMAGE_VIEW_WIDTH_RATIO, 3);
        heightRatio = a.getInteger(WidgetResources.ProportionStyleable.PROPORTION_IMAGE_VIEW_HEIGHT_RATIO, 4);
        // Releases the TypedArray, so it must come after both reads.
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (widthRatio > 0 && heightRatio > 0) {
            // 根据宽度布局提高独计算高度
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Integer maths: width 300 at 3:4 gives 300*4/3 = 400, and any remainder is dropped.
            int height = width * heightRatio / widthRatio;
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}

package app.xun.widget;

import com.caldania.carrental.R;

/**
 * Holds the resource ids the widgets read; the values come from the app's R, whose
 * res/values/attrs.xml declares the attributes.
 */
public final class WidgetResources {
    /**
     * Ties the widgets to the app's R. A rename in attrs.xml must be made here as well, and the
     * two indices only apply to the PROPORTION_IMAGE_VIEW array.
     */
    public final static class ProportionStyleable {
        /** The ProportionImageView attributes, as obtainStyledAttributes takes them. */
        public final static int[] PROPORTION_IMAGE_VIEW = R.styleable.ProportionImageView;

        /** The index of widthRatio within PROPORTION_IMAGE_VIEW. */
        public final static int PROPORTION_IMAGE_VIEW_WIDTH_RATIO = R.styleable.ProportionImageView_widthRatio;

        /** The index of heightRatio within PROPORTION_IMAGE_VIEW. */
        public final static int PROPORTION_IMAGE_VIEW_HEIGHT_RATIO = R.styleable.ProportionImageView_heightRatio;
    }
}

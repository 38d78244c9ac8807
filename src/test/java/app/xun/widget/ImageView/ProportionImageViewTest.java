/*
 * Measures ProportionImageView with attributes built in code and checks the height it chooses for
 * an exact width. When a ratio is given, the height is the width scaled by heightRatio over
 * widthRatio; a zero widthRatio makes the view measure like a plain image view.
 */
package app.xun.widget.ImageView;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View.MeasureSpec;

import com.caldania.carrental.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The view's height follows its width by the ratio its layout attributes give.
 */
@RunWith(RobolectricTestRunner.class)
public class ProportionImageViewTest {

    /**
     * The AT_MOST 50 height bound is below the ratio's result, so a height above 50 shows the
     * ratio overrides the parent's limit. For example, 320 wide at 16:9 gives 320 / 16 * 9 = 180.
     */
    private static int heightFor(Activity activity, String widthRatio, String heightRatio, int width) {
        ProportionImageView view = new ProportionImageView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.widthRatio, widthRatio).addAttribute(R.attr.heightRatio, heightRatio).build());
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(50, MeasureSpec.AT_MOST));
        return view.getMeasuredHeight();
    }

    @Test
    public void heightFollowsWidthByLayoutRatio() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(180, heightFor(activity, "16", "9", 320));
        // With no attributes at all, a width of 300 still measures to a height of 400, which is
        // height = width * 4 / 3.
        ProportionImageView plain = new ProportionImageView(activity, null);
        plain.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(50, MeasureSpec.AT_MOST));
        assertEquals(400, plain.getMeasuredHeight());
    }

    @Test
    public void zeroRatioMeasuresAsAPlainImageView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A zero widthRatio falls back to plain image view measuring, and with no drawable set
        // that gives a height of 0.
        assertEquals(0, heightFor(activity, "0", "9", 320));
    }
}
